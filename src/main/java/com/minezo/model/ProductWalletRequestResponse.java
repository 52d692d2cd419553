/*
 * Gson fills status from "status" and builds the "ResultAttrs" list from
 * ProductWalletRequestDetails. That type has no fields, so each entry carries no data and only the
 * list's size is informative. Either field stays null when its key is absent.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductWalletRequestResponse{

	@SerializedName("ResultAttrs")
	private List<ProductWalletRequestDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<ProductWalletRequestDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<ProductWalletRequestDetails> getResultAttrs(){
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
			"ProductWalletRequestResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
