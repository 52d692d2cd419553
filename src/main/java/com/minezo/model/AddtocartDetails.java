/*
 * Holds the order number from the add-to-cart reply; Gson fills the field from the JSON key
 * ORDER_NO.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class AddtocartDetails{

	@SerializedName("ORDER_NO")
	private String orderNo;

	public void setORDERNO(String orderNo){
		this.orderNo = orderNo;
	}

	public String getORDERNO(){
		return orderNo;
	}

	@Override
 	public String toString(){
		return 
			"AddtocartDetails{" + 
			"oRDER_NO = '" + orderNo + '\'' + 
			"}";
		}
}
