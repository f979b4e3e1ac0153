/*
 * Maps the JSON key "g" onto a String and "p" onto an EmptySettingsFour object, and either field
 * reads back as null when its key is missing.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Onetaplogin {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsFour payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsFour getP() {
        return payload;
    }

    public void setP(EmptySettingsFour payload) {
        this.payload = payload;
    }

}
