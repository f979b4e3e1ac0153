package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The post itself. video_url is set only when is_video is true; display_url is the picture. A
 * carousel lists its items under "edge_sidecar_to_children", which is null for a single item.
 */
public class ShortcodeMedia {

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
    @SerializedName("edge_sidecar_to_children")
    @Expose
    private EdgeSidecarToChildren edgeSidecarToChildren;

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

    public EdgeSidecarToChildren getEdgeSidecarToChildren() {
        return edgeSidecarToChildren;
    }

    public void setEdgeSidecarToChildren(EdgeSidecarToChildren edgeSidecarToChildren) {
        this.edgeSidecarToChildren = edgeSidecarToChildren;
    }

}
