/*
 * Envelope for the wallet balance reply: Gson places the ResultAttrs array into a list of
 * WalletBalanceDetails and keeps the status object beside it.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletBalanceResponse{
	public void setResultAttrs(List<WalletBalanceDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<WalletBalanceDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	/**
	 * Null if the key is absent, and an empty list for an empty JSON array.
	 */
	@SerializedName("ResultAttrs")
	private List<WalletBalanceDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		return 
			"WalletBalanceResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
