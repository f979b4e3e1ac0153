package com.talrodor.socialvideodownloader.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The device folders the gallery tests touch, made-up files in them, and the clean-up of whatever
 * a test added there (the folders too, when the test made them).
 */
public final class Folders {

    static final File GALLERY = new File("/storage/emulated/0/Example Clip Saver");
    static final File VIDEO_DOWNLOADER = new File("/storage/emulated/0/Talrodor Video Downloader");
    static final File SAVED_STORY = new File(VIDEO_DOWNLOADER, "WhatsApp story");

    /** Each tracked folder with the names it held before, or null when it did not exist. */
    private static final Map<File, Set<String>> before = new LinkedHashMap<>();

    private Folders() {
    }

    static void track(File... dirs) {
        for (File dir : dirs) {
            String[] names = dir.list();
            before.put(dir, names == null ? null : new HashSet<>(Arrays.asList(names)));
        }
    }

    /** Newest tracked folder first, so a folder the test made goes with everything in it. */
    static void cleanUp() {
        List<File> dirs = new ArrayList<>(before.keySet());
        for (int i = dirs.size() - 1; i >= 0; i--) {
            File dir = dirs.get(i);
            Set<String> names = before.get(dir);
            if (names == null) {
                delete(dir);
            } else {
                String[] now = dir.list();
                for (String name : now == null ? new String[0] : now) {
                    if (!names.contains(name)) {
                        delete(new File(dir, name));
                    }
                }
            }
        }
        before.clear();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A gallery file named name, last changed minute minutes after a fixed time. */
    static File make(String name, int minute) throws IOException {
        GALLERY.mkdirs();
        File file = new File(GALLERY, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("made-up " + name).getBytes());
        }
        file.setLastModified(1_600_000_000_000L + minute * 60_000L);
        return file;
    }

    /** The content Uri that the app's FileProvider gives a file on the external storage. */
    public static Uri shared(File file) {
        return Uri.parse("content://com.talrodor.socialvideodownloader.fileprovider/external"
                + Uri.encode(file.getPath().substring("/storage/emulated/0".length()), "/"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
