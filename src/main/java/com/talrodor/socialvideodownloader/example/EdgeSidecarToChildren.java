package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of a carousel post, one Edge_ each under "edges".
 */
public class EdgeSidecarToChildren {

    @SerializedName("edges")
    @Expose
    private List<Edge_> edges;

    public List<Edge_> getEdges() {
        return edges;
    }

    public void setEdges(List<Edge_> edges) {
        this.edges = edges;
    }

}
