/*
 * Static helpers for a gallery: they turn epoch-millisecond timestamp strings into display dates,
 * remove a file from both the media index and the disk, and send one or more image files to other
 * apps. Sharing always goes through getShareUri, so every path handed to share or shareSingleFile
 * must lie where the manifest's FileProvider can serve it. Timestamps must be decimal strings of
 * epoch milliseconds; any other text makes Long.parseLong throw NumberFormatException.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CamScannerUtils
{

    /**
     * Compares calendar year and day of year in the device's default time zone, not a 24-hour
     * window: 23:30 and 00:30 the next morning are one hour apart yet give false, while 00:05 and
     * 23:55 of the same day give true.
     */
    public static boolean isSameDay(String timestampOne, String timestampTwo) {
        Calendar calOne = Calendar.getInstance();
        Calendar calTwo = Calendar.getInstance();
        Date date1,date2;
        date1 = new Date(Long.parseLong(timestampOne));
        date2 = new Date(Long.parseLong(timestampTwo));
        calOne.setTime(date1);
        calTwo.setTime(date2);
        return calOne.get(Calendar.YEAR) == calTwo.get(Calendar.YEAR) && calOne.get(Calendar.DAY_OF_YEAR) == calTwo.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean delete(Context context, File file) {
        // Matches the index row by its stored absolute path, so a row recorded under another path
        // for the same file is not matched.
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[] {
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");

        // The count of deleted rows is ignored; zero rows is not treated as a failure.
        contentResolver.delete(filesUri, where, selectionArgs);

        // Make sure the file does not exists
        if (file.exists()) {
            // The file is still on disk, either because no index row named it or because removing
            // the row left it. The result below checks the disk, not the number of rows removed.
            file.delete();
        }

        // True only when the file is gone from disk afterwards, whichever step removed it.
        return !file.exists();
    }

    public static String convertDate(String imagedate) {
        String imageday;
        // The check uses the current clock, so the same timestamp can show "Today" now and a date
        // after midnight.
        boolean isToday = CamScannerUtils.isSameDay(Long.toString(System.currentTimeMillis()), imagedate);
        if (isToday) {
            imageday = "Today";
        } else {
            // Any other day is formatted as dd/MM/yyyy and then rebuilt with a month name: a
            // timestamp on 5 March 2023 gives "05/03/2023" and then "05 March 2023".
            imageday = DateFormat.format("dd/MM/yyyy", Long.parseLong(imagedate)).toString();
        }
        if (imageday != "Today") {
            String[] dateParts = imageday.split("/");
            // dateParts[1] is the MM field of dd/MM/yyyy.
            String month = dateParts[1];
            String monthName = null;
            if (month.equals("01")) {
                monthName = "Jan";
            } else if (month.equals("02")) {
                monthName = "Feb";
            } else if (month.equals("03")) {
                monthName = "March";
            } else if (month.equals("04")) {
                monthName = "April";
            } else if (month.equals("05")) {
                monthName = "May";
            } else if (month.equals("06")) {
                monthName = "June";
            } else if (month.equals("07")) {
                monthName = "July";
            } else if (month.equals("08")) {
                monthName = "Aug";
            } else if (month.equals("09")) {
                monthName = "Sept";
            } else if (month.equals("10")) {
                monthName = "Oct";
            } else if (month.equals("11")) {
                monthName = "Nov";
            } else if (month.equals("12")) {
                monthName = "Dec";
            }

            // Day and year keep their digits; only the month is replaced, and the names mix short
            // and long forms.
            imageday = dateParts[0] + " " + monthName + " " + dateParts[2];
        }
        return imageday;
    }

    public static String convertDateWithTime(String imagedate) {
        // hh is the 12-hour clock, so the AM/PM marker tells 14:05 ("02:05 PM") from 02:05.
        return DateFormat.format("dd/MM/yyyy hh:mm a", Long.parseLong(imagedate)).toString();
    }

    /**
     * Sends every path in one ACTION_SEND_MULTIPLE through a chooser, with the subject and body as
     * extras. An empty list still opens the chooser with no attachments. All paths are converted
     * before sending, so one path outside the provider's roots makes getUriForFile throw and
     * nothing is sent.
     */
    public static void share(Context context,String mailSub, String mailContent, List<String>imageListPaths) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mailSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, mailContent);

        ArrayList<Uri>fileUris = new ArrayList<Uri>();
        for (String file : imageListPaths) {
            fileUris.add(getShareUri(context, new File(file)));
        }
        // Lets the receiving app read the content Uris placed in EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        context.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
    }

    /**
     * Builds the same intent as share from a one-element list, so receivers see a multiple-send
     * holding a single image.
     */
    public static void shareSingleFile(Context context,String mailSub, String mailContent, String imageFile) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mailSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, mailContent);

        ArrayList<Uri>fileUris = new ArrayList<Uri>();
            fileUris.add(getShareUri(context, new File(imageFile)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        context.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
    }

    /**
     * A content Uri of the manifest's FileProvider for a file on the external storage, which the
     * app it is shared with may read. A file:// Uri that leaves the app throws from Android 7 on.
     */
    public static Uri getShareUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

}
