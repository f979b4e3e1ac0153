/*
 * Has no fields, so every member of the JSON object is discarded.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsTwo {
}
