/*
 * Holds a string taken from JSON key "g" and an EmptySettingsOne object from key "p", each with a
 * simple getter and setter.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PEdit {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsOne payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsOne getP() {
        return payload;
    }

    public void setP(EmptySettingsOne payload) {
        this.payload = payload;
    }

}
