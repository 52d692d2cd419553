/*
 * Gson turns each entry of an orders JSON array into one instance, matching upper-case keys like
 * "ORDER_ID" to fields by @SerializedName. Every value except the serial number stays a raw
 * string, including PRICE and ORDER_DATE, so any numeric or date use needs parsing by the caller.
 * The accessors only store and return references.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class MyordersDetails{

	@SerializedName("ORDER_COMPLETED")
	private String orderCompleted;

	@SerializedName("ORDER_ID")
	private String orderId;

	@SerializedName("ORDER_DATE")
	private String orderDate;

	@SerializedName("PRICE")
	private String price;

	/**
	 * The only int field here: an absent key gives 0, and non-numeric text makes Gson throw while
	 * parsing the whole response.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("ORDER_NO")
	private String orderNo;

	@SerializedName("ORDER_STATUS")
	private String orderStatus;

	@SerializedName("ORDER_ACTION")
	private String orderAction;

	public void setORDERCOMPLETED(String orderCompleted){
		this.orderCompleted = orderCompleted;
	}

	public String getORDERCOMPLETED(){
		return orderCompleted;
	}

	public void setORDERID(String orderId){
		this.orderId = orderId;
	}

	public String getORDERID(){
		return orderId;
	}

	public void setORDERDATE(String orderDate){
		this.orderDate = orderDate;
	}

	public String getORDERDATE(){
		return orderDate;
	}

	public void setPRICE(String price){
		this.price = price;
	}

	public String getPRICE(){
		return price;
	}

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setORDERNO(String orderNo){
		this.orderNo = orderNo;
	}

	public String getORDERNO(){
		return orderNo;
	}

	public void setORDERSTATUS(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getORDERSTATUS(){
		return orderStatus;
	}

	public void setORDERACTION(String orderAction){
		this.orderAction = orderAction;
	}

	public String getORDERACTION(){
		return orderAction;
	}

	@Override
 	public String toString(){
		// Every value, even the int serial number, is wrapped in single quotes, and null fields
		// print as the text null.
		return 
			"MyordersDetails{" + 
			"oRDER_COMPLETED = '" + orderCompleted + '\'' + 
			",oRDER_ID = '" + orderId + '\'' + 
			",oRDER_DATE = '" + orderDate + '\'' + 
			",pRICE = '" + price + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			",oRDER_NO = '" + orderNo + '\'' + 
			",oRDER_STATUS = '" + orderStatus + '\'' + 
			",oRDER_ACTION = '" + orderAction + '\'' + 
			"}";
		}
}
