/*
 * Envelope that Gson decodes from a wallet reply, pairing the ResultAttrs array, read as
 * MyProductwalletDetails records, with the status object.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProductWalletResponse{

	@SerializedName("ResultAttrs")
	private List<MyProductwalletDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<MyProductwalletDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	/**
	 * Returns the stored list, which is null if the reply had no ResultAttrs key and empty if the
	 * array had no entries.
	 */
	public List<MyProductwalletDetails> getResultAttrs(){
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
			"MyProductWalletResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
