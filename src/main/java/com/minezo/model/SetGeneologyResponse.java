/*
 * Envelope whose ResultAttrs elements carry no data, so Gson keeps only the status object and the
 * count of elements in the list.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetGeneologyResponse{
	public void setResultAttrs(List<SetGeneologyDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<SetGeneologyDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	@SerializedName("ResultAttrs")
	private List<SetGeneologyDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		return 
			"SetGeneologyResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
