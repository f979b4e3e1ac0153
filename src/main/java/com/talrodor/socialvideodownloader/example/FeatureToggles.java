/*
 * Groups two String toggles, "enable_igtv_embed" and "use_refactor", which PostOptions reaches
 * through its p field; Gson reads a JSON boolean or number here as its text, so callers compare
 * strings.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureToggles {

    @SerializedName("enable_igtv_embed")
    @Expose
    private String enableIgtvEmbed;
    @SerializedName("use_refactor")
    @Expose
    private String useRefactor;

    public String getEnableIgtvEmbed() {
        return enableIgtvEmbed;
    }

    public void setEnableIgtvEmbed(String enableIgtvEmbed) {
        this.enableIgtvEmbed = enableIgtvEmbed;
    }

    public String getUseRefactor() {
        return useRefactor;
    }

    public void setUseRefactor(String useRefactor) {
        this.useRefactor = useRefactor;
    }

}
