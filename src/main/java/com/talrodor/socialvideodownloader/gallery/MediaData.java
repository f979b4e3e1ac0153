package com.talrodor.socialvideodownloader.gallery;

/**
 * One saved file of the gallery: its name, its date (lastModified as text) and its path, plus
 * whether it is checked in selection mode.
 */
public class MediaData {

    private String name;
    private String date;
    private String path;
    public boolean isChcked;

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setChcked(boolean chcked) {
        isChcked = chcked;
    }
}
