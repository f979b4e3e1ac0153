/*
 * Binds the JSON key "g" to a String and the key "p" to a nested CountryCodeSelectorConfig. Gson
 * leaves a field null when its key does not appear.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Iglmsr {

    @SerializedName("g")
    @Expose
    private String label;
    @SerializedName("p")
    @Expose
    private CountryCodeSelectorConfig payload;

    public String getG() {
        return label;
    }

    public void setG(String label) {
        this.label = label;
    }

    public CountryCodeSelectorConfig getP() {
        return payload;
    }

    public void setP(CountryCodeSelectorConfig payload) {
        this.payload = payload;
    }

}
