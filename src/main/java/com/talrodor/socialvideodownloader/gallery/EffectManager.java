/*
 * Lists media files found directly inside one directory, without descending into subfolders, and
 * returns them newest first as MediaData entries. Each list method walks the same path: listFiles,
 * a case-sensitive filename-suffix test, a MediaData holding the absolute path and the
 * lastModified time as a decimal string, a numeric ascending sort on that string, then a reversal.
 * The methods differ only in which suffixes they accept. If the path is missing, is not a
 * directory or cannot be read, listFiles returns null and the method returns an empty list. Two
 * static column arrays for MediaStore image queries sit alongside.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EffectManager {
    /**
     * Column list for a MediaStore image query: row id, display name, file path, date taken, MIME
     * type, and the id and display name of the containing bucket. The trailing comma inside the
     * initializer is legal Java and adds no element, so the array has seven entries.
     */
    public static String[] projectionImage = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,};

    /**
     * Holds the same seven columns in the same order as projectionImage, so a query built with
     * either gets identical result columns.
     */
    public static String[] projectionImage2 = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,};


    /**
     * Accepts names ending in .mp4, .jpg or .gif. Matching is case-sensitive, so Clip.MP4 or
     * photo.JPG is skipped.
     */
    public static List<MediaData> getVideoFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        // This is null rather than an empty array when dirPath is not a readable directory; the
        // guard below turns that into an empty result.
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                // getName() is only the last path segment, so parent directory names never affect
                // the test; a subdirectory whose own name ends in .mp4 would still pass it.
                if (inFile.getName().endsWith(".mp4") || inFile.getName().endsWith(".jpg") || inFile.getName().endsWith(".gif")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    // lastModified is milliseconds since the epoch, or 0 when the file is gone or
                    // cannot be read, so such entries sort last after the reversal. Storing it as
                    // a decimal string is what lets the comparator parse it back.
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }

        // Compares the dates as numbers, ascending. Reversing afterwards puts the larger value
        // first, e.g. "1700000000000" before "999999999999".
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        // Collections.sort is stable, so files with equal times keep their listing order after the
        // sort and end up in the opposite order after this reversal.
        Collections.reverse(files);
        return files;
    }
    /**
     * Keeps only names ending in lower-case .mp4. Worked trace: modification times 300, 100 and
     * 200 sort to 100, 200, 300 and reverse to 300, 200, 100, so the most recent video is element
     * 0.
     */
    public static List<MediaData> getonlyVideoFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith(".mp4")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }

        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                // Parsing cannot fail here, because every date string was produced by
                // Long.toString in the loop above.
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }


 /**
  * Accepts .mp4, .jpg, .JPEG and .gif. The .JPEG test is upper case only, so a.jpeg and a.JPG are
  * both skipped while a.JPEG is kept.
  */
 public static List<MediaData> getStatusFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith(".mp4") || inFile.getName().endsWith(".jpg") || inFile.getName().endsWith(".JPEG")|| inFile.getName().endsWith(".gif")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }

        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }

    /**
     * Keeps only lower-case .jpg names; .jpeg, .png and .JPG files are left out.
     */
    public static List<MediaData> getonlyImageFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith(".jpg")){
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }

          Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);

        return files;
    }

    /**
     * Keeps names ending in insta.mp4 or insta.jpg, e.g. clip_insta.mp4. The test is on the whole
     * ending, with no separator required, so myinsta.jpg matches as well, while insta.gif or
     * clip_INSTA.mp4 does not.
     */
    public static List<MediaData> getonlyInstagramFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith("insta.mp4") || inFile.getName().endsWith("insta.jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }


    /**
     * Runs the same scan keyed on the fb.mp4 and fb.jpg endings; any name finishing in those
     * characters, such as video_fb.mp4 or xfb.jpg, is kept.
     */
    public static List<MediaData> getonlyFacebookFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith("fb.mp4") || inFile.getName().endsWith("fb.jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }

    /**
     * Keys on the pin.mp4 and pin.jpg endings, e.g. image_pin.jpg; a name like spin.mp4 also ends
     * with pin.mp4 and is included.
     */
    public static List<MediaData> getonlyPinterestFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith("pin.mp4") || inFile.getName().endsWith("pin.jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }

    /**
     * Keys on the tum.mp4 and tum.jpg endings, e.g. post_tum.mp4.
     */
    public static List<MediaData> getonlytumblrFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith("tum.mp4") || inFile.getName().endsWith("tum.jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);
        return files;
    }

    /**
     * Keys on the like.mp4 and like.jpg endings, e.g. clip_like.mp4; a name such as unlike.jpg
     * also matches.
     */
    public static List<MediaData> getonlyLikeFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);

        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith("like.mp4") || inFile.getName().endsWith("like.jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }
                }
            }
        }

        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);

        return files;
    }

    /**
     * Uses the same filter as getonlyImageFromFolder, lower-case .jpg only, so both return equal
     * lists for the same directory contents.
     */
    public static List<MediaData> getImage_NewFromFolder(Context context, String dirPath) {
        List<MediaData> files = new ArrayList<>();
        File f = new File(dirPath);
        MediaData mediaData;
        File[] files1 = f.listFiles();
        if (files1 != null) {
            for (File inFile : files1) {
                if (inFile.getName().endsWith(".jpg")) {
                    mediaData = new MediaData();
                    mediaData.setPath(inFile.getAbsolutePath());
                    mediaData.setDate(Long.toString(inFile.lastModified()));
                    if (!files.contains(inFile)) {
                        files.add(mediaData);
                    }

                }
            }
        }
        Collections.sort(files, new Comparator<MediaData>() {
            public int compare(MediaData r1, MediaData r2) {
                return Long.compare(Long.parseLong(r1.getDate()), Long.parseLong(r2.getDate()));
            }
        });
        Collections.reverse(files);

        return files;
    }


}
