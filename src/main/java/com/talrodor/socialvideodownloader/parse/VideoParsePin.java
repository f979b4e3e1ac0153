/*
 * Mutable holder for one URL string, exposed through a getter and setter.
 */
package com.talrodor.socialvideodownloader.parse;

public class VideoParsePin {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
