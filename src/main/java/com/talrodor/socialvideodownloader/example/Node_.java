package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One carousel item: video_url when is_video is true, display_url for the picture.
 */
public class Node_ {

    /**
     * Boxed Boolean, so null means the key was missing. Unboxing null throws.
     */
    @SerializedName("is_video")
    @Expose
    private Boolean isVideo;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("display_url")
    @Expose
    private String displayUrl;

    public Boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

}
