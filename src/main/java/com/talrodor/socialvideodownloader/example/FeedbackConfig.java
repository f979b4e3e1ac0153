/*
 * Holds the "show_feedback" value as a String filled by Gson; it is null when the key is missing
 * and otherwise the raw JSON text.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackConfig {

    @SerializedName("show_feedback")
    @Expose
    private String showFeedback;

    public String getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(String showFeedback) {
        this.showFeedback = showFeedback;
    }

}
