/*
 * Gson model that reads a string group from JSON key "g" and a VideoUploadLimits payload from key
 * "p". An absent key leaves its field null, and the accessors only get and set the fields.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FelixCreationValidation {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private VideoUploadLimits payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public VideoUploadLimits getP() {
        return payload;
    }

    public void setP(VideoUploadLimits payload) {
        this.payload = payload;
    }

}
