package com.talrodor.socialvideodownloader.example;

/**
 * Holds no fields, so Gson reads an object into it and discards its keys.
 */
public class EmptyPlaceholderB {

}
