/*
 * Binds the JSON key "0" to a String and the key "1" to a Boolean, so the two positions hold
 * different types, and either stays null when absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextFlagBox {

    @SerializedName("0")
    @Expose
    private String text;
    @SerializedName("1")
    @Expose
    private Boolean flag;

    public String get0() {
        return text;
    }

    public void set0(String text) {
        this.text = text;
    }

    public Boolean get1() {
        return flag;
    }

    public void set1(Boolean flag) {
        this.flag = flag;
    }

}
