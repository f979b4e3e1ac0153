/*
 * Carries a maximum and a minimum length in seconds as two Strings filled by Gson; nothing here
 * checks that the minimum does not exceed the maximum.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoLengthLimits {

    /**
     * Parse before comparing: as text, "120" sorts before "60".
     */
    @SerializedName("maximum_length_seconds")
    @Expose
    private String maximumLengthSeconds;
    @SerializedName("minimum_length_seconds")
    @Expose
    private String minimumLengthSeconds;

    public String getMaximumLengthSeconds() {
        return maximumLengthSeconds;
    }

    public void setMaximumLengthSeconds(String maximumLengthSeconds) {
        this.maximumLengthSeconds = maximumLengthSeconds;
    }

    public String getMinimumLengthSeconds() {
        return minimumLengthSeconds;
    }

    public void setMinimumLengthSeconds(String minimumLengthSeconds) {
        this.minimumLengthSeconds = minimumLengthSeconds;
    }

}
