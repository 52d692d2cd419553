/*
 * Holds the member's wallet summary from the home reply: for the product, ROI and cashback wallets
 * and their total, Gson fills a credit, a debit and a balance, plus the member's name and id. All
 * fourteen values are Strings taken as sent. No method here adds, subtracts or checks them against
 * each other, so any sum has to be done by callers after parsing the text.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class HomeDetails{

	/**
	 * Taken from the reply as is; nothing here derives it from the three per-wallet balances.
	 */
	@SerializedName("TOTAL_WALLET_BALANCE")
	private String totalWalletBalance;

	@SerializedName("PRODUCT_WALLET_CREDIT")
	private String productWalletCredit;

	@SerializedName("PRODUCT_WALLET_DEBIT")
	private String productWalletDebit;

	/**
	 * A missing key leaves this and every other wallet field null rather than "0", so a caller
	 * parsing it has to handle null first.
	 */
	@SerializedName("ROI_WALLET_DEBIT")
	private String roiWalletDebit;

	@SerializedName("CASHBACK_WALLET_DEBIT")
	private String cashbackWalletDebit;

	@SerializedName("NAME")
	private String name;

	@SerializedName("CASHBACK_WALLET_BALANCE")
	private String cashbackWalletBalance;

	@SerializedName("ROI_WALLET_CREDIT")
	private String roiWalletCredit;

	/**
	 * TOTAL_WALLET_CREDIT, TOTAL_WALLET_DEBIT and TOTAL_WALLET_BALANCE arrive as three separate
	 * keys; the class keeps them side by side without relating them.
	 */
	@SerializedName("TOTAL_WALLET_CREDIT")
	private String totalWalletCredit;

	@SerializedName("PRODUCT_WALLET_BALANCE")
	private String productWalletBalance;

	@SerializedName("CASHBACK_WALLET_CREDIT")
	private String cashbackWalletCredit;

	/**
	 * Unlike the int MEMBER_ID in BankDetails, this one is a String, so a value like "00123" keeps
	 * its leading zeros.
	 */
	@SerializedName("MEMBER_ID")
	private String memberId;

	@SerializedName("TOTAL_WALLET_DEBIT")
	private String totalWalletDebit;

	@SerializedName("ROI_WALLET_BALANCE")
	private String roiWalletBalance;

	/**
	 * The setters and getters only copy the field and are not used by Gson, which reads and writes
	 * the fields directly.
	 */
	public void setTOTALWALLETBALANCE(String totalWalletBalance){
		this.totalWalletBalance = totalWalletBalance;
	}

	public String getTOTALWALLETBALANCE(){
		return totalWalletBalance;
	}

	public void setPRODUCTWALLETCREDIT(String productWalletCredit){
		this.productWalletCredit = productWalletCredit;
	}

	public String getPRODUCTWALLETCREDIT(){
		return productWalletCredit;
	}

	public void setPRODUCTWALLETDEBIT(String productWalletDebit){
		this.productWalletDebit = productWalletDebit;
	}

	public String getPRODUCTWALLETDEBIT(){
		return productWalletDebit;
	}

	public void setROIWALLETDEBIT(String roiWalletDebit){
		this.roiWalletDebit = roiWalletDebit;
	}

	public String getROIWALLETDEBIT(){
		return roiWalletDebit;
	}

	public void setCASHBACKWALLETDEBIT(String cashbackWalletDebit){
		this.cashbackWalletDebit = cashbackWalletDebit;
	}

	public String getCASHBACKWALLETDEBIT(){
		return cashbackWalletDebit;
	}

	public void setNAME(String name){
		this.name = name;
	}

	public String getNAME(){
		return name;
	}

	public void setCASHBACKWALLETBALANCE(String cashbackWalletBalance){
		this.cashbackWalletBalance = cashbackWalletBalance;
	}

	public String getCASHBACKWALLETBALANCE(){
		return cashbackWalletBalance;
	}

	public void setROIWALLETCREDIT(String roiWalletCredit){
		this.roiWalletCredit = roiWalletCredit;
	}

	public String getROIWALLETCREDIT(){
		return roiWalletCredit;
	}

	public void setTOTALWALLETCREDIT(String totalWalletCredit){
		this.totalWalletCredit = totalWalletCredit;
	}

	public String getTOTALWALLETCREDIT(){
		return totalWalletCredit;
	}

	public void setPRODUCTWALLETBALANCE(String productWalletBalance){
		this.productWalletBalance = productWalletBalance;
	}

	public String getPRODUCTWALLETBALANCE(){
		return productWalletBalance;
	}

	public void setCASHBACKWALLETCREDIT(String cashbackWalletCredit){
		this.cashbackWalletCredit = cashbackWalletCredit;
	}

	public String getCASHBACKWALLETCREDIT(){
		return cashbackWalletCredit;
	}

	public void setMEMBERID(String memberId){
		this.memberId = memberId;
	}

	public String getMEMBERID(){
		return memberId;
	}

	public void setTOTALWALLETDEBIT(String totalWalletDebit){
		this.totalWalletDebit = totalWalletDebit;
	}

	public String getTOTALWALLETDEBIT(){
		return totalWalletDebit;
	}

	public void setROIWALLETBALANCE(String roiWalletBalance){
		this.roiWalletBalance = roiWalletBalance;
	}

	public String getROIWALLETBALANCE(){
		return roiWalletBalance;
	}

	/**
	 * For a reply holding only NAME "A", this prints nAME = 'A' and 'null' for the other thirteen
	 * values, in field order rather than grouped by wallet.
	 */
	@Override
 	public String toString(){
		return 
			"HomeDetails{" + 
			"tOTAL_WALLET_BALANCE = '" + totalWalletBalance + '\'' + 
			",pRODUCT_WALLET_CREDIT = '" + productWalletCredit + '\'' + 
			",pRODUCT_WALLET_DEBIT = '" + productWalletDebit + '\'' + 
			",rOI_WALLET_DEBIT = '" + roiWalletDebit + '\'' + 
			",cASHBACK_WALLET_DEBIT = '" + cashbackWalletDebit + '\'' + 
			",nAME = '" + name + '\'' + 
			",cASHBACK_WALLET_BALANCE = '" + cashbackWalletBalance + '\'' + 
			",rOI_WALLET_CREDIT = '" + roiWalletCredit + '\'' + 
			",tOTAL_WALLET_CREDIT = '" + totalWalletCredit + '\'' + 
			",pRODUCT_WALLET_BALANCE = '" + productWalletBalance + '\'' + 
			",cASHBACK_WALLET_CREDIT = '" + cashbackWalletCredit + '\'' + 
			",mEMBER_ID = '" + memberId + '\'' + 
			",tOTAL_WALLET_DEBIT = '" + totalWalletDebit + '\'' + 
			",rOI_WALLET_BALANCE = '" + roiWalletBalance + '\'' + 
			"}";
		}
}
