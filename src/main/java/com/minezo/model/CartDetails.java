/*
 * Describes one cart line parsed by Gson from a JSON object with upper-case keys. Prices, BV and
 * totals are kept as the text the server sends, so callers have to parse them before doing
 * arithmetic.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class CartDetails{

	/**
	 * Kept as a String, so a value such as "250.00" keeps its trailing zeros and no rounding
	 * happens on read.
	 */
	@SerializedName("PRODUCT_PRICE")
	private String productPrice;

	@SerializedName("PRODUCT_BV")
	private String productBv;

	@SerializedName("CART_PRICE")
	private String cartPrice;

	/**
	 * The key is the literal name SR.NO with a dot, not a nested path; as an int it becomes 0 when
	 * absent, and a non-numeric value fails parsing.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("PRODUCT_SIZE")
	private String productSize;

	@SerializedName("PRODUCT_ID")
	private String productId;

	@SerializedName("PRODUCT_NAME")
	private String productName;

	@SerializedName("PRODUCT_IMAGES")
	private String productImages;

	/**
	 * Gson takes this total as sent; nothing here checks it against the product price or cart
	 * price fields.
	 */
	@SerializedName("TOTAL_AMOUNT")
	private String totalAmount;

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

	public void setCARTPRICE(String cartPrice){
		this.cartPrice = cartPrice;
	}

	public String getCARTPRICE(){
		return cartPrice;
	}

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setPRODUCTSIZE(String productSize){
		this.productSize = productSize;
	}

	public String getPRODUCTSIZE(){
		return productSize;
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

	public void setTOTALAMOUNT(String totalAmount){
		this.totalAmount = totalAmount;
	}

	public String getTOTALAMOUNT(){
		return totalAmount;
	}

	/**
	 * The sR.NO label matches the JSON key; a null image or size prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"CartDetails{" + 
			"pRODUCT_PRICE = '" + productPrice + '\'' + 
			",pRODUCT_BV = '" + productBv + '\'' + 
			",cART_PRICE = '" + cartPrice + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",pRODUCT_SIZE = '" + productSize + '\'' + 
			",pRODUCT_ID = '" + productId + '\'' + 
			",pRODUCT_NAME = '" + productName + '\'' + 
			",pRODUCT_IMAGES = '" + productImages + '\'' + 
			",tOTAL_AMOUNT = '" + totalAmount + '\'' + 
			"}";
		}
}
