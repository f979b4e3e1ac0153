/*
 * Gson-mapped holder pairing a nested FlagBoxF object under JSON key "p" with a Boolean under key
 * "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadTen {

    @SerializedName("p")
    @Expose
    private FlagBoxF p;
    /**
     * Stays null when the JSON omits "qex", since the wrapper type has no false default.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public FlagBoxF getP() {
        return p;
    }

    public void setP(FlagBoxF p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
