/*
 * Maps JSON keys "0" and "1" onto two boxed Boolean fields with numbered accessors, and Gson
 * leaves a field null if its key is absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagPairC {

    @SerializedName("0")
    @Expose
    private Boolean flag0;
    @SerializedName("1")
    @Expose
    private Boolean flag1;

    public Boolean get0() {
        return flag0;
    }

    public void set0(Boolean flag0) {
        this.flag0 = flag0;
    }

    public Boolean get1() {
        return flag1;
    }

    public void set1(Boolean flag1) {
        this.flag1 = flag1;
    }

}
