/*
 * Top-level reply for the product genealogy list: Gson fills resultAttrs from the "ResultAttrs"
 * array, one ProductGenealogyDetails per element, and status from "status". Either field stays
 * null when its key is missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGenealogyResponse{

	@SerializedName("ResultAttrs")
	private List<ProductGenealogyDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<ProductGenealogyDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<ProductGenealogyDetails> getResultAttrs(){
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
			"ProductGenealogyResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
