/*
 * Gson-mapped holder pairing a nested FlagBoxC object under JSON key "p" with a Boolean under key
 * "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadFive {

    @SerializedName("p")
    @Expose
    private FlagBoxC p;
    /**
     * A Boolean wrapper, so an absent "qex" key leaves null rather than false.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public FlagBoxC getP() {
        return p;
    }

    public void setP(FlagBoxC p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
