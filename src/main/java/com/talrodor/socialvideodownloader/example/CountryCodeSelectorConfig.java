/*
 * Binds the single key "has_country_code_selector" to a String through @SerializedName, so
 * renaming the Java field keeps parsing intact while changing the quoted key breaks the match.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCodeSelectorConfig {

    @SerializedName("has_country_code_selector")
    @Expose
    private String hasCountryCodeSelector;

    public String getHasCountryCodeSelector() {
        return hasCountryCodeSelector;
    }

    public void setHasCountryCodeSelector(String hasCountryCodeSelector) {
        this.hasCountryCodeSelector = hasCountryCodeSelector;
    }

}
