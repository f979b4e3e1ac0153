/*
 * Gson-mapped holder pairing a nested FlagBoxG object under JSON key "p" with a Boolean under key
 * "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadEleven {

    @SerializedName("p")
    @Expose
    private FlagBoxG p;
    /**
     * Callers must handle null here, because a missing "qex" key leaves the wrapper unset.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public FlagBoxG getP() {
        return p;
    }

    public void setP(FlagBoxG p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
