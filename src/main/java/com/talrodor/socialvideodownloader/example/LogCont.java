/*
 * Binds key "g" to a String and key "p" to a nested EmptySettingsThree. Gson leaves either field
 * null when the input lacks its key.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogCont {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private EmptySettingsThree payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public EmptySettingsThree getP() {
        return payload;
    }

    public void setP(EmptySettingsThree payload) {
        this.payload = payload;
    }

}
