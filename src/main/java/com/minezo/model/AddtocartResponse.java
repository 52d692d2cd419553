/*
 * Top-level shape of the add-to-cart reply: Gson reads the ResultAttrs array into AddtocartDetails
 * items and the status object into Status.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddtocartResponse{

	/**
	 * Stays null if the reply has no ResultAttrs key; an empty array gives an empty list.
	 */
	@SerializedName("ResultAttrs")
	private List<AddtocartDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<AddtocartDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<AddtocartDetails> getResultAttrs(){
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
			"AddtocartResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
