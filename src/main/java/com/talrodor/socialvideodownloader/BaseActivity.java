/*
 * Shared helpers for the app's activities: a lazily built progress dialog, short toasts, keyboard
 * hiding, banner and full-screen ads through AHandler, and the storage permission flow.
 * requestStoragePermission stores the caller's callback before asking. onRequestPermissionsResult
 * then forwards the system's answer to that stored callback, so a subclass gets results without
 * overriding the method.
 */
package com.talrodor.socialvideodownloader;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talrodor.socialvideodownloader.ads.AHandler;

/**
 * Base class of the app's screens: messages, a progress dialog, the keyboard, the ad slots, the
 * storage permission and a two-button dialog.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showProgressDialog and reused afterwards, so one dialog serves every show
     * and hide pair of this activity.
     */
    private ProgressDialog progressDialog;
    /**
     * The callback of the last requestStoragePermission; it gets the next permission result.
     */
    private IRuntimeCallback runtimeCallback;

    /**
     * Called by the dialog of showADialog.
     */
    public interface DialogActionListner {
        void onPositiveButton();

        void onCancel();
    }

    //show message using message resource id
    public void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //show message using message string
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            // Not cancelable, so the back key or an outside tap leaves it open; only
            // hideProgressDialog closes it.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never built or is already closed, so it may be called
        // unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //hide the virtual keyboard of the focused view
    public void hideKeyBoard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to close the keyboard with, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showbannerAds(LinearLayout layout) {
        layout.addView(AHandler.getInstance().getBannerHeader(this, getString(R.string.banner_ads_id)));
    }

    protected void ads_showFullAds(boolean isForce) {
        AHandler.getInstance().showFullAds(this, isForce, getString(R.string.fulladsid));
    }

    protected boolean isStoragePermissionGranted() {
        // Only WRITE_EXTERNAL_STORAGE is checked, although requestStoragePermission asks for both
        // read and write.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestStoragePermission(IRuntimeCallback callback, int requestCode) {
        // Stored before the request so the result, which arrives later in
        // onRequestPermissionsResult, can be routed to it. It is not cleared afterwards, so it
        // also receives any later result, whatever its request code.
        runtimeCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call keeps AppCompat's own handling; the callback is then told with the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (runtimeCallback != null) {
            runtimeCallback.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the message with a positive and a negative button, each closing the dialog and
     * calling the listener.
     */
    protected void showADialog(String message, String positive, String negative, final DialogActionListner listner) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons close the dialog before calling the listener, so the
                        // listener must not be null.
                        dialog.dismiss();
                        listner.onPositiveButton();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listner.onCancel();
                    }
                })
                .show();
    }
}
