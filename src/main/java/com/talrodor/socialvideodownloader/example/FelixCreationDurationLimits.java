/*
 * Gson model that pairs a string group from JSON key "g" with a VideoLengthLimits payload from key
 * "p". Absent keys leave their fields null, and the accessors are named after the one-letter keys.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FelixCreationDurationLimits {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private VideoLengthLimits payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public VideoLengthLimits getP() {
        return payload;
    }

    public void setP(VideoLengthLimits payload) {
        this.payload = payload;
    }

}
