/*
 * Gson model that holds a string group under JSON key "g" and a ClearFbCookiePayload under "p".
 * Fields stay null when their keys are absent, and the getters and setters only copy references.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FelixClearFbCookie {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private ClearFbCookiePayload payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public ClearFbCookiePayload getP() {
        return payload;
    }

    public void setP(ClearFbCookiePayload payload) {
        this.payload = payload;
    }

}
