/*
 * Holds one member's wallet summary: the member id plus total credit, total debit and balance,
 * each kept as the raw JSON string. No relation between the three totals is checked here.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class WalletBalanceDetails{
	public void setTOTALWALLETCREDIT(String tOTALWALLETCREDIT){
		this.totalWalletCredit=tOTALWALLETCREDIT;
	}

	public String getTOTALWALLETCREDIT(){
		return totalWalletCredit;
	}

	public void setTOTALWALLETBALANCE(String tOTALWALLETBALANCE){
		this.totalWalletBalance=tOTALWALLETBALANCE;
	}

	public String getTOTALWALLETBALANCE(){
		return totalWalletBalance;
	}

	public void setMEMBERID(String mEMBERID){
		this.memberId=mEMBERID;
	}

	public String getMEMBERID(){
		return memberId;
	}

	public void setTOTALWALLETDEBIT(String tOTALWALLETDEBIT){
		this.totalWalletDebit=tOTALWALLETDEBIT;
	}

	public String getTOTALWALLETDEBIT(){
		return totalWalletDebit;
	}

	@SerializedName("TOTAL_WALLET_CREDIT")
	private String totalWalletCredit;
	@SerializedName("TOTAL_WALLET_BALANCE")
	private String totalWalletBalance;
	@SerializedName("MEMBER_ID")
	private String memberId;
	/**
	 * Uses the same key set as TransferWalletToProductWalletDetails, so one JSON shape fits both
	 * classes.
	 */
	@SerializedName("TOTAL_WALLET_DEBIT")
	private String totalWalletDebit;

	@Override
 	public String toString(){
		// Labels follow the JSON key spelling but with a lower-case first letter.
		return 
			"WalletBalanceDetails{" + 
			"tOTAL_WALLET_CREDIT = '" + totalWalletCredit + '\'' + 
			",tOTAL_WALLET_BALANCE = '" + totalWalletBalance + '\'' + 
			",mEMBER_ID = '" + memberId + '\'' + 
			",tOTAL_WALLET_DEBIT = '" + totalWalletDebit + '\'' + 
			"}";
		}
}
