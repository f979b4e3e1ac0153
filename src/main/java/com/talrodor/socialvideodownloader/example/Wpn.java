/*
 * Gson-mapped holder pairing a nested ExperimentVariants object under JSON key "p" with a String
 * under key "g".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wpn {

    /**
     * Either field stays null when its key is missing from the JSON.
     */
    @SerializedName("p")
    @Expose
    private ExperimentVariants p;

    @SerializedName("g")
    @Expose
    private String g;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public ExperimentVariants getP() {
        return p;
    }

    public void setP(ExperimentVariants p) {
        this.p = p;
    }

}
