/*
 * Top-level reply for product details: Gson fills resultAttrs from the "ResultAttrs" array, one
 * ProductdetailsDetails per element, and status from "status". Either field stays null when its
 * key is missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetailsResponse{

	@SerializedName("ResultAttrs")
	private List<ProductdetailsDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<ProductdetailsDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<ProductdetailsDetails> getResultAttrs(){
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
			"ProductDetailsResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
