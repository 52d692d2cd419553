/*
 * Holds one withdrawal report row filled by Gson from a JSON object, mapping upper-case report
 * keys onto fields through @SerializedName. All values are text except the serial number.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawalReportDetails {

    @SerializedName("DATE")
    private String date;

    @SerializedName("STATUS")
    private String status;

    /**
     * As a primitive int this stays 0 when the key is absent, and Gson rejects a value that cannot
     * be read as an integer.
     */
    @SerializedName("SR.NO")
    private int srNo;

    @SerializedName("NET_AMOUNT")
    private String netAmount;

    @SerializedName("CHEQUE_NO")
    private String chequeNo;

    public void setDATE(String date) {
        this.date = date;
    }

    public String getDATE() {
        return date;
    }

    public void setSTATUS(String status) {
        this.status = status;
    }

    public String getSTATUS() {
        return status;
    }

    public void setSRNO(int srNo) {
        this.srNo = srNo;
    }

    public int getSRNO() {
        return srNo;
    }

    public void setNETAMOUNT(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getNETAMOUNT() {
        return netAmount;
    }

    public void setCHEQUENO(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getCHEQUENO() {
        return chequeNo;
    }

    /**
     * Builds a debug string whose labels copy the JSON keys with the first letter lowered; srNo is
     * printed inside quotes like the text fields.
     */
    @Override
    public String toString() {
        return
                "WithdrawalReportDetails{" +
                        "dATE = '" + date + '\'' +
                        ",sTATUS = '" + status + '\'' +
                        ",sR.NO = '" + srNo + '\'' +
                        ",nET_AMOUNT = '" + netAmount + '\'' +
                        ",cHEQUE_NO = '" + chequeNo + '\'' +
                        "}";
    }
}
