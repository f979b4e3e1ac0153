/*
 * Gson model that reads a string group from JSON key "g" and an EmptyPlaceholderB payload from key
 * "p". Either field stays null when its key is missing, and the accessors reuse the one-letter
 * names.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpsell {

    @SerializedName("g")
    @Expose
    private String group;
    @SerializedName("p")
    @Expose
    private EmptyPlaceholderB payload;

    public String getG() {
        return group;
    }

    public void setG(String group) {
        this.group = group;
    }

    public EmptyPlaceholderB getP() {
        return payload;
    }

    public void setP(EmptyPlaceholderB payload) {
        this.payload = payload;
    }

}
