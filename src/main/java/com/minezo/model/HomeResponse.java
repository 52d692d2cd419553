/*
 * Wraps the home reply; Gson reads ResultAttrs into HomeDetails items and status into Status, and
 * callers reach the wallet summary through the list.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse{

	/**
	 * Can be null or empty depending on the reply, so reading the first item needs a check.
	 */
	@SerializedName("ResultAttrs")
	private List<HomeDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<HomeDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<HomeDetails> getResultAttrs(){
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
			"HomeResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
