/*
 * Gson model that reads a string group from JSON key "g" and a FelixPayload from key "p". A
 * missing key leaves its field null, and the accessors keep the one-letter names.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Felix {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private FelixPayload payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public FelixPayload getP() {
        return payload;
    }

    public void setP(FelixPayload payload) {
        this.payload = payload;
    }

}
