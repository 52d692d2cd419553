/*
 * Holds one member's profile as Gson decodes it from a JSON reply, with each field bound by
 * @SerializedName to an upper-case key that must match the server's exactly. It combines personal,
 * address, nominee, bank and document fields, all as plain strings, and carries the same photo,
 * status and approved-on group that KYCDetails does. Gson fills the fields directly by reflection,
 * so declaration order does not matter, including the fields declared after getMEMBERID. The
 * setters serve code that builds a record by hand, and toString dumps most fields on one line for
 * logging.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class LoginDetails{

	/**
	 * Every field here is a String, so dates such as BIRTHDATE and NOMINEE_DOB and numbers such as
	 * PINCODE or ACCOUNT_NO arrive as raw text. Kept as text, a value such as 0012 keeps its
	 * leading zeros, which an int would drop. A key that the reply leaves out stays null.
	 */
	@SerializedName("PAN_PHOTO_STATUS")
	private String pANPHOTOSTATUS;

	@SerializedName("NOMINEE_RELATION")
	private String nOMINEERELATION;

	@SerializedName("MARITAL_STATUS")
	private String mARITALSTATUS;

	@SerializedName("PHONE")
	private String pHONE;

	@SerializedName("STATE")
	private String sTATE;

	@SerializedName("NOMINEE_DOB")
	private String nOMINEEDOB;

	/**
	 * The PAN, cheque, KYC photo and ID proof fields use the same JSON keys as KYCDetails, but the
	 * two classes declare them separately, so changing a key in one does not change the other.
	 */
	@SerializedName("PAN_PHOTO")
	private String pANPHOTO;

	@SerializedName("BIRTHDATE")
	private String bIRTHDATE;

	@SerializedName("EDUCATION")
	private String eDUCATION;

	@SerializedName("NOMINEE_NAME")
	private String nOMINEENAME;

	@SerializedName("CHEQUE_STATUS")
	private String cHEQUESTATUS;

	@SerializedName("PINCODE")
	private String pINCODE;

	@SerializedName("CHEQUE_PHOTO")
	private String cHEQUEPHOTO;

	@SerializedName("IFSC")
	private String iFSC;

	@SerializedName("CHEQUE_PHOTO_APPROVED_ON")
	private String cHEQUEPHOTOAPPROVEDON;

	@SerializedName("DISTRICT")
	private String dISTRICT;

	@SerializedName("ADDRESS_LINE1")
	private String aDDRESSLINE1;

	@SerializedName("KYC_PHOTO_APPROVED_ON")
	private String kYCPHOTOAPPROVEDON;

	@SerializedName("ADDRESS_LINE2")
	private String aDDRESSLINE2;

	@SerializedName("KYC_PHOTO")
	private String kYCPHOTO;

	@SerializedName("KYC_PHOTO_STATUS")
	private String kYCPHOTOSTATUS;

	@SerializedName("GENDER")
	private String gENDER;

	@SerializedName("POST_CODE")
	private String pOSTCODE;

	@SerializedName("ID_PROOF_STATUS")
	private String iDPROOFSTATUS;

	@SerializedName("PAN_PHOTO_APPROVED_ON")
	private String pANPHOTOAPPROVEDON;

	@SerializedName("BRANCH")
	private String bRANCH;

	@SerializedName("ID_PROOF_APPROVED_ON")
	private String iDPROOFAPPROVEDON;

	/**
	 * Returns the MEMBER_ID field declared further down. Unlike in KYCDetails, the member number
	 * here is a String, so a missing key gives null rather than 0.
	 */
	public String getMEMBERID() {
		return MEMBER_ID;
	}

	/**
	 * This setter pairs with getMEMBERID despite the different spelling, so code that looks for
	 * setMEMBERID or getMEMBER_ID will not find them.
	 */
	public void setMEMBER_ID(String MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}

	@SerializedName("NAME")
	private String nAME;

	@SerializedName("ID_PROOF_TYPE")
	private String iDPROOFTYPE;

	@SerializedName("CITY")
	private String cITY;

	/**
	 * Stored as the text sent; nothing here decides whether it is a path, a link or encoded data.
	 */
	@SerializedName("PROFILE_IMAGE")
	private String pROFILEIMAGE;

	@SerializedName("ID_PROOF_PHOTO")
	private String iDPROOFPHOTO;

	@SerializedName("EMAIL_ID")
	private String eMAILID;

	@SerializedName("ACCOUNT_NO")
	private String aCCOUNTNO;

	@SerializedName("BANK_NAME")
	private String bANKNAME;

	@SerializedName("PAN_NO")
	private String pANNO;

	/**
	 * Declared after the accessors that use it; Java lets a method body refer to a field declared
	 * later in the class.
	 */
	@SerializedName("MEMBER_ID")
	private String MEMBER_ID;

	/**
	 * LOGIN_ID and MOBILE_NO keep the JSON key spelling as their Java names, unlike the
	 * lower-first-letter style of the other fields; the annotation, not the field name, still
	 * decides which key is read.
	 */
	@SerializedName("LOGIN_ID")
	private String LOGIN_ID;

	@SerializedName("MOBILE_NO")
	private String MOBILE_NO;


	/**
	 * Setters only assign: there is no trimming, validation or null check, so whatever a caller
	 * passes is what the getters and toString return.
	 */
	public void setPANPHOTOSTATUS(String pANPHOTOSTATUS){
		this.pANPHOTOSTATUS = pANPHOTOSTATUS;
	}

	public String getPANPHOTOSTATUS(){
		return pANPHOTOSTATUS;
	}

	public void setNOMINEERELATION(String nOMINEERELATION){
		this.nOMINEERELATION = nOMINEERELATION;
	}

	public String getNOMINEERELATION(){
		return nOMINEERELATION;
	}

	public void setMARITALSTATUS(String mARITALSTATUS){
		this.mARITALSTATUS = mARITALSTATUS;
	}

	public String getMARITALSTATUS(){
		return mARITALSTATUS;
	}

	public void setPHONE(String pHONE){
		this.pHONE = pHONE;
	}

	public String getPHONE(){
		return pHONE;
	}

	public void setSTATE(String sTATE){
		this.sTATE = sTATE;
	}

	public String getSTATE(){
		return sTATE;
	}

	public void setNOMINEEDOB(String nOMINEEDOB){
		this.nOMINEEDOB = nOMINEEDOB;
	}

	public String getNOMINEEDOB(){
		return nOMINEEDOB;
	}

	public void setPANPHOTO(String pANPHOTO){
		this.pANPHOTO = pANPHOTO;
	}

	public String getPANPHOTO(){
		return pANPHOTO;
	}

	public void setBIRTHDATE(String bIRTHDATE){
		this.bIRTHDATE = bIRTHDATE;
	}

	public String getBIRTHDATE(){
		return bIRTHDATE;
	}

	public void setEDUCATION(String eDUCATION){
		this.eDUCATION = eDUCATION;
	}

	public String getEDUCATION(){
		return eDUCATION;
	}

	public void setNOMINEENAME(String nOMINEENAME){
		this.nOMINEENAME = nOMINEENAME;
	}

	public String getNOMINEENAME(){
		return nOMINEENAME;
	}

	public void setCHEQUESTATUS(String cHEQUESTATUS){
		this.cHEQUESTATUS = cHEQUESTATUS;
	}

	public String getCHEQUESTATUS(){
		return cHEQUESTATUS;
	}

	public void setPINCODE(String pINCODE){
		this.pINCODE = pINCODE;
	}

	public String getPINCODE(){
		return pINCODE;
	}

	public void setCHEQUEPHOTO(String cHEQUEPHOTO){
		this.cHEQUEPHOTO = cHEQUEPHOTO;
	}

	public String getCHEQUEPHOTO(){
		return cHEQUEPHOTO;
	}

	public void setIFSC(String iFSC){
		this.iFSC = iFSC;
	}

	public String getIFSC(){
		return iFSC;
	}

	public void setCHEQUEPHOTOAPPROVEDON(String cHEQUEPHOTOAPPROVEDON){
		this.cHEQUEPHOTOAPPROVEDON = cHEQUEPHOTOAPPROVEDON;
	}

	public String getCHEQUEPHOTOAPPROVEDON(){
		return cHEQUEPHOTOAPPROVEDON;
	}

	public void setDISTRICT(String dISTRICT){
		this.dISTRICT = dISTRICT;
	}

	public String getDISTRICT(){
		return dISTRICT;
	}

	public void setADDRESSLINE1(String aDDRESSLINE1){
		this.aDDRESSLINE1 = aDDRESSLINE1;
	}

	public String getADDRESSLINE1(){
		return aDDRESSLINE1;
	}

	public void setKYCPHOTOAPPROVEDON(String kYCPHOTOAPPROVEDON){
		this.kYCPHOTOAPPROVEDON = kYCPHOTOAPPROVEDON;
	}

	public String getKYCPHOTOAPPROVEDON(){
		return kYCPHOTOAPPROVEDON;
	}

	public void setADDRESSLINE2(String aDDRESSLINE2){
		this.aDDRESSLINE2 = aDDRESSLINE2;
	}

	public String getADDRESSLINE2(){
		return aDDRESSLINE2;
	}

	public void setKYCPHOTO(String kYCPHOTO){
		this.kYCPHOTO = kYCPHOTO;
	}

	public String getKYCPHOTO(){
		return kYCPHOTO;
	}

	public void setKYCPHOTOSTATUS(String kYCPHOTOSTATUS){
		this.kYCPHOTOSTATUS = kYCPHOTOSTATUS;
	}

	public String getKYCPHOTOSTATUS(){
		return kYCPHOTOSTATUS;
	}

	public void setGENDER(String gENDER){
		this.gENDER = gENDER;
	}

	public String getGENDER(){
		return gENDER;
	}

	public void setPOSTCODE(String pOSTCODE){
		this.pOSTCODE = pOSTCODE;
	}

	public String getPOSTCODE(){
		return pOSTCODE;
	}

	public void setIDPROOFSTATUS(String iDPROOFSTATUS){
		this.iDPROOFSTATUS = iDPROOFSTATUS;
	}

	public String getIDPROOFSTATUS(){
		return iDPROOFSTATUS;
	}

	public void setPANPHOTOAPPROVEDON(String pANPHOTOAPPROVEDON){
		this.pANPHOTOAPPROVEDON = pANPHOTOAPPROVEDON;
	}

	public String getPANPHOTOAPPROVEDON(){
		return pANPHOTOAPPROVEDON;
	}

	public void setBRANCH(String bRANCH){
		this.bRANCH = bRANCH;
	}

	public String getBRANCH(){
		return bRANCH;
	}

	public void setIDPROOFAPPROVEDON(String iDPROOFAPPROVEDON){
		this.iDPROOFAPPROVEDON = iDPROOFAPPROVEDON;
	}

	public String getIDPROOFAPPROVEDON(){
		return iDPROOFAPPROVEDON;
	}

	public void setNAME(String nAME){
		this.nAME = nAME;
	}

	public String getNAME(){
		return nAME;
	}

	public void setIDPROOFTYPE(String iDPROOFTYPE){
		this.iDPROOFTYPE = iDPROOFTYPE;
	}

	public String getIDPROOFTYPE(){
		return iDPROOFTYPE;
	}

	public void setCITY(String cITY){
		this.cITY = cITY;
	}

	public String getCITY(){
		return cITY;
	}

	public void setPROFILEIMAGE(String pROFILEIMAGE){
		this.pROFILEIMAGE = pROFILEIMAGE;
	}

	public String getPROFILEIMAGE(){
		return pROFILEIMAGE;
	}

	public void setIDPROOFPHOTO(String iDPROOFPHOTO){
		this.iDPROOFPHOTO = iDPROOFPHOTO;
	}

	public String getIDPROOFPHOTO(){
		return iDPROOFPHOTO;
	}

	public void setEMAILID(String eMAILID){
		this.eMAILID = eMAILID;
	}

	public String getEMAILID(){
		return eMAILID;
	}

	public void setACCOUNTNO(String aCCOUNTNO){
		this.aCCOUNTNO = aCCOUNTNO;
	}

	public String getACCOUNTNO(){
		return aCCOUNTNO;
	}

	public void setBANKNAME(String bANKNAME){
		this.bANKNAME = bANKNAME;
	}

	public String getBANKNAME(){
		return bANKNAME;
	}

	public void setPANNO(String pANNO){
		this.pANNO = pANNO;
	}

	public String getPANNO(){
		return pANNO;
	}

	public String getLOGIN_ID() {
		return LOGIN_ID;
	}

	public void setLOGIN_ID(String LOGIN_ID) {
		this.LOGIN_ID = LOGIN_ID;
	}

	/**
	 * The getter and setter for MOBILE_NO use the name Mobileno, so unlike the other accessors
	 * they do not follow the field name.
	 */
	public String getMobileno() {
		return MOBILE_NO;
	}

	public void setMobileno(String mobileno) {
		this.MOBILE_NO = mobileno;
	}
	/**
	 * Builds the log string by plain concatenation, so a null field prints as null. MEMBER_ID,
	 * LOGIN_ID and MOBILE_NO are not included, so the dump does not show which member the record
	 * belongs to.
	 */
	@Override
 	public String toString(){
		return 
			"LoginDetails{" + 
			"pAN_PHOTO_STATUS = '" + pANPHOTOSTATUS + '\'' + 
			",nOMINEE_RELATION = '" + nOMINEERELATION + '\'' + 
			",mARITAL_STATUS = '" + mARITALSTATUS + '\'' + 
			",pHONE = '" + pHONE + '\'' + 
			",sTATE = '" + sTATE + '\'' + 
			",nOMINEE_DOB = '" + nOMINEEDOB + '\'' + 
			",pAN_PHOTO = '" + pANPHOTO + '\'' + 
			",bIRTHDATE = '" + bIRTHDATE + '\'' + 
			",eDUCATION = '" + eDUCATION + '\'' + 
			",nOMINEE_NAME = '" + nOMINEENAME + '\'' + 
			",cHEQUE_STATUS = '" + cHEQUESTATUS + '\'' + 
			",pINCODE = '" + pINCODE + '\'' + 
			",cHEQUE_PHOTO = '" + cHEQUEPHOTO + '\'' + 
			",iFSC = '" + iFSC + '\'' + 
			",cHEQUE_PHOTO_APPROVED_ON = '" + cHEQUEPHOTOAPPROVEDON + '\'' + 
			",dISTRICT = '" + dISTRICT + '\'' + 
			",aDDRESS_LINE1 = '" + aDDRESSLINE1 + '\'' + 
			",kYC_PHOTO_APPROVED_ON = '" + kYCPHOTOAPPROVEDON + '\'' + 
			",aDDRESS_LINE2 = '" + aDDRESSLINE2 + '\'' + 
			",kYC_PHOTO = '" + kYCPHOTO + '\'' + 
			",kYC_PHOTO_STATUS = '" + kYCPHOTOSTATUS + '\'' + 
			",gENDER = '" + gENDER + '\'' + 
			",pOST_CODE = '" + pOSTCODE + '\'' + 
			",iD_PROOF_STATUS = '" + iDPROOFSTATUS + '\'' + 
			",pAN_PHOTO_APPROVED_ON = '" + pANPHOTOAPPROVEDON + '\'' + 
			",bRANCH = '" + bRANCH + '\'' + 
			",iD_PROOF_APPROVED_ON = '" + iDPROOFAPPROVEDON + '\'' + 
			",nAME = '" + nAME + '\'' + 
			",iD_PROOF_TYPE = '" + iDPROOFTYPE + '\'' + 
			",cITY = '" + cITY + '\'' + 
			",pROFILE_IMAGE = '" + pROFILEIMAGE + '\'' + 
			",iD_PROOF_PHOTO = '" + iDPROOFPHOTO + '\'' + 
			",eMAIL_ID = '" + eMAILID + '\'' + 
			",aCCOUNT_NO = '" + aCCOUNTNO + '\'' + 
			",bANK_NAME = '" + bANKNAME + '\'' + 
			",pAN_NO = '" + pANNO + '\'' + 
			"}";
		}
}
