/*
 * Holds the Boolean found under JSON key "0"; because the type is boxed, a missing key reads back
 * as null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagBoxD {

    @SerializedName("0")
    @Expose
    private Boolean flag;

    public Boolean get0() {
        return flag;
    }

    public void set0(Boolean flag) {
        this.flag = flag;
    }

}
