/*
 * Pairs a String under the JSON key "g" with a nested FeatureToggles under "p"; Gson builds both
 * from one object, and either stays null if its key is missing.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostOptions {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private FeatureToggles p;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public FeatureToggles getP() {
        return p;
    }

    public void setP(FeatureToggles p) {
        this.p = p;
    }

}
