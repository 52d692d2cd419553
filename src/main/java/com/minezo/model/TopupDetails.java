/*
 * Holds one top-up record: package type and name, serial number, date, id and ROI, filled by Gson
 * from upper-case keys. Only the serial number is numeric; the date and ROI stay strings and are
 * never parsed here.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class TopupDetails{
	public void setPACKAGETYPE(String pACKAGETYPE){
		this.packageType=pACKAGETYPE;
	}

	public String getPACKAGETYPE(){
		return packageType;
	}

	public void setPACKAGE(String pACKAGE){
		this.packageName=pACKAGE;
	}

	public String getPACKAGE(){
		return packageName;
	}

	public void setSRNO(int sRNO){
		this.srNo=sRNO;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setTOPUPDATE(String tOPUPDATE){
		this.topupDate=tOPUPDATE;
	}

	public String getTOPUPDATE(){
		return topupDate;
	}

	public void setTOPUPID(String tOPUPID){
		this.topupId=tOPUPID;
	}

	public String getTOPUPID(){
		return topupId;
	}

	public void setROI(String rOI){
		this.roi=rOI;
	}

	public String getROI(){
		return roi;
	}

	@SerializedName("PACKAGE_TYPE")
	private String packageType;
	/**
	 * The JSON key PACKAGE maps to packageName because package is a Java keyword and cannot name a
	 * field; setPACKAGE and getPACKAGE act on this field.
	 */
	@SerializedName("PACKAGE")
	private String packageName;
	@SerializedName("SR.NO")
	private int srNo;
	@SerializedName("TOPUP_DATE")
	private String topupDate;
	@SerializedName("TOPUP_ID")
	private String topupId;
	@SerializedName("ROI")
	private String roi;

	@Override
 	public String toString(){
		// The label pACKAGE shows packageName, and all values are quoted: srNo 2 prints as sR.NO =
		// '2'.
		return 
			"TopupDetails{" + 
			"pACKAGE_TYPE = '" + packageType + '\'' + 
			",pACKAGE = '" + packageName + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",tOPUP_DATE = '" + topupDate + '\'' + 
			",tOPUP_ID = '" + topupId + '\'' + 
			",rOI = '" + roi + '\'' + 
			"}";
		}
}
