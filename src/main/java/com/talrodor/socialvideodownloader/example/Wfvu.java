/*
 * Gson-mapped holder pairing a String under JSON key "g" with a nested EmptySettingsTwelve object
 * under key "p".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wfvu {

    /**
     * Either field stays null when its key is missing from the JSON.
     */
    @SerializedName("g")
    @Expose
    private String g;

    @SerializedName("p")
    @Expose
    private EmptySettingsTwelve p;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public EmptySettingsTwelve getP() {
        return p;
    }

    public void setP(EmptySettingsTwelve p) {
        this.p = p;
    }

}
