/*
 * Gson model that pairs a string group under JSON key "g" with a CommentPayload under "p". A
 * missing key leaves its field null, and the getters and setters only read and write the fields.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentTa {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private CommentPayload payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public CommentPayload getP() {
        return payload;
    }

    public void setP(CommentPayload payload) {
        this.payload = payload;
    }

}
