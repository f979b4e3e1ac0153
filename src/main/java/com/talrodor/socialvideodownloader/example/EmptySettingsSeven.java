/*
 * Has no fields, so nothing from the parsed JSON object is retained.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsSeven {
}
