/*
 * Top-level reply for the package list: Gson fills resultAttrs from the "ResultAttrs" array, one
 * PackageDetails per element, and status from "status". Either field stays null when its key is
 * missing.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageResponse{

	@SerializedName("ResultAttrs")
	private List<PackageDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<PackageDetails> resultAttrs){
		this.resultAttrs = resultAttrs;
	}

	public List<PackageDetails> getResultAttrs(){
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
			"PackageResponse{" + 
			"resultAttrs = '" + resultAttrs + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
