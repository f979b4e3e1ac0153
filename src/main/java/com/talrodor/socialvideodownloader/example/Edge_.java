/*
 * Gson wrapper around a single Node_ read from JSON key "node", which is null when that key is
 * absent.
 */
package com.talrodor.socialvideodownloader.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Edge_ {

    @SerializedName("node")
    @Expose
    private Node_ node;

    public Node_ getNode() {
        return node;
    }

    public void setNode(Node_ node) {
        this.node = node;
    }

}
