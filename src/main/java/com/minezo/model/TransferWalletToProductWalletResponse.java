/*
 * Envelope that Gson fills with a list of TransferWalletToProductWalletDetails from ResultAttrs
 * and the status object from status. The getters hand back the same references that were stored.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferWalletToProductWalletResponse{
	public void setResultAttrs(List<TransferWalletToProductWalletDetails> resultAttrs){
		this.resultAttrs=resultAttrs;
	}

	public List<TransferWalletToProductWalletDetails> getResultAttrs(){
		return resultAttrs;
	}

	public void setStatus(Status status){
		this.status=status;
	}

	public Status getStatus(){
		return status;
	}

	@SerializedName("ResultAttrs")
	private List<TransferWalletToProductWalletDetails> resultAttrs;
	@SerializedName("status")
	private Status status;

	@Override
 	public String toString(){
		// List elements print through their own toString, and null fields show as 'null'.
		return 
			"TransferWalletToProductWalletResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
