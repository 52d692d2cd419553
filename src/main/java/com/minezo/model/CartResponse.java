/*
 * Holds a cart reply: the ResultAttrs array becomes a list of CartDetails lines and status becomes
 * a Status object; either stays null when its key is absent.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse{

	@SerializedName("ResultAttrs")
	private List<CartDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<CartDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<CartDetails> getResultAttrs(){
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
			"CartResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
