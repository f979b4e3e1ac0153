/*
 * Declares an empty type; it has no fields, so its instances carry no data.
 */
package com.talrodor.socialvideodownloader.example;

public class FbCrosspostingV2Payload {

}
