/*
 * Carries one bank record of a member as parsed by Gson, with each field bound by @SerializedName
 * to an upper-case JSON key; the accessors only get and set the fields and play no part in
 * parsing.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class BankDetails{

	@SerializedName("BRANCH")
	private String branch;

	@SerializedName("LOGIN_ID")
	private String loginId;

	/**
	 * Parsed as an int, so a missing key leaves 0 and a non-numeric value makes Gson throw; the
	 * other fields are Strings and keep whatever text arrives.
	 */
	@SerializedName("MEMBER_ID")
	private int memberId;

	@SerializedName("ACCOUNT_NO")
	private String accountNo;

	@SerializedName("NAME")
	private String name;

	@SerializedName("BANK_NAME")
	private String bankName;

	@SerializedName("IFSC")
	private String ifsc;

	public void setBRANCH(String branch){
		this.branch = branch;
	}

	public String getBRANCH(){
		return branch;
	}

	public void setLOGINID(String loginId){
		this.loginId = loginId;
	}

	public String getLOGINID(){
		return loginId;
	}

	public void setMEMBERID(int memberId){
		this.memberId = memberId;
	}

	public int getMEMBERID(){
		return memberId;
	}

	public void setACCOUNTNO(String accountNo){
		this.accountNo = accountNo;
	}

	public String getACCOUNTNO(){
		return accountNo;
	}

	public void setNAME(String name){
		this.name = name;
	}

	public String getNAME(){
		return name;
	}

	public void setBANKNAME(String bankName){
		this.bankName = bankName;
	}

	public String getBANKNAME(){
		return bankName;
	}

	public void setIFSC(String ifsc){
		this.ifsc = ifsc;
	}

	public String getIFSC(){
		return ifsc;
	}

	/**
	 * Puts every value in quotes, so a missing field shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"BankDetails{" + 
			"bRANCH = '" + branch + '\'' + 
			",lOGIN_ID = '" + loginId + '\'' + 
			",mEMBER_ID = '" + memberId + '\'' + 
			",aCCOUNT_NO = '" + accountNo + '\'' + 
			",nAME = '" + name + '\'' + 
			",bANK_NAME = '" + bankName + '\'' + 
			",iFSC = '" + ifsc + '\'' + 
			"}";
		}
}
