/*
 * Holds one row of a wallet summary as Gson reads it from a JSON object, binding each field to an
 * upper-case report key through @SerializedName. Every value, amounts and the serial number
 * included, is kept as text, so callers must parse any figures themselves.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class WalletSummaryDetails {

	@SerializedName("DATE")
	private String date;

	@SerializedName("AMOUNT")
	private String amount;

	/**
	 * Keys with spaces or dots, such as this one and SR.NO, are not valid Java names, so they can
	 * only be mapped through the annotation.
	 */
	@SerializedName("TOTAL CREDIT")
	private String totalCredit;

	@SerializedName("SR.NO")
	private String srNo;

	@SerializedName("TOTAL DEBIT")
	private String totalDebit;

	@SerializedName("WALLET_ID")
	private String walletId;

	@SerializedName("GROSS")
	private String gross;

	@SerializedName("DETAIL")
	private String detail;

	@SerializedName("TYPE")
	private String type;

	@SerializedName("ADMIN_CHARGE")
	private String adminCharge;

	@SerializedName("BALANCE")
	private String balance;

	/**
	 * Gson binds by field and annotation, not by these accessors, so renaming a getter or setter
	 * leaves parsing unchanged, while editing an annotation value changes which key is read.
	 */
	public void setDATE(String date){
		this.date = date;
	}

	public String getDATE(){
		return date;
	}

	public void setAMOUNT(String amount){
		this.amount = amount;
	}

	public String getAMOUNT(){
		return amount;
	}

	public void setTOTALCREDIT(String totalCredit){
		this.totalCredit = totalCredit;
	}

	public String getTOTALCREDIT(){
		return totalCredit;
	}

	public void setSRNO(String srNo){
		this.srNo = srNo;
	}

	public String getSRNO(){
		return srNo;
	}

	public void setTOTALDEBIT(String totalDebit){
		this.totalDebit = totalDebit;
	}

	public String getTOTALDEBIT(){
		return totalDebit;
	}

	public void setWALLETID(String walletId){
		this.walletId = walletId;
	}

	public String getWALLETID(){
		return walletId;
	}

	public void setGROSS(String gross){
		this.gross = gross;
	}

	public String getGROSS(){
		return gross;
	}

	public void setDETAIL(String detail){
		this.detail = detail;
	}

	public String getDETAIL(){
		return detail;
	}

	public void setTYPE(String type){
		this.type = type;
	}

	public String getTYPE(){
		return type;
	}

	public void setADMINCHARGE(String adminCharge){
		this.adminCharge = adminCharge;
	}

	public String getADMINCHARGE(){
		return adminCharge;
	}

	public void setBALANCE(String balance){
		this.balance = balance;
	}

	public String getBALANCE(){
		return balance;
	}

}
