/*
 * Gson-mapped holder for one Boolean read from JSON key "hfe"; it stays null when that key is
 * absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerChecks {

    @SerializedName("hfe")
    @Expose
    private Boolean hfe;

    public Boolean getHfe() {
        return hfe;
    }

    public void setHfe(Boolean hfe) {
        this.hfe = hfe;
    }

}
