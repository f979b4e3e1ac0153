/*
 * Has no fields, so Gson keeps nothing from the matching JSON object.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsThree {
}
