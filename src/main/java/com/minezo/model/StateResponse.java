/*
 * Envelope carrying the list of StateDetails under ResultAttrs together with the status object.
 * The getters return both exactly as Gson or a setter stored them.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateResponse{
	public void setResultAttrs(List<StateDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<StateDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	@SerializedName("ResultAttrs")
	private List<StateDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		// Element text comes from StateDetails.toString.
		return 
			"StateResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
