/*
 * Holds the text under JSON key "g" and an EmptySettingsTen object parsed from "p", with each
 * exposed through a matching getter and setter pair.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iglscioi {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsTen payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsTen getP() {
        return payload;
    }

    public void setP(EmptySettingsTen payload) {
        this.payload = payload;
    }

}
