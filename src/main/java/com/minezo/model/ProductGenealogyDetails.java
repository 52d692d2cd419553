/*
 * Gson maps each object of a product genealogy JSON array onto one instance, binding keys such as
 * "GENEOLOGY_ID" and "DIRECT_DOWNLINE_ID" to fields by @SerializedName. Apart from the int serial
 * number, every value, dates and amounts included, is kept as the string the server sent. The
 * accessors only store and return references.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class ProductGenealogyDetails{

	/**
	 * Bound as an int: an absent key gives 0, and non-numeric text makes Gson throw.
	 */
	@SerializedName("SR.NO")
	private int srNo;

	@SerializedName("GENEOLOGY_ID")
	private String geneologyId;

	@SerializedName("ACTIVATION_DATE")
	private String activationDate;

	/**
	 * Kept as a string as sent; no numeric check or conversion happens here.
	 */
	@SerializedName("CASHBACK_RECEIVED")
	private String cashbackReceived;

	@SerializedName("DIRECT_DOWNLINE_ID")
	private String directDownlineId;

	public void setSRNO(int srNo){
		this.srNo = srNo;
	}

	public int getSRNO(){
		return srNo;
	}

	public void setGENEOLOGYID(String geneologyId){
		this.geneologyId = geneologyId;
	}

	public String getGENEOLOGYID(){
		return geneologyId;
	}

	public void setACTIVATIONDATE(String activationDate){
		this.activationDate = activationDate;
	}

	public String getACTIVATIONDATE(){
		return activationDate;
	}

	public void setCASHBACKRECEIVED(String cashbackReceived){
		this.cashbackReceived = cashbackReceived;
	}

	public String getCASHBACKRECEIVED(){
		return cashbackReceived;
	}

	public void setDIRECTDOWNLINEID(String directDownlineId){
		this.directDownlineId = directDownlineId;
	}

	public String getDIRECTDOWNLINEID(){
		return directDownlineId;
	}

	@Override
 	public String toString(){
		return 
			"ProductGenealogyDetails{" + 
			"sR.NO = '" + srNo + '\'' + 
			",gENEOLOGY_ID = '" + geneologyId + '\'' + 
			",aCTIVATION_DATE = '" + activationDate + '\'' + 
			",cASHBACK_RECEIVED = '" + cashbackReceived + '\'' + 
			",dIRECT_DOWNLINE_ID = '" + directDownlineId + '\'' + 
			"}";
		}
}
