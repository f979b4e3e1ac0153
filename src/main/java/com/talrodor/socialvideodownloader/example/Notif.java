/*
 * Pairs the text under "g" with an EmptyPlaceholderC under "p". Since that type has no fields,
 * every key inside the "p" object is dropped.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notif {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptyPlaceholderC payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptyPlaceholderC getP() {
        return payload;
    }

    public void setP(EmptyPlaceholderC payload) {
        this.payload = payload;
    }

}
