/*
 * Holds one product-wallet request row. Gson maps the upper-case JSON keys onto the private fields
 * and the accessors expose them. Date, status, payment mode and amount stay raw strings with no
 * parsing or checking here, so callers that compare or total amounts must convert them first.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class ProductwalletRequestDetails{
	public void setREQUESTNO(String rEQUESTNO){
		this.requestNo=rEQUESTNO;
	}

	public String getREQUESTNO(){
		return requestNo;
	}

	public void setDATE(String dATE){
		this.date=dATE;
	}

	public String getDATE(){
		return date;
	}

	public void setSTATUS(String sTATUS){
		this.status=sTATUS;
	}

	public String getSTATUS(){
		return status;
	}

	public void setPAYMENTMODE(String pAYMENTMODE){
		this.paymentMode=pAYMENTMODE;
	}

	public String getPAYMENTMODE(){
		return paymentMode;
	}

	public void setAMOUNT(String aMOUNT){
		this.amount=aMOUNT;
	}

	public String getAMOUNT(){
		return amount;
	}

	public void setSRNO(int sRNO){
		this.srNo=sRNO;
	}

	public int getSRNO(){
		return srNo;
	}

	@SerializedName("REQUEST_NO")
	private String requestNo;
	@SerializedName("DATE")
	private String date;
	@SerializedName("STATUS")
	private String status;
	@SerializedName("PAYMENT_MODE")
	private String paymentMode;
	@SerializedName("AMOUNT")
	private String amount;
	/**
	 * Matched by the dotted key SR.NO; an absent key leaves the field at 0.
	 */
	@SerializedName("SR.NO")
	private int srNo;
	@Override
 	public String toString(){
		// Null strings print as 'null' inside the quotes.
		return 
			"ProductwalletRequestDetails{" + 
			"rEQUEST_NO = '" + requestNo + '\'' + 
			",dATE = '" + date + '\'' + 
			",sTATUS = '" + status + '\'' + 
			",pAYMENT_MODE = '" + paymentMode + '\'' + 
			",aMOUNT = '" + amount + '\'' + 
			",sR.NO = '" + srNo + '\'' + 
			"}";
		}
}
