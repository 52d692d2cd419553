/*
 * Represents one district row from the district list reply, bound by Gson to upper-case JSON keys,
 * and can also be built by hand from a name alone.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class DistrictDetails{

	@SerializedName("STATE_ID")
	private String stateId;

	@SerializedName("DISTRICT_NAME")
	private String districtName;

	@SerializedName("DISTRICT_ID")
	private String districtId;

	/**
	 * Here the key uses an underscore and the value is text, unlike the int SR.NO in CartDetails.
	 */
	@SerializedName("SR_NO")
	private String srNo;

	/**
	 * Sets only the name and leaves the ids and serial number null; Gson does not call this
	 * constructor when it parses a reply.
	 */
	public DistrictDetails(String districtName){
		this.districtName = districtName;
	}

	public void setSTATEID(String stateId){
		this.stateId = stateId;
	}

	public String getSTATEID(){
		return stateId;
	}

	public void setDISTRICTNAME(String districtName){
		this.districtName = districtName;
	}

	public String getDISTRICTNAME(){
		return districtName;
	}

	public void setDISTRICTID(String districtId){
		this.districtId = districtId;
	}

	public String getDISTRICTID(){
		return districtId;
	}

	public void setSRNO(String srNo){
		this.srNo = srNo;
	}

	public String getSRNO(){
		return srNo;
	}

	@Override
 	public String toString(){
		return
			"DistrictDetails{" + 
			"sTATE_ID = '" + stateId + '\'' + 
			",dISTRICT_NAME = '" + districtName + '\'' + 
			",dISTRICT_ID = '" + districtId + '\'' + 
			",sR_NO = '" + srNo + '\'' + 
			"}";
		}
}
