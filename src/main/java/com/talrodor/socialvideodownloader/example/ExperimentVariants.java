/*
 * Holds two independent String flags from the JSON keys "has_description_variant" and
 * "has_bullet_variant"; Gson may fill one, both or neither, and any absent one stays null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperimentVariants {

    @SerializedName("has_description_variant")
    @Expose
    private String hasDescriptionVariant;
    /**
     * A JSON boolean false arrives as the text "false", which is non-null, so test the content
     * rather than null-ness.
     */
    @SerializedName("has_bullet_variant")
    @Expose
    private String hasBulletVariant;

    public String getHasDescriptionVariant() {
        return hasDescriptionVariant;
    }

    public void setHasDescriptionVariant(String hasDescriptionVariant) {
        this.hasDescriptionVariant = hasDescriptionVariant;
    }

    public String getHasBulletVariant() {
        return hasBulletVariant;
    }

    public void setHasBulletVariant(String hasBulletVariant) {
        this.hasBulletVariant = hasBulletVariant;
    }

}
