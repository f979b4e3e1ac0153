/*
 * Holds three text flags read from JSON by Gson. Each field is tied to its snake_case key by
 * @SerializedName, and the getters and setters only pass the stored value through.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentLinkFlags {

    /**
     * Typed String, so Gson turns a JSON true or false into the text "true" or "false", and a
     * missing key leaves null.
     */
    @SerializedName("has_iglite_content_and_link")
    @Expose
    private String hasIgliteContentAndLink;
    @SerializedName("has_no_upsell")
    @Expose
    private String hasNoUpsell;
    @SerializedName("has_only_iglite_link")
    @Expose
    private String hasOnlyIgliteLink;

    public String getHasIgliteContentAndLink() {
        return hasIgliteContentAndLink;
    }

    public void setHasIgliteContentAndLink(String hasIgliteContentAndLink) {
        this.hasIgliteContentAndLink = hasIgliteContentAndLink;
    }

    public String getHasNoUpsell() {
        return hasNoUpsell;
    }

    public void setHasNoUpsell(String hasNoUpsell) {
        this.hasNoUpsell = hasNoUpsell;
    }

    public String getHasOnlyIgliteLink() {
        return hasOnlyIgliteLink;
    }

    public void setHasOnlyIgliteLink(String hasOnlyIgliteLink) {
        this.hasOnlyIgliteLink = hasOnlyIgliteLink;
    }

}
