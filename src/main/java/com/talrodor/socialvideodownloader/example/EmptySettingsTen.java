/*
 * Has no fields, so any JSON members given to it are dropped.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsTen {
}
