/*
 * Wraps a bank-details reply: Gson maps the ResultAttrs array to BankDetails items and the status
 * object to Status, and toString prints the list through each item's own toString.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankResponse{

	@SerializedName("ResultAttrs")
	private List<BankDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<BankDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<BankDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public Status getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"BankResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
