package com.talrodor.socialvideodownloader.example;

/**
 * Empty type, so Gson ignores all keys of an object mapped onto it.
 */
public class EmptyPlaceholderD {

}
