/*
 * With no fields, Gson keeps no key of an object read here.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptyPlaceholder {

}
