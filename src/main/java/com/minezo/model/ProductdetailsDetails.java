/*
 * Gson turns each object of a product details JSON array into one instance, binding keys like
 * "PRODUCT_PRICE" and "PRODUCT_IMAGES" to fields through @SerializedName. Every field except the
 * serial number is a String, so price, PRODUCT_BV and images arrive as sent, and any parsing or
 * splitting falls to callers. Setters and getters just store and return the values.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class ProductdetailsDetails{

	@SerializedName("CATEGORY_ID")
	private String categoryId;

	@SerializedName("PRODUCT_PRICE")
	private String productPrice;

	@SerializedName("PRODUCT_BV")
	private String productBv;

	@SerializedName("PRODUCT_GUIDELINES")
	private String productGuidelines;

	/**
	 * Bound as an int, so an absent key gives 0, and text that is not a number makes Gson throw
	 * for the whole response.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("PRODUCT_TECHNICAL_INFO")
	private String productTechnicalInfo;

	@SerializedName("CATEGORY_NAME")
	private String categoryName;

	@SerializedName("PRODUCT_ID")
	private String productId;

	@SerializedName("PRODUCT_NAME")
	private String productName;

	/**
	 * A single String, so if the server sends a JSON array here instead of text, Gson throws
	 * rather than collecting the entries.
	 */
	@SerializedName("PRODUCT_IMAGES")
	private String productImages;

	public void setCATEGORYID(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCATEGORYID(){
		return categoryId;
	}

	public void setPRODUCTPRICE(String productPrice){
		this.productPrice = productPrice;
	}

	public String getPRODUCTPRICE(){
		return productPrice;
	}

	public void setPRODUCTBV(String productBv){
		this.productBv = productBv;
	}

	public String getPRODUCTBV(){
		return productBv;
	}

	public void setPRODUCTGUIDELINES(String productGuidelines){
		this.productGuidelines = productGuidelines;
	}

	public String getPRODUCTGUIDELINES(){
		return productGuidelines;
	}

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setPRODUCTTECHNICALINFO(String productTechnicalInfo){
		this.productTechnicalInfo = productTechnicalInfo;
	}

	public String getPRODUCTTECHNICALINFO(){
		return productTechnicalInfo;
	}

	public void setCATEGORYNAME(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCATEGORYNAME(){
		return categoryName;
	}

	public void setPRODUCTID(String productId){
		this.productId = productId;
	}

	public String getPRODUCTID(){
		return productId;
	}

	public void setPRODUCTNAME(String productName){
		this.productName = productName;
	}

	public String getPRODUCTNAME(){
		return productName;
	}

	public void setPRODUCTIMAGES(String productImages){
		this.productImages = productImages;
	}

	public String getPRODUCTIMAGES(){
		return productImages;
	}

	@Override
 	public String toString(){
		// Emits every field in declared order, each in single quotes, with nulls shown as the text
		// null.
		return 
			"ProductdetailsDetails{" + 
			"cATEGORY_ID = '" + categoryId + '\'' + 
			",pRODUCT_PRICE = '" + productPrice + '\'' + 
			",pRODUCT_BV = '" + productBv + '\'' + 
			",pRODUCT_GUIDELINES = '" + productGuidelines + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",pRODUCT_TECHNICAL_INFO = '" + productTechnicalInfo + '\'' + 
			",cATEGORY_NAME = '" + categoryName + '\'' + 
			",pRODUCT_ID = '" + productId + '\'' + 
			",pRODUCT_NAME = '" + productName + '\'' + 
			",pRODUCT_IMAGES = '" + productImages + '\'' + 
			"}";
		}
}
