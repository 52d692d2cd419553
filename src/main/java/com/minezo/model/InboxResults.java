/*
 * One inbox message held as public Strings; the JSON key SR.NO maps to the field SR_NO, as Java
 * names cannot contain a dot.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

public class InboxResults {

    @SerializedName("SR.NO")
    public String SR_NO;

    @SerializedName("MAIL_FROM")
    public String MAIL_FROM;

    @SerializedName("MAIL_DATE")
    public String MAIL_DATE;

    @SerializedName("SUBJECT")
    public String SUBJECT;

    @SerializedName("DETAILS")
    public String DETAILS;
}
