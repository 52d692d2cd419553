/*
 * Holds one repurchase-wallet ledger row. Unlike the other wallet models, the money fields
 * (amount, totals, gross, admin charge and balance) are ints, so Gson must find whole-number JSON
 * values for them. Date, wallet id, detail and type remain strings. The class only stores what it
 * is given and does not check that the figures agree with each other.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class RepurchaseBalanceDetails{
	public void setDATE(String dATE){
		this.date=dATE;
	}

	public String getDATE(){
		return date;
	}

	public void setAMOUNT(int aMOUNT){
		this.amount=aMOUNT;
	}

	public int getAMOUNT(){
		return amount;
	}

	public void setTOTALCREDIT(int tOTALCREDIT){
		this.totalCredit=tOTALCREDIT;
	}

	public int getTOTALCREDIT(){
		return totalCredit;
	}

	public void setSRNO(int sRNO){
		this.srNo=sRNO;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setTOTALDEBIT(int tOTALDEBIT){
		this.totalDebit=tOTALDEBIT;
	}

	public int getTOTALDEBIT(){
		return totalDebit;
	}

	public void setWALLETID(String wALLETID){
		this.walletId=wALLETID;
	}

	public String getWALLETID(){
		return walletId;
	}

	public void setGROSS(int gROSS){
		this.gross=gROSS;
	}

	public int getGROSS(){
		return gross;
	}

	public void setDETAIL(String dETAIL){
		this.detail=dETAIL;
	}

	public String getDETAIL(){
		return detail;
	}

	public void setTYPE(String tYPE){
		this.type=tYPE;
	}

	public String getTYPE(){
		return type;
	}

	public void setADMINCHARGE(int aDMINCHARGE){
		this.adminCharge=aDMINCHARGE;
	}

	public int getADMINCHARGE(){
		return adminCharge;
	}

	public void setBALANCE(int bALANCE){
		this.balance=bALANCE;
	}

	public int getBALANCE(){
		return balance;
	}

	@SerializedName("DATE")
	private String date;
	/**
	 * An absent numeric key leaves its int field at 0, which cannot be told apart from a real zero
	 * amount.
	 */
	@SerializedName("AMOUNT")
	private int amount;
	/**
	 * This key contains a space, as does TOTAL DEBIT, so the annotation is the only way it maps to
	 * a Java field.
	 */
	@SerializedName("TOTAL CREDIT")
	private int totalCredit;
	@SerializedName("SR.NO")
	private int srNo;
	@SerializedName("TOTAL DEBIT")
	private int totalDebit;
	@SerializedName("WALLET_ID")
	private String walletId;
	@SerializedName("GROSS")
	private int gross;
	@SerializedName("DETAIL")
	private String detail;
	@SerializedName("TYPE")
	private String type;
	@SerializedName("ADMIN_CHARGE")
	private int adminCharge;
	@SerializedName("BALANCE")
	private int balance;


	@Override
 	public String toString(){
		// Every value is quoted, including the ints: balance 250 prints as bALANCE = '250'.
		return 
			"RepurchaseBalanceDetails{" + 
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
