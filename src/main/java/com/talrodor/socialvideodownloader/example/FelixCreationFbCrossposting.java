/*
 * Gson model that reads a string group from JSON key "g" and an FbCrosspostingPayload from key
 * "p". Either field stays null when its key is missing, and the getters and setters only read and
 * write the fields.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FelixCreationFbCrossposting {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private FbCrosspostingPayload payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public FbCrosspostingPayload getP() {
        return payload;
    }

    public void setP(FbCrosspostingPayload payload) {
        this.payload = payload;
    }

}
