/*
 * Gson model that reads a string group from JSON key "g" and a ContentLinkFlags payload from key
 * "p". A missing key leaves its field null, and the getters and setters reuse the one-letter
 * names.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IglAppUpsell {

    @SerializedName("g")
    @Expose
    private String group;

    @SerializedName("p")
    @Expose
    private ContentLinkFlags payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public ContentLinkFlags getP() {
        return payload;
    }

    public void setP(ContentLinkFlags payload) {
        this.payload = payload;
    }

}
