/*
 * Fills five boxed Boolean fields from the JSON keys "0" through "4", and exposes each field
 * through a numbered getter and setter.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagBoxF {

    /**
     * A digit cannot start a Java field name, so SerializedName carries the numeric key. Gson
     * matches on that key, not on get0, and leaves the field null when the key is absent.
     */
    @SerializedName("0")
    @Expose
    private Boolean flag0;
    @SerializedName("1")
    @Expose
    private Boolean flag1;
    @SerializedName("2")
    @Expose
    private Boolean flag2;
    @SerializedName("3")
    @Expose
    private Boolean flag3;
    @SerializedName("4")
    @Expose
    private Boolean flag4;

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

    public Boolean get2() {
        return flag2;
    }

    public void set2(Boolean flag2) {
        this.flag2 = flag2;
    }

    public Boolean get3() {
        return flag3;
    }

    public void set3(Boolean flag3) {
        this.flag3 = flag3;
    }

    public Boolean get4() {
        return flag4;
    }

    public void set4(Boolean flag4) {
        this.flag4 = flag4;
    }

}
