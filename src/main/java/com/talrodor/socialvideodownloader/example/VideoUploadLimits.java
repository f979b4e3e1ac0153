/*
 * Holds eight upload constraints that Gson reads from one JSON object, each kept as a String even
 * where it names a number, size or list. No method parses, checks or relates the values, so
 * conversion and validation fall to whoever reads them, and any member missing from the input
 * comes back null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoUploadLimits {

    @SerializedName("edit_video_controls")
    @Expose
    private String editVideoControls;
    @SerializedName("description_maximum_length")
    @Expose
    private String descriptionMaximumLength;
    /**
     * A byte count kept as text; parse it with Long.parseLong, since a value such as "3000000000"
     * exceeds Integer.MAX_VALUE of 2147483647, and expect NumberFormatException on null or
     * non-numeric text.
     */
    @SerializedName("max_video_size_in_bytes")
    @Expose
    private String maxVideoSizeInBytes;
    /**
     * Seconds as text; compare numerically after parsing, since string order puts "10" before "9".
     */
    @SerializedName("minimum_length_for_feed_preview_seconds")
    @Expose
    private String minimumLengthForFeedPreviewSeconds;
    @SerializedName("title_maximum_length")
    @Expose
    private String titleMaximumLength;
    /**
     * Declared as a single String, so with Gson's default adapters a JSON array under this key
     * makes parsing throw; the input must carry it as one scalar value.
     */
    @SerializedName("valid_cover_mime_types")
    @Expose
    private String validCoverMimeTypes;
    @SerializedName("valid_video_extensions")
    @Expose
    private String validVideoExtensions;
    @SerializedName("valid_video_mime_types")
    @Expose
    private String validVideoMimeTypes;

    public String getEditVideoControls() {
        return editVideoControls;
    }

    public void setEditVideoControls(String editVideoControls) {
        this.editVideoControls = editVideoControls;
    }

    public String getDescriptionMaximumLength() {
        return descriptionMaximumLength;
    }

    public void setDescriptionMaximumLength(String descriptionMaximumLength) {
        this.descriptionMaximumLength = descriptionMaximumLength;
    }

    public String getMaxVideoSizeInBytes() {
        return maxVideoSizeInBytes;
    }

    public void setMaxVideoSizeInBytes(String maxVideoSizeInBytes) {
        this.maxVideoSizeInBytes = maxVideoSizeInBytes;
    }

    public String getMinimumLengthForFeedPreviewSeconds() {
        return minimumLengthForFeedPreviewSeconds;
    }

    public void setMinimumLengthForFeedPreviewSeconds(String minimumLengthForFeedPreviewSeconds) {
        this.minimumLengthForFeedPreviewSeconds = minimumLengthForFeedPreviewSeconds;
    }

    public String getTitleMaximumLength() {
        return titleMaximumLength;
    }

    public void setTitleMaximumLength(String titleMaximumLength) {
        this.titleMaximumLength = titleMaximumLength;
    }

    public String getValidCoverMimeTypes() {
        return validCoverMimeTypes;
    }

    public void setValidCoverMimeTypes(String validCoverMimeTypes) {
        this.validCoverMimeTypes = validCoverMimeTypes;
    }

    public String getValidVideoExtensions() {
        return validVideoExtensions;
    }

    public void setValidVideoExtensions(String validVideoExtensions) {
        this.validVideoExtensions = validVideoExtensions;
    }

    public String getValidVideoMimeTypes() {
        return validVideoMimeTypes;
    }

    public void setValidVideoMimeTypes(String validVideoMimeTypes) {
        this.validVideoMimeTypes = validVideoMimeTypes;
    }

}
