/*
 * Shows one image file, whose path arrives in the "edit_image" extra, in a zoomable view and lets
 * the user rotate, share or delete it. Rotation only turns the view; a rotated result becomes a
 * file when saveImage captures the on-screen container as a PNG into a folder on external storage.
 * The flags saverotatebool and shareboolean, set by the button listeners, decide what the back key
 * does: save a copy and ask whether to keep it, or just close. AppPreference carries the delete
 * flags and the saved copy's path between these steps, and EventBus sticky events tell other
 * screens that a file was deleted or a rotated copy kept.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.helper.Utility;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class EditImageActivity extends BaseActivity {
    private Bitmap bitmap;
    private XuanImageView editImage;
    ImageView back_arrow;
    LinearLayout adsbanner;
    private File file;
    private String getpathstr;

    private RelativeLayout relativeeditimage;
    /**
     * Absolute path of the shown image without a scheme; used to load, share and delete it and to
     * pick the suffix of a saved copy.
     */
    String data, data2;

    AppPreference preference;
    File path;
    /**
     * Set by the rotate button and cleared after each back press; while true the view may differ
     * from the file on disk.
     */
    boolean saverotatebool = false;
    /**
     * Set by the share button; together with saverotatebool it tells onKeyDown whether a shared
     * copy was already written.
     */
    private boolean shareboolean = false;
    LinearLayout rotate_Btn, share_Btn, delete_Btn;
    Animation animation;

    /**
     * Builds the launch intent whose two extras onCreate reads. The "boolean_auto" extra onCreate
     * also reads is not set here, so it stays false unless the caller adds it.
     */
    public static Intent getNewIntent(Context context, boolean autoImagedownload,  String editimage ) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra("edit_image",editimage);
        intent.putExtra("boolean_auto_bg",autoImagedownload);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before recreate so the recreated activity's getIntent returns this
        // intent and onCreate loads the new image.
        setIntent(intent);
        recreate();
    }

    private boolean boolean_auto_bg = false;
    private boolean boolean_auto = false;
    private static final int SCALE_RUNNING_DELAY=100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editimageactivity);
        editImage = findViewById(R.id.edit_image);
        back_arrow = findViewById(R.id.back_arrow);
        relativeeditimage = findViewById(R.id.relativeeditimage);
        adsbanner = findViewById(R.id.adsbanner);
        showbannerAds(adsbanner);
        boolean_auto_bg = false;
        preference = new AppPreference(EditImageActivity.this);

        // Both flags are cleared at each start so values left by an earlier screen do not steer
        // this one.
        preference.setDelete(false);
        preference.setDeleteaftershare(false);
        editImage.setDoubleTapScaleRunnableDelay(SCALE_RUNNING_DELAY);
        Intent intent = getIntent();
        boolean_auto = intent.getBooleanExtra("boolean_auto", false);
        System.out.println("imageedit boolean auto " + boolean_auto);
        Bundle extras = intent.getExtras();
        if (extras != null) {

            data = extras.getString("edit_image");
            // A missing "boolean_auto_bg" extra reads as false; the value is stored in the
            // preference for other code to read.
            boolean_auto_bg=intent.getExtras().getBoolean("boolean_auto_bg");
            System.out.println("my loggg herere 1234512345 "+ boolean_auto_bg);
            preference.setlaunchwith_autodownload(boolean_auto_bg);
            // data is a bare path, so the file scheme is added before the loader parses it.
            Picasso.get().load(Uri.parse("file://" + data)).into(editImage);
        }
        clickListener();

    }


    private void clickListener() {
        // One Animation object serves all three buttons. Each click sets its own listener on it,
        // replacing the one set before, so the action run at animation end belongs to the most
        // recently tapped button.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.edit_page_button_anim);
        rotate_Btn = findViewById(R.id.rotate_button);
        rotate_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotating clears shareboolean, so a share made before this rotation no longer
                // counts when back is pressed.
                saverotatebool = true;
                shareboolean = false;
                v.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Each tap adds 90 degrees to the view's rotation without wrapping: 90,
                        // 180, 270, 360, 450 and so on.
                        editImage.setRotation(editImage.getRotation() + 90);
                        preference.setDeleteaftershare(true);
                    }
                });
            }
        });



        share_Btn = findViewById(R.id.share_button);
        share_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareboolean = true;
                v.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // A rotated view is first saved as a new file and that copy is shared; an
                        // unrotated image is shared straight from data.
                        if (saverotatebool) {
                            String savedPath = saveImage();
                            // Nothing was written, so there is nothing to share or to drop later.
                            if (savedPath == null) {
                                shareboolean = false;
                                return;
                            }
                            // The copy's path is stored so onKeyDown can find and remove it when
                            // the user goes back.
                            preference.setDeleteaftershare(true);
                            preference.setSharepathname(savedPath);
                            shareImageGallery(EditImageActivity.this, CamScannerUtils.getShareUri(EditImageActivity.this, new File(savedPath)));
                        } else {

                            shareImageGallery(EditImageActivity.this, CamScannerUtils.getShareUri(EditImageActivity.this, new File(data)));
                        }
                    }

                });
            }
        });

        delete_Btn = findViewById(R.id.delete_button);
        delete_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        deleteImage();

                    }
                });
            }
        });
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Asks for confirmation, then removes the file at data with File.delete and sets the delete
     * flag. The sticky event 17878 is posted before finish so a subscriber that registers
     * afterwards still receives it.
     */
    private void deleteImage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(EditImageActivity.this);
        alert.setTitle(getResources().getString(R.string.delete_image));
        alert.setMessage(getResources().getString(R.string.photo_delete_msg))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        path = new File(data);
                        preference.setDelete(true);
                        path.delete();
                        EventBus.getDefault().postSticky(new SimpleEvent(17878));
                        Toast.makeText(EditImageActivity.this, getResources().getString(R.string.delete_image), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    private void setWallpaper() {
        AlertDialog.Builder alert = new AlertDialog.Builder(EditImageActivity.this);
        alert.setTitle(getResources().getString(R.string.set_wallpaper));
        alert.setMessage(getResources().getString(R.string.edit_wallpaper_msg))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Bitmap bitmap = ((BitmapDrawable) editImage.getDrawable()).getBitmap();
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                        try {
                            wallpaperManager.clear();
                            wallpaperManager.setBitmap(bitmap);
                            Toast.makeText(EditImageActivity.this, getResources().getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                        }
                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    private void shareOnWhatsApp(Uri uri) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
        whatsappIntent.setType("image/*");
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(whatsappIntent, "Share image File"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 12345 is the request code used both by saveImage and by the retry below.
        if (requestCode == 12345) {
            // Ask again when the permission was not granted
            if (!(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(EditImageActivity.this);
                alert.setTitle(getResources().getString(R.string.permission_title));
                alert.setMessage(getResources().getString(R.string.wait_for_permission))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The retry asks only for read and write storage, not the camera
                                // permission that saveImage also requests.
                                ActivityCompat.requestPermissions(EditImageActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        12345);
                            }
                        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Declining closes the screen, as nothing can be saved without storage
                        // access.
                        finish();
                    }
                });
                AlertDialog dialog = alert.create();
                dialog.show();
            }
        }
    }

    /**
     * The file name is the current millis plus the original suffix. For example, a path ending
     * "fb.jpg" at 1700000000000 becomes "1700000000000fb.jpg". data must end with one of these
     * suffixes; otherwise the name stays null and new File(dir, null) throws NullPointerException.
     * Returns null when nothing was written: storage permission is missing (it is asked for) or
     * the write failed.
     */
    private String saveImage() {
        String checkedPathName = null;
        if (data.endsWith("insta.jpg")) {
            checkedPathName = System.currentTimeMillis() + "insta.jpg";

        }  else if (data.endsWith("fb.jpg")) {
            checkedPathName = System.currentTimeMillis() + "fb.jpg";

        } else if (data.endsWith("tum.jpg")) {
            checkedPathName = System.currentTimeMillis() + "tum.jpg";

        } else if (data.endsWith("like.jpg")) {
            checkedPathName = System.currentTimeMillis() + "like.jpg";

        } else if (data.endsWith("pin.jpg")) {
            checkedPathName = System.currentTimeMillis() + "pin.jpg";

        }
        System.out.println("my checked path name " + data);
        // The leading slash in the child name does not make it absolute; File joins it under the
        // external storage root.
        File dir = new File(Environment.getExternalStorageDirectory(), "/Example Clip Saver");
        System.out.println("edit save file path 1 " + dir);
        // For an existing folder the mkdirs call is a no-op. For a new one, mkdir creates only
        // this last level and its result is not checked, so a failure shows up when the stream is
        // opened, which the catch below turns into a toast and null.
        if (dir.exists()) {
            file = new File(dir, checkedPathName);
            getpathstr = file.getAbsolutePath();
            System.out.println("edit save file path 2 " + getpathstr);
            file.getParentFile().mkdirs();
        } else {
            dir.mkdir();

            file = new File(dir, checkedPathName);
            getpathstr = file.getAbsolutePath();
            System.out.println("edit save file path 3 " + getpathstr);
        }
        // Captures the container as drawn, so the view's rotation and zoom end up in the saved
        // pixels rather than the original file's.
        relativeeditimage.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(relativeeditimage.getDrawingCache());
        System.out.println("edit save file path 4 " + b);
        FileOutputStream fOutt = null;
        // Without read or write permission, the request is made and nothing is written.
        if (ActivityCompat.checkSelfPermission(EditImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(EditImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives later in onRequestPermissionsResult; this call returns null at
            // once, so the user has to trigger the save again after granting access.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    12345);
            return null;
        } else {
            try {
                fOutt = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, fOutt);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Error please try again", Toast.LENGTH_LONG).show();
                return null;
            } finally {
                if (fOutt != null) {
                    try {
                        fOutt.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Scanned once written, so the copy shows in the media index.
        scanPath();

        // getpathstr stays in its field as well, so callers can read it after a successful save.
        return getpathstr;
    }

    /**
     * Scans the path held in getpathstr, so it must run after saveImage sets that field; the
     * callback only logs the scanned path and the Uri returned.
     */
    private void scanPath() {
        MediaScannerConnection.scanFile(this, new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                System.out.println("here is refresh path " + path);
                Log.i("ExternalStorage", "-> uri=" + uri);
                System.out.println("here is refreshing uri " + uri);
            }
        });


    }





    public void shareImageGallery(Activity activity, Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareBody = "Download this cool app from https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(sendIntent, "Share Image"));

    }

    /**
     * Shown after back saved a rotated copy. It cannot be cancelled, so one of its two buttons
     * must close it, and both finish the activity. The positive button, labelled "cancel", removes
     * the copy whose path is in the preference; the negative one, labelled "yes", keeps it and
     * posts sticky event 123123.
     */
    private void newprompt() {

        // Cleared before asking, so the flag set while rotating or sharing does not outlive this
        // choice.
        preference.setDeleteaftershare(false);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(EditImageActivity.this)
                .setTitle("Save Rotated Image")
                .setMessage("Do you want to save rotated image")
                .setPositiveButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        File file;
                        file = new File(preference.getSharepathname());
                        System.out.println("on destroy called edit image 2");


                        boolean deleteState = false;

                        // The file on disk is deleted only when this media-store call returns
                        // true; otherwise it is left in place.
                        deleteState = Utility.deleteFileFromMediaStore(getContentResolver(), new File(preference.getSharepathname()));
                        System.out.println("on destroy called edit image 3 " + deleteState);
                        if (deleteState) {
                            System.out.println("on destroy called edit image 4");

                            preference.setDelete(true);
                            file.delete();

                            System.out.println("on destroy called edit image 5 " + file.isDirectory());

                        }

                        dialog.dismiss();

                        finish();

                    }
                })
                .setNegativeButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        EventBus.getDefault().postSticky(new SimpleEvent(123123));

                        dialog.dismiss();
                        finish();
                    }
                }).setIcon(
                        R.drawable.app_icon).setCancelable(false);
        builder1.setCancelable(false);
        builder1.show();
    }

    /**
     * Back follows the two flags. Rotated and shared: the shared copy is removed, a fresh one
     * saved and the keep prompt shown. Rotated only: a copy is saved and the prompt shown.
     * Neither: the activity closes. Other keys go to super.onKeyDown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            if ((saverotatebool) && (shareboolean)) {
                System.out.println("rotate images");

                File file;
                file = new File(preference.getSharepathname());
                System.out.println("on destroy called edit image 2");


                boolean deleteState = false;

                // The copy written for sharing is dropped first, so only the copy saved next is
                // left for the prompt to keep or remove.
                deleteState = Utility.deleteFileFromMediaStore(EditImageActivity.this.getContentResolver(), new File(preference.getSharepathname()));
                System.out.println("on destroy called edit image 3 " + deleteState);
                if (deleteState) {
                    System.out.println("on destroy called edit image 4");

                    preference.setDelete(true);
                    file.delete();

                    System.out.println("on destroy called edit image 5 " + file.isDirectory());

                }

                // If saving yields null, from missing permission or a failed write, no prompt
                // appears and the activity stays open; since both flags are reset below, the next
                // back press just finishes.
                if (saveImage() != null) {
                    preference.setSharepathname(getpathstr);
                    System.out.println("rotate images " + preference.getSharepathname());
                    newprompt();
                }
            } else if ((saverotatebool) && (!shareboolean)) {
                // With nothing written there is no copy to keep or drop.
                if (saveImage() != null) {
                    preference.setSharepathname(getpathstr);
                    System.out.println("rotate images " + preference.getSharepathname());
                    newprompt();
                }
            } else {
                finish();
            }
            // Both flags are reset on every back press, whichever branch ran.
            saverotatebool = false;
            shareboolean = false;
            // The back key is handled here and not passed to super.onKeyDown.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


}
