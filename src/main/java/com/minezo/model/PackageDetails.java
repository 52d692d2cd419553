/*
 * Gson maps each object of a package JSON array onto one instance, binding "CATEGORY_ID", "SR.NO"
 * and "CATEGORY_NAME" to fields by @SerializedName.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class PackageDetails{

	@SerializedName("CATEGORY_ID")
	private String categoryId;

	/**
	 * Bound as an int: an absent key gives 0, and non-numeric text makes Gson throw.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("CATEGORY_NAME")
	private String categoryName;

	public void setCATEGORYID(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCATEGORYID(){
		return categoryId;
	}

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setCATEGORYNAME(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCATEGORYNAME(){
		return categoryName;
	}

	@Override
 	public String toString(){
		return 
			"PackageDetails{" + 
			"cATEGORY_ID = '" + categoryId + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",cATEGORY_NAME = '" + categoryName + '\'' + 
			"}";
		}
}
