/*
 * Reads the string under "g" and the EmptySettingsNine object under "p" from JSON. A key that is
 * absent leaves its field null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Igwsvl {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsNine payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsNine getP() {
        return payload;
    }

    public void setP(EmptySettingsNine payload) {
        this.payload = payload;
    }

}
