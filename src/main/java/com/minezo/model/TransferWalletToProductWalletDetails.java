/*
 * Holds a member id with total wallet credit, debit and balance, all kept as raw JSON strings. Its
 * fields and keys match WalletBalanceDetails exactly, but the two are separate types, so one
 * cannot be passed where the other is expected without copying the values.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class TransferWalletToProductWalletDetails{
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

	/**
	 * The totals are strings, so any comparison or sum needs parsing first; this class does no
	 * conversion.
	 */
	@SerializedName("TOTAL_WALLET_CREDIT")
	private String totalWalletCredit;
	@SerializedName("TOTAL_WALLET_BALANCE")
	private String totalWalletBalance;
	@SerializedName("MEMBER_ID")
	private String memberId;
	@SerializedName("TOTAL_WALLET_DEBIT")
	private String totalWalletDebit;

	@Override
 	public String toString(){
		return 
			"TransferWalletToProductWalletDetails{" + 
			"tOTAL_WALLET_CREDIT = '" + totalWalletCredit + '\'' + 
			",tOTAL_WALLET_BALANCE = '" + totalWalletBalance + '\'' + 
			",mEMBER_ID = '" + memberId + '\'' + 
			",tOTAL_WALLET_DEBIT = '" + totalWalletDebit + '\'' + 
			"}";
		}
}
