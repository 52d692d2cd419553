/*
 * Top-level reply for the repurchase balance list: Gson fills resultAttrs from the "ResultAttrs"
 * array, one MyrepurcahseBalanceDetails per element, and status from "status". Either field stays
 * null when its key is missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyrepurchaseBalanceResponse{

	@SerializedName("ResultAttrs")
	private List<MyrepurcahseBalanceDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<MyrepurcahseBalanceDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<MyrepurcahseBalanceDetails> getResultAttrs(){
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
			"MyrepurchaseBalanceResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
					",status = '" + status + '\'' +
			"}";
		}
}
