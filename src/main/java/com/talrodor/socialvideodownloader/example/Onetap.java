/*
 * Binds the text label from "g" and an EmptySettingsFive payload from "p". The accessors store and
 * return each value as given, nulls included.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onetap {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsFive payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsFive getP() {
        return payload;
    }

    public void setP(EmptySettingsFive payload) {
        this.payload = payload;
    }

}
