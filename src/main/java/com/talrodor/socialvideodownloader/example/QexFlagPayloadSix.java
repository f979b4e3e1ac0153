/*
 * Gson-mapped holder pairing a nested TextFlagBox object under JSON key "p" with a Boolean under
 * key "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadSix {

    @SerializedName("p")
    @Expose
    private TextFlagBox p;
    /**
     * Stays null when the JSON omits "qex"; unboxing it directly would throw.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public TextFlagBox getP() {
        return p;
    }

    public void setP(TextFlagBox p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
