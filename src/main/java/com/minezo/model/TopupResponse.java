/*
 * Envelope pairing the ResultAttrs list of TopupDetails with the status object, with no logic
 * beyond storing and returning both.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupResponse{
	public void setResultAttrs(List<TopupDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<TopupDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	/**
	 * Null when the reply lacks the key, so callers should check it before reading elements.
	 */
	@SerializedName("ResultAttrs")
	private List<TopupDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		return 
			"TopupResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
