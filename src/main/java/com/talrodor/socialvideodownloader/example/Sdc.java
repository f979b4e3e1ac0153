/*
 * Has the same shape as PostOptions: a String under "g" and a nested SdcPayload under "p", both
 * filled by Gson, with null for any key the JSON lacks.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sdc {

    @SerializedName("g")
    @Expose
    private String g;
    @SerializedName("p")
    @Expose
    private SdcPayload p;

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public SdcPayload getP() {
        return p;
    }

    public void setP(SdcPayload p) {
        this.p = p;
    }

}
