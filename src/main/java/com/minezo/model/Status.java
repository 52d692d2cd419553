package com.minezo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "status" object of every reply. A code of 200 means success; any other code comes with a
 * message saying why the request was refused.
 */
public class Status{

	@SerializedName("StatusCode")
	private int statusCode;

	@SerializedName("StatusMessage")
	private String statusMessage;

	public void setStatusCode(int statusCode){
		this.statusCode = statusCode;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public void setStatusMessage(String statusMessage){
		this.statusMessage = statusMessage;
	}

	public String getStatusMessage(){
		return statusMessage;
	}

	@Override
 	public String toString(){
		return 
			"Status{" + 
			"statusCode = '" + statusCode + '\'' + 
			",statusMessage = '" + statusMessage + '\'' + 
			"}";
		}
}
