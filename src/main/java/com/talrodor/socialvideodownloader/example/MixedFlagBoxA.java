/*
 * Reads a JSON object keyed "0" to "5" into boxed fields of mixed types. Keys "0", "1" and "5"
 * hold Boolean values, and keys "2" to "4" hold Integer values.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MixedFlagBoxA {

    @SerializedName("0")
    @Expose
    private Boolean flag0;
    @SerializedName("1")
    @Expose
    private Boolean flag1;
    /**
     * Integer fields take whole numbers only, so a value such as 2.5 under keys "2" to "4" makes
     * Gson throw rather than round.
     */
    @SerializedName("2")
    @Expose
    private Integer count2;
    @SerializedName("3")
    @Expose
    private Integer count3;
    @SerializedName("4")
    @Expose
    private Integer count4;
    /**
     * Key "5" switches back to Boolean after the three counts, so each key's declared type must
     * match the JSON value it receives.
     */
    @SerializedName("5")
    @Expose
    private Boolean flag5;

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

    public Integer get2() {
        return count2;
    }

    public void set2(Integer count2) {
        this.count2 = count2;
    }

    public Integer get3() {
        return count3;
    }

    public void set3(Integer count3) {
        this.count3 = count3;
    }

    public Integer get4() {
        return count4;
    }

    public void set4(Integer count4) {
        this.count4 = count4;
    }

    public Boolean get5() {
        return flag5;
    }

    public void set5(Boolean flag5) {
        this.flag5 = flag5;
    }

}
