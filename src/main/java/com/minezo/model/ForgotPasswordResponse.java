/*
 * Models the forgot-password reply, where only the status object carries data; each ResultAttrs
 * element parses to an empty ForgotPasswordDetails.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForgotPasswordResponse{

	/**
	 * The list size still matches the number of array elements in the reply, though the items hold
	 * nothing.
	 */
	@SerializedName("ResultAttrs")
	private List<ForgotPasswordDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<ForgotPasswordDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<ForgotPasswordDetails> getResultAttrs(){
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
			"ForgotPasswordResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
