/*
 * Wraps one String from the key "has_login_prefill"; a missing key leaves it null, and comparing
 * with "true".equals(value) handles that null without a separate check.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPrefillConfig {

    @SerializedName("has_login_prefill")
    @Expose
    private String hasLoginPrefill;

    public String getHasLoginPrefill() {
        return hasLoginPrefill;
    }

    public void setHasLoginPrefill(String hasLoginPrefill) {
        this.hasLoginPrefill = hasLoginPrefill;
    }

}
