/*
 * Declares no fields, so Gson keeps none of the object's members.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsSix {
}
