/*
 * Reads the JSON key "0" into a boxed Boolean, so an absent key gives null rather than false.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagBoxB {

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
