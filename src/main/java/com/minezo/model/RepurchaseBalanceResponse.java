/*
 * Envelope for the repurchase balance reply: ResultAttrs becomes a list of
 * RepurchaseBalanceDetails, and status is kept beside it. Both are exposed through plain getters
 * and setters.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepurchaseBalanceResponse{
	public void setResultAttrs(List<RepurchaseBalanceDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<RepurchaseBalanceDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	/**
	 * Null when the key is missing; an empty JSON array gives an empty list.
	 */
	@SerializedName("ResultAttrs")
	private List<RepurchaseBalanceDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		return 
			"RepurchaseBalanceResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
