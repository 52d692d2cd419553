/*
 * Gson maps each row of a repurchase balance JSON array onto one instance, with keys tied to
 * fields by @SerializedName, some containing spaces such as "TOTAL CREDIT". Every field, the
 * serial number included, is a String, so figures like AMOUNT, GROSS and BALANCE reach callers
 * unparsed. A missing key leaves null rather than zero.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class MyrepurcahseBalanceDetails{

	@SerializedName("DATE")
	private String date;

	@SerializedName("AMOUNT")
	private String amount;

	/**
	 * The JSON key contains a space; Gson matches it exactly, case and space included, and
	 * silently leaves this null if the server's key differs.
	 */
	@SerializedName("TOTAL CREDIT")
	private String totalCredit;

	/**
	 * A String here, unlike the int SR.NO in the other detail classes, so text values parse
	 * without error.
	 */
	@SerializedName("SR.NO")
	private String srNo;

	@SerializedName("TOTAL DEBIT")
	private String totalDebit;

	@SerializedName("BALANCE")
	private String balance;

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

	@Override
 	public String toString(){
		// Labels follow the fields' declared order except BALANCE, which prints last.
		return 
			"MyrepurcahseBalanceDetails{" + 
			"dATE = '" + date + '\'' + 
			",aMOUNT = '" + amount + '\'' + 
			",tOTAL CREDIT = '" + totalCredit + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",tOTAL DEBIT = '" + totalDebit + '\'' + 
			",wALLET_ID = '" + walletId + '\'' + 
			",gROSS = '" + gross + '\'' + 
			",dETAIL = '" + detail + '\'' + 
			",tYPE = '" + type + '\'' + 
			",aDMIN_CHARGE = '" + adminCharge + '\'' + 
			",bALANCE = '" + balance + '\'' +
			"}";
		}
}
