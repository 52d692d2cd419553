package com.minezo.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply that carries only its status, as the password and mail services send.
 */
public class ChangePasswordResponse{

	@SerializedName("status")
	private Status status;

	public void setStatus(Status status){
		this.status = status;
	}

	public Status getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"ChangePasswordResponse{" + 
			"status = '" + status + '\'' + 
			"}";
		}
}
