/*
 * Declares no fields, so Gson keeps none of the parsed members.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsFive {
}
