/*
 * Gson model for a CSRF token string, a nested Viewer object and a viewer id string, read from the
 * JSON keys csrf_token, viewer and viewerId. Any key absent from the JSON leaves its field null.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {

    /**
     * The annotation string, not the field name, decides which JSON key fills this field, so
     * renaming the field does not affect parsing.
     */
    @SerializedName("csrf_token")
    @Expose
    private String csrfToken;
    @SerializedName("viewer")
    @Expose
    private Viewer viewer;
    @SerializedName("viewerId")
    @Expose
    private String viewerId;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public void setViewer(Viewer viewer) {
        this.viewer = viewer;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

}
