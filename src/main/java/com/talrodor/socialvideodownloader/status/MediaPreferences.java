/*
 * Writes two boolean flags to a private preferences file, one key per setter. Each write uses
 * apply, which updates the in-memory values at once and saves to disk in the background without
 * reporting whether the save worked.
 */
package com.talrodor.socialvideodownloader.status;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the status video viewer, kept in SharedPreferences.
 */
public class MediaPreferences {

    private static final String PREF_NAME = "media_preferences";
    private static final String KEY_DOWNLOADED = "downloaded";
    private static final String KEY_DUMMY_DOWNLOAD = "dummy_download";

    private final SharedPreferences preferences;

    public MediaPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setdownloadedboolean(boolean downloaded) {
        // A new editor per call, so each flag is written on its own.
        preferences.edit().putBoolean(KEY_DOWNLOADED, downloaded).apply();
    }

    public void setDummyDownload(boolean dummyDownload) {
        preferences.edit().putBoolean(KEY_DUMMY_DOWNLOAD, dummyDownload).apply();
    }
}
