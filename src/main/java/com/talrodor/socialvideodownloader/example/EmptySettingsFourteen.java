/*
 * Declares no fields, so Gson parsing into it drops every JSON member.
 */
package com.talrodor.socialvideodownloader.example;

public class EmptySettingsFourteen {
}
