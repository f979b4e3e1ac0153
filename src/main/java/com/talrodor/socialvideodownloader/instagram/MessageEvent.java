package com.talrodor.socialvideodownloader.instagram;

/**
 * Sticky EventBus event type that screens remove when they stop.
 */
public class MessageEvent {

}
