/*
 * Inbox reply whose public fields Gson fills directly; there are no accessors or toString.
 */
package com.minezo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InboxResponseModel {

    @SerializedName("status")
    public Status statusModel;

    @SerializedName("ResultAttrs")
    public ArrayList<InboxResults> inboxResults;
}
