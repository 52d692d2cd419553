/*
 * Carries the password, username and transaction password fields of a registration reply as
 * strings mapped from upper-case JSON keys.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationDetails{
	public void setPASSWORD(String pASSWORD){
		this.password=pASSWORD;
	}

	public String getPASSWORD(){
		return password;
	}

	public void setUSERNAME(String uSERNAME){
		this.username=uSERNAME;
	}

	public String getUSERNAME(){
		return username;
	}

	public void setTRANSACTIONPASSWORD(String tRANSACTIONPASSWORD){
		this.transactionPassword=tRANSACTIONPASSWORD;
	}

	public String getTRANSACTIONPASSWORD(){
		return transactionPassword;
	}

	@SerializedName("PASSWORD")
	private String password;
	@SerializedName("USERNAME")
	private String username;
	/**
	 * The JSON key uses an underscore, while the getter and setter names drop it.
	 */
	@SerializedName("TRANSACTION_PASSWORD")
	private String transactionPassword;

	@Override
 	public String toString(){
		// Builds a string from all three fields, including both password values as stored.
		return 
			"RegistrationDetails{" + 
			"pASSWORD = '" + password + '\'' + 
			",uSERNAME = '" + username + '\'' + 
			",tRANSACTION_PASSWORD = '" + transactionPassword + '\'' + 
			"}";
		}
}
