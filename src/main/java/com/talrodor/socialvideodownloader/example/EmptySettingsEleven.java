/*
 * Has no fields, so any JSON object maps onto it with nothing kept.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsEleven {
}
