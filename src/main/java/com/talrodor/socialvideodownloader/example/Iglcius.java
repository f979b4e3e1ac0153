/*
 * Pairs a text value under the JSON key "g" with a nested EmptySettingsEleven object under "p".
 * Gson fills both, and either stays null when its key is absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iglcius {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsEleven payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsEleven getP() {
        return payload;
    }

    public void setP(EmptySettingsEleven payload) {
        this.payload = payload;
    }

}
