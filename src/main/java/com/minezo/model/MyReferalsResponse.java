/*
 * Top-level reply for the referral list: Gson fills resultAttrs from the "ResultAttrs" array, one
 * MyReferalsDetails per element, and status from "status". Either field stays null when its key is
 * missing, so callers check before use.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReferalsResponse{

	@SerializedName("ResultAttrs")
	private List<MyReferalsDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<MyReferalsDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<MyReferalsDetails> getResultAttrs(){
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
			"MyReferalsResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
