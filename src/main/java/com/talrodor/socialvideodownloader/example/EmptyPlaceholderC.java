package com.talrodor.socialvideodownloader.example;

/**
 * Has no fields, so every key of an object read into it is dropped.
 */
public class EmptyPlaceholderC {

}
