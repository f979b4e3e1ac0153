/*
 * Declares no fields, so Gson parsing into it discards every JSON member.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsEight {
}
