package com.talrodor.socialvideodownloader;

import androidx.annotation.NonNull;

/**
 * Receives the result of a permission request made through BaseActivity.requestStoragePermission.
 */
public interface IRuntimeCallback {
    void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
