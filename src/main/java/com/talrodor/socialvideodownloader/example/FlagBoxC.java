/*
 * Binds key "0" of a JSON object to a boxed Boolean that stays null if the key is absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagBoxC {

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
