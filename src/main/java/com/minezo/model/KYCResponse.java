/*
 * Top-level envelope that Gson decodes from a reply: the ResultAttrs array becomes a list of
 * KYCDetails records, and the status object is kept beside it.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KYCResponse{

	@SerializedName("ResultAttrs")
	private List<KYCDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<KYCDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	/**
	 * Returns the stored list itself, not a copy; it is null when the reply had no ResultAttrs
	 * key.
	 */
	public List<KYCDetails> getResultAttrs(){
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
			"KYCResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
