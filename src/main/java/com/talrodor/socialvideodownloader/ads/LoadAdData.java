package com.talrodor.socialvideodownloader.ads;

/**
 * The slot position of one ad request.
 */
public class LoadAdData {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
