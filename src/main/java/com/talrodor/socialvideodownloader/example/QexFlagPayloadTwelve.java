/*
 * Gson-mapped holder pairing a nested CountBox object under JSON key "p" with a Boolean under key
 * "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadTwelve {

    @SerializedName("p")
    @Expose
    private CountBox p;
    /**
     * Callers must handle null here, because a missing "qex" key leaves the wrapper unset.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public CountBox getP() {
        return p;
    }

    public void setP(CountBox p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
