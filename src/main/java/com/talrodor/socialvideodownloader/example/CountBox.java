/*
 * Maps the JSON key "0" to a boxed Integer, which stays null when that key is absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountBox {

    @SerializedName("0")
    @Expose
    private Integer count;

    public Integer get0() {
        return count;
    }

    public void set0(Integer count) {
        this.count = count;
    }

}
