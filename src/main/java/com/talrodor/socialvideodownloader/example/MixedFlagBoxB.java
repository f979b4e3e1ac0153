/*
 * Reads keys "0" to "5" of a JSON object into two Boolean flags, an Integer at "2", two Double
 * values at "3" and "4", and another Integer at "5".
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MixedFlagBoxB {

    @SerializedName("0")
    @Expose
    private Boolean flag0;
    @SerializedName("1")
    @Expose
    private Boolean flag1;
    @SerializedName("2")
    @Expose
    private Integer count2;
    /**
     * Double also accepts whole numbers, so a JSON 3 arrives here as 3.0.
     */
    @SerializedName("3")
    @Expose
    private Double value3;
    @SerializedName("4")
    @Expose
    private Double value4;
    /**
     * Unlike keys "3" and "4", this key takes whole numbers only, and a fraction here makes Gson
     * throw.
     */
    @SerializedName("5")
    @Expose
    private Integer count5;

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

    public Double get3() {
        return value3;
    }

    public void set3(Double value3) {
        this.value3 = value3;
    }

    public Double get4() {
        return value4;
    }

    public void set4(Double value4) {
        this.value4 = value4;
    }

    public Integer get5() {
        return count5;
    }

    public void set5(Integer count5) {
        this.count5 = count5;
    }

}
