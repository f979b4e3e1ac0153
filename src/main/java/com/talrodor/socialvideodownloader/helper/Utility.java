package com.talrodor.socialvideodownloader.helper;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;

public class Utility {

    /**
     * Removes the file's row from the MediaStore and then the file itself. Returns true when the
     * file is gone afterwards. A MediaStore row the app may not delete (SecurityException from
     * Android 10 on) is left to the media scanner; the file is still deleted.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        try {
            contentResolver.delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        file.delete();
        return !file.exists();
    }
}
