/*
 * Gson-mapped holder pairing a nested FlagBoxB object under JSON key "p" with a Boolean under key
 * "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadFour {

    @SerializedName("p")
    @Expose
    private FlagBoxB p;
    /**
     * Stays null when the JSON omits "qex"; unboxing it directly would throw.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public FlagBoxB getP() {
        return p;
    }

    public void setP(FlagBoxB p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
