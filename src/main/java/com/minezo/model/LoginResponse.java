/*
 * Top-level envelope that Gson decodes from a login reply: ResultAttrs becomes a list of
 * LoginDetails and status is kept beside it, and each is null when its key is absent.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse{

	@SerializedName("ResultAttrs")
	private List<LoginDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<LoginDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	/**
	 * Hands back the stored list itself, not a copy.
	 */
	public List<LoginDetails> getResultAttrs(){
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
			"LoginResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
