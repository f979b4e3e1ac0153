/*
 * Reads the JSON key "g" as a String and the key "p" as a nested EmptySettingsEight. Gson leaves a
 * field null when its key does not appear.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nux {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsEight payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsEight getP() {
        return payload;
    }

    public void setP(EmptySettingsEight payload) {
        this.payload = payload;
    }

}
