/*
 * Wraps one reply envelope: Gson reads the ResultAttrs array into a list of
 * ProductwalletRequestDetails and keeps the status object alongside it.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductwalletrequestResponse{
	public void setResultAttrs(List<ProductwalletRequestDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<ProductwalletRequestDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	/**
	 * Stays null when the reply has no ResultAttrs key, so check it before iterating.
	 */
	@SerializedName("ResultAttrs")
	private List<ProductwalletRequestDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		return 
			"ProductwalletrequestResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
