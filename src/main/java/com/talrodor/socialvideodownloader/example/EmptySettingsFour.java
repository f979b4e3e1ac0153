/*
 * Has no fields, so every member of the matched JSON object is discarded.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsFour {
}
