package com.talrodor.socialvideodownloader.helper;

/**
 * EventBus event carrying one id; subscribers read it and may reset it on the posted instance.
 */
public class SimpleEvent {

    private long id;

    public SimpleEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
