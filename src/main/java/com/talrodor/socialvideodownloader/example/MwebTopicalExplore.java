/*
 * Holds the string under JSON key "g" and an EmptySettingsSix parsed from "p", exposed through
 * plain getters and setters that do no checking.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MwebTopicalExplore {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsSix payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsSix getP() {
        return payload;
    }

    public void setP(EmptySettingsSix payload) {
        this.payload = payload;
    }

}
