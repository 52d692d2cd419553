/*
 * Gson maps each object of a referral JSON array onto one instance, matching keys such as
 * "LOGIN_ID" and "SR.NO" to fields through @SerializedName. The upper-case getters and setters
 * only pass values through, so renaming them never changes parsing.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class MyReferalsDetails{

	@SerializedName("JOINING_DATE")
	private String joiningDate;

	@SerializedName("CITY")
	private String city;

	@SerializedName("LOGIN_ID")
	private String loginId;

	/**
	 * Bound as an int, so Gson leaves 0 when the key is absent and throws if the value is text
	 * that cannot be read as a number.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("STATE")
	private String state;

	@SerializedName("NAME")
	private String name;

	public void setJOININGDATE(String joiningDate){
		this.joiningDate = joiningDate;
	}

	public String getJOININGDATE(){
		return joiningDate;
	}

	public void setCITY(String city){
		this.city = city;
	}

	public String getCITY(){
		return city;
	}

	public void setLOGINID(String loginId){
		this.loginId = loginId;
	}

	public String getLOGINID(){
		return loginId;
	}

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setSTATE(String state){
		this.state = state;
	}

	public String getSTATE(){
		return state;
	}

	public void setNAME(String name){
		this.name = name;
	}

	public String getNAME(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"MyReferalsDetails{" + 
			"jOINING_DATE = '" + joiningDate + '\'' + 
			",cITY = '" + city + '\'' + 
			",lOGIN_ID = '" + loginId + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",sTATE = '" + state + '\'' + 
			",nAME = '" + name + '\'' + 
			"}";
		}
}
