/*
 * Carries one value that Gson reads from the key "has_back_removed" into a String, so a JSON true
 * becomes the text "true" and a missing key stays null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BackRemovalConfig {

    @SerializedName("has_back_removed")
    @Expose
    private String hasBackRemoved;

    public String getHasBackRemoved() {
        return hasBackRemoved;
    }

    public void setHasBackRemoved(String hasBackRemoved) {
        this.hasBackRemoved = hasBackRemoved;
    }

}
