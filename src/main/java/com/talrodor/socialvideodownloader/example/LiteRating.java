/*
 * Pairs the JSON key "g", read as text, with an EmptySettingsTwelve object under "p". The getters
 * and setters pass each value through untouched.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiteRating {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsTwelve payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsTwelve getP() {
        return payload;
    }

    public void setP(EmptySettingsTwelve payload) {
        this.payload = payload;
    }

}
