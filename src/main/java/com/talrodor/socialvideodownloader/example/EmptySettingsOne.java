/*
 * Declares no fields, so Gson parsing into it discards all JSON members.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsOne {
}
