/*
 * Maps JSON key "g" onto a String label and key "p" onto an EmptySettingsSeven payload. The
 * accessors only store and return these values, and nulls pass through.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgtvPublicViewing {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsSeven payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsSeven getP() {
        return payload;
    }

    public void setP(EmptySettingsSeven payload) {
        this.payload = payload;
    }

}
