/*
 * Wraps the district list reply, with ResultAttrs parsed into DistrictDetails items and status
 * into Status; toString prints each district through its own toString.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictResponse{

	/**
	 * An empty array gives an empty list, while a missing key leaves the field null.
	 */
	@SerializedName("ResultAttrs")
	private List<DistrictDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<DistrictDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<DistrictDetails> getResultAttrs(){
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
			"DistrictResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
