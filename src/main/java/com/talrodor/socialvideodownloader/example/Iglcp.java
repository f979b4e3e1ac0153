/*
 * Reads a string from the JSON key "g" and a LoginPrefillConfig object from "p", and returns both
 * unchanged through plain getters and setters.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iglcp {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private LoginPrefillConfig payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public LoginPrefillConfig getP() {
        return payload;
    }

    public void setP(LoginPrefillConfig payload) {
        this.payload = payload;
    }

}
