/*
 * Holds one product record read from a JSON reply. Gson fills each private field from the key
 * named in its @SerializedName, and the getters and setters read or replace those values one at a
 * time. Price, business-volume and image values are kept as raw strings, so any arithmetic or
 * image loading must parse them first. Only the serial number is an int.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class ProductsListDetails{
	public void setCATEGORYID(String cATEGORYID){
		this.categoryId=cATEGORYID;
	}
	public String getCATEGORYID() {
		return categoryId;
	}

	@SerializedName("CATEGORY_ID")
	private String categoryId;
	@SerializedName("PRODUCT_PRICE")
	private String productPrice;
	@SerializedName("PRODUCT_BV")
	private String productBv;
	/**
	 * The key contains a dot, so it can only be matched through this annotation; if the key is
	 * absent the field stays 0.
	 */
	@SerializedName("SR.NO")
	private int srNo;
	@SerializedName("CATEGORY_NAME")
	private String categoryName;
	@SerializedName("PRODUCT_ID")
	private String productId;
	@SerializedName("PRODUCT_NAME")
	private String productName;
	@SerializedName("PRODUCT_IMAGES")
	private String productImages;



	/**
	 * Sets only the product name; every other field stays null and srNo stays 0 until a setter
	 * fills it.
	 */
	public ProductsListDetails(String product_name) {
		this.productName = product_name;
	}

	public void setPRODUCTPRICE(String pRODUCTPRICE){
		this.productPrice=pRODUCTPRICE;
	}

	public String getPRODUCTPRICE(){
		return productPrice;
	}

	public void setPRODUCTBV(String pRODUCTBV){
		this.productBv=pRODUCTBV;
	}

	public String getPRODUCTBV(){
		return productBv;
	}

	public void setSRNO(int sRNO){
		this.srNo=sRNO;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setCATEGORYNAME(String cATEGORYNAME){
		this.categoryName=cATEGORYNAME;
	}

	public String getCATEGORYNAME(){
		return categoryName;
	}

	public void setPRODUCTID(String pRODUCTID){
		this.productId=pRODUCTID;
	}

	public String getPRODUCTID(){
		return productId;
	}

	public void setPRODUCTNAME(String pRODUCTNAME){
		this.productName=pRODUCTNAME;
	}

	public String getPRODUCTNAME(){
		return productName;
	}

	public void setPRODUCTIMAGES(String pRODUCTIMAGES){
		this.productImages=pRODUCTIMAGES;
	}

	public String getPRODUCTIMAGES(){
		return productImages;
	}

	@Override
 	public String toString(){
		// Labels differ from both the field names and the JSON keys, and every value is wrapped in
		// single quotes, even the int serial number: srNo 4 prints as sR.NO = '4'.
		return 
			"ProductsListDetails{" + 
			"cATEGORY_ID = '" + categoryId + '\'' + 
			",pRODUCT_PRICE = '" + productPrice + '\'' + 
			",pRODUCT_BV = '" + productBv + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",cATEGORY_NAME = '" + categoryName + '\'' + 
			",pRODUCT_ID = '" + productId + '\'' + 
			",pRODUCT_NAME = '" + productName + '\'' + 
			",pRODUCT_IMAGES = '" + productImages + '\'' + 
			"}";
		}
}
