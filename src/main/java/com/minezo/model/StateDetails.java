/*
 * Holds one state entry, with name, id and serial number all stored as strings mapped from
 * upper-case JSON keys.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class StateDetails{
	public void setSTATENAME(String sTATENAME){
		this.stateName=sTATENAME;
	}

	public String getSTATENAME(){
		return stateName;
	}

	public void setSTATEID(String sTATEID){
		this.stateId=sTATEID;
	}

	public String getSTATEID(){
		return stateId;
	}

	public void setSRNO(String sRNO){
		this.srNo=sRNO;
	}

	public String getSRNO(){
		return srNo;
	}

	@SerializedName("STATE_NAME")
	private String stateName;
	@SerializedName("STATE_ID")
	private String stateId;
	/**
	 * Here the key is SR_NO with an underscore and the value is a String, unlike the dotted SR.NO
	 * int used by the other rows.
	 */
	@SerializedName("SR_NO")
	private String srNo;

	/**
	 * Sets only the name; id and serial number remain null.
	 */
	public StateDetails(String state_name) {
		this.stateName = state_name;
	}
	@Override
 	public String toString(){
		return 
			"StateDetails{" + 
			"sTATE_NAME = '" + stateName + '\'' + 
			",sTATE_ID = '" + stateId + '\'' + 
			",sR_NO = '" + srNo + '\'' + 
			"}";
		}
}
