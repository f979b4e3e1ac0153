/*
 * Gson-mapped holder pairing a nested MixedFlagBoxB object under JSON key "p" with a Boolean under
 * key "qex".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QexFlagPayloadTwentyTwo {

    @SerializedName("p")
    @Expose
    private MixedFlagBoxB p;
    /**
     * A Boolean wrapper, so an absent "qex" key leaves null rather than false.
     */
    @SerializedName("qex")
    @Expose
    private Boolean qex;

    public MixedFlagBoxB getP() {
        return p;
    }

    public void setP(MixedFlagBoxB p) {
        this.p = p;
    }

    public Boolean getQex() {
        return qex;
    }

    public void setQex(Boolean qex) {
        this.qex = qex;
    }

}
