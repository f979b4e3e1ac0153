/*
 * Declares nothing, so any JSON object mapped here loses all its keys.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptyPlaceholderA {

}
