/*
 * Holds one member's wallet totals, decoded by Gson from upper-case JSON keys, with plain
 * accessors and a toString for logging.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class MyProductwalletDetails{

	/**
	 * The totals are kept as text, not numbers, so callers must parse them before doing
	 * arithmetic. Comparing them as strings orders them wrongly: "1000".compareTo("999") is
	 * negative.
	 */
	@SerializedName("TOTAL_WALLET_CREDIT")
	private String tOTALWALLETCREDIT;

	@SerializedName("TOTAL_WALLET_BALANCE")
	private String tOTALWALLETBALANCE;

	/**
	 * MEMBER_ID is a String here, unlike the int in KYCDetails, so a missing key gives null rather
	 * than 0.
	 */
	@SerializedName("MEMBER_ID")
	private String mEMBERID;

	@SerializedName("TOTAL_WALLET_DEBIT")
	private String tOTALWALLETDEBIT;

	public void setTOTALWALLETCREDIT(String tOTALWALLETCREDIT){
		this.tOTALWALLETCREDIT = tOTALWALLETCREDIT;
	}

	public String getTOTALWALLETCREDIT(){
		return tOTALWALLETCREDIT;
	}

	public void setTOTALWALLETBALANCE(String tOTALWALLETBALANCE){
		this.tOTALWALLETBALANCE = tOTALWALLETBALANCE;
	}

	public String getTOTALWALLETBALANCE(){
		return tOTALWALLETBALANCE;
	}

	public void setMEMBERID(String mEMBERID){
		this.mEMBERID = mEMBERID;
	}

	public String getMEMBERID(){
		return mEMBERID;
	}

	public void setTOTALWALLETDEBIT(String tOTALWALLETDEBIT){
		this.tOTALWALLETDEBIT = tOTALWALLETDEBIT;
	}

	public String getTOTALWALLETDEBIT(){
		return tOTALWALLETDEBIT;
	}

	@Override
 	public String toString(){
		return 
			"MyProductwalletDetails{" + 
			"tOTAL_WALLET_CREDIT = '" + tOTALWALLETCREDIT + '\'' + 
			",tOTAL_WALLET_BALANCE = '" + tOTALWALLETBALANCE + '\'' + 
			",mEMBER_ID = '" + mEMBERID + '\'' + 
			",tOTAL_WALLET_DEBIT = '" + tOTALWALLETDEBIT + '\'' + 
			"}";
		}
}
