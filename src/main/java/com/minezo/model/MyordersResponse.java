/*
 * Top-level reply for the orders list: Gson fills resultAttrs from the "ResultAttrs" array, one
 * MyordersDetails per element, and status from "status". Either field stays null when its key is
 * missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyordersResponse{

	@SerializedName("ResultAttrs")
	private List<MyordersDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<MyordersDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<MyordersDetails> getResultAttrs(){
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
			"MyordersResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
