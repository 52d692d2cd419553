/*
 * Pairs the ResultAttrs list of RegistrationDetails with the reply's status object; both are set
 * by Gson or the setters and returned as they are.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistrationResponse{
	public void setResultAttrs(List<RegistrationDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<RegistrationDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	@SerializedName("ResultAttrs")
	private List<RegistrationDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		// Each list element prints through RegistrationDetails.toString, and a null list prints as
		// 'null'.
		return 
			"RegistrationResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
