/*
 * Declares no fields, so parsed JSON members are ignored by Gson.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsTwelve {
}
