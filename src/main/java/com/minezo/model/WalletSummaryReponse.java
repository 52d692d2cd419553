/*
 * Wraps a wallet summary reply: Gson fills resultAttrs from the ResultAttrs array and status from
 * the status key, leaving either null when absent.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletSummaryReponse {

	@SerializedName("ResultAttrs")
	private List<WalletSummaryDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<WalletSummaryDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<WalletSummaryDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public Status getStatus(){
		return status;
	}

	/**
	 * List entries print in Object's default class-and-hash form, since WalletSummaryDetails
	 * defines no toString.
	 */
	@Override
 	public String toString(){
		return 
			"WalletSummaryReponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
