/*
 * Wraps a withdrawal report reply: Gson fills resultAttrs from the ResultAttrs array and status
 * from the status key, leaving either null when absent.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalReportResponse {

	@SerializedName("ResultAttrs")
	private List<WithdrawalReportDetails> resultAttrs;

	@SerializedName("status")
	private Status status;

	public void setResultAttrs(List<WithdrawalReportDetails> resultAttrs) {
		this.resultAttrs = resultAttrs;
	}

	public List<WithdrawalReportDetails> getResultAttrs() {
		return resultAttrs;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * Each list entry prints through WithdrawalReportDetails.toString, and a null list prints as
	 * the text null.
	 */
	@Override
	public String toString() {
		return
				"WithdrawalReportResponse{" +
						"resultAttrs = '" + resultAttrs + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
