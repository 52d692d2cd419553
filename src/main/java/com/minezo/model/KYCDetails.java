/*
 * Holds one record of photo, status and approval fields plus a member number, decoded from JSON by
 * Gson. Each field is bound to an upper-case JSON key through @SerializedName, so the Java field
 * names can change freely but the annotation strings must match the server's keys exactly. The
 * fields come in groups for PAN, cheque, KYC photo and ID proof, each with a photo, a status and
 * an approved-on value. Gson writes the fields directly by reflection, so the setters only serve
 * code that builds or edits a record by hand. toString gives a one-line dump for logging.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class KYCDetails{

	/**
	 * Each status and approved-on value is kept as raw text, and nothing here parses it as a date
	 * or a fixed set of codes, so callers must read the server's format themselves. A key that is
	 * absent from the JSON leaves its field null.
	 */
	@SerializedName("PAN_PHOTO_STATUS")
	private String pANPHOTOSTATUS;

	@SerializedName("PAN_PHOTO")
	private String pANPHOTO;

	@SerializedName("ID_PROOF_APPROVED_ON")
	private String iDPROOFAPPROVEDON;

	@SerializedName("CHEQUE_STATUS")
	private String cHEQUESTATUS;

	@SerializedName("CHEQUE_PHOTO")
	private String cHEQUEPHOTO;

	@SerializedName("CHEQUE_PHOTO_APPROVED_ON")
	private String cHEQUEPHOTOAPPROVEDON;

	@SerializedName("ID_PROOF_TYPE")
	private String iDPROOFTYPE;

	@SerializedName("KYC_PHOTO_APPROVED_ON")
	private String kYCPHOTOAPPROVEDON;

	@SerializedName("KYC_PHOTO")
	private String kYCPHOTO;

	@SerializedName("KYC_PHOTO_STATUS")
	private String kYCPHOTOSTATUS;

	@SerializedName("ID_PROOF_PHOTO")
	private String iDPROOFPHOTO;

	/**
	 * This is the only numeric field. Gson reads a JSON number into it, while a missing or null
	 * key leaves the default 0, which a caller cannot tell apart from a real member number of 0.
	 */
	@SerializedName("MEMBER_ID")
	private int mEMBERID;

	@SerializedName("ID_PROOF_STATUS")
	private String iDPROOFSTATUS;

	@SerializedName("PAN_PHOTO_APPROVED_ON")
	private String pANPHOTOAPPROVEDON;

	@SerializedName("PAN_NO")
	private String pANNO;

	public void setPANPHOTOSTATUS(String pANPHOTOSTATUS){
		this.pANPHOTOSTATUS = pANPHOTOSTATUS;
	}

	public String getPANPHOTOSTATUS(){
		return pANPHOTOSTATUS;
	}

	public void setPANPHOTO(String pANPHOTO){
		this.pANPHOTO = pANPHOTO;
	}

	public String getPANPHOTO(){
		return pANPHOTO;
	}

	public void setIDPROOFAPPROVEDON(String iDPROOFAPPROVEDON){
		this.iDPROOFAPPROVEDON = iDPROOFAPPROVEDON;
	}

	public String getIDPROOFAPPROVEDON(){
		return iDPROOFAPPROVEDON;
	}

	public void setCHEQUESTATUS(String cHEQUESTATUS){
		this.cHEQUESTATUS = cHEQUESTATUS;
	}

	public String getCHEQUESTATUS(){
		return cHEQUESTATUS;
	}

	public void setCHEQUEPHOTO(String cHEQUEPHOTO){
		this.cHEQUEPHOTO = cHEQUEPHOTO;
	}

	public String getCHEQUEPHOTO(){
		return cHEQUEPHOTO;
	}

	public void setCHEQUEPHOTOAPPROVEDON(String cHEQUEPHOTOAPPROVEDON){
		this.cHEQUEPHOTOAPPROVEDON = cHEQUEPHOTOAPPROVEDON;
	}

	public String getCHEQUEPHOTOAPPROVEDON(){
		return cHEQUEPHOTOAPPROVEDON;
	}

	public void setIDPROOFTYPE(String iDPROOFTYPE){
		this.iDPROOFTYPE = iDPROOFTYPE;
	}

	public String getIDPROOFTYPE(){
		return iDPROOFTYPE;
	}

	public void setKYCPHOTOAPPROVEDON(String kYCPHOTOAPPROVEDON){
		this.kYCPHOTOAPPROVEDON = kYCPHOTOAPPROVEDON;
	}

	public String getKYCPHOTOAPPROVEDON(){
		return kYCPHOTOAPPROVEDON;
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

	public void setIDPROOFPHOTO(String iDPROOFPHOTO){
		this.iDPROOFPHOTO = iDPROOFPHOTO;
	}

	public String getIDPROOFPHOTO(){
		return iDPROOFPHOTO;
	}

	public void setMEMBERID(int mEMBERID){
		this.mEMBERID = mEMBERID;
	}

	public int getMEMBERID(){
		return mEMBERID;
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

	public void setPANNO(String pANNO){
		this.pANNO = pANNO;
	}

	public String getPANNO(){
		return pANNO;
	}

	@Override
 	public String toString(){
		// Plain concatenation turns null fields into the text null. MEMBER_ID is wrapped in quotes
		// like the strings, so a record with no member number prints mEMBER_ID = '0'.
		return 
			"KYCDetails{" + 
			"pAN_PHOTO_STATUS = '" + pANPHOTOSTATUS + '\'' + 
			",pAN_PHOTO = '" + pANPHOTO + '\'' + 
			",iD_PROOF_APPROVED_ON = '" + iDPROOFAPPROVEDON + '\'' + 
			",cHEQUE_STATUS = '" + cHEQUESTATUS + '\'' + 
			",cHEQUE_PHOTO = '" + cHEQUEPHOTO + '\'' + 
			",cHEQUE_PHOTO_APPROVED_ON = '" + cHEQUEPHOTOAPPROVEDON + '\'' + 
			",iD_PROOF_TYPE = '" + iDPROOFTYPE + '\'' + 
			",kYC_PHOTO_APPROVED_ON = '" + kYCPHOTOAPPROVEDON + '\'' + 
			",kYC_PHOTO = '" + kYCPHOTO + '\'' + 
			",kYC_PHOTO_STATUS = '" + kYCPHOTOSTATUS + '\'' + 
			",iD_PROOF_PHOTO = '" + iDPROOFPHOTO + '\'' + 
			",mEMBER_ID = '" + mEMBERID + '\'' + 
			",iD_PROOF_STATUS = '" + iDPROOFSTATUS + '\'' + 
			",pAN_PHOTO_APPROVED_ON = '" + pANPHOTOAPPROVEDON + '\'' + 
			",pAN_NO = '" + pANNO + '\'' + 
			"}";
		}
}
