/*
 * Has no fields, so Gson ignores the contents of any matching JSON object.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsNine {
}
