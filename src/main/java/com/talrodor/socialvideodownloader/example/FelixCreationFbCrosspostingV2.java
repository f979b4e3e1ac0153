/*
 * Gson model that maps JSON key "g" to a string group and key "p" to an FbCrosspostingV2Payload.
 * Missing keys leave their fields null, and the accessors keep the short key names as they are.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FelixCreationFbCrosspostingV2 {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private FbCrosspostingV2Payload payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public FbCrosspostingV2Payload getP() {
        return payload;
    }

    public void setP(FbCrosspostingV2Payload payload) {
        this.payload = payload;
    }

}
