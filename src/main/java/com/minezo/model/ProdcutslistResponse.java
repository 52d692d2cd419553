/*
 * Top-level reply for the product list: Gson fills resultAttrs from the "ResultAttrs" array, one
 * ProductsListDetails per element, and status from "status". Either field stays null when its key
 * is missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProdcutslistResponse{

	@SerializedName("ResultAttrs")
	private List<ProductsListDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<ProductsListDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<ProductsListDetails> getResultAttrs(){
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
			"ProdcutslistResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
