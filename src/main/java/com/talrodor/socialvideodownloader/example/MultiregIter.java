/*
 * Maps the JSON key "g" to a text label and the key "p" to a BackRemovalConfig object. Each field
 * stays null if its key is absent from the input.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiregIter {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private BackRemovalConfig payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public BackRemovalConfig getP() {
        return payload;
    }

    public void setP(BackRemovalConfig payload) {
        this.payload = payload;
    }

}
