package com.talrodor.socialvideodownloader;

import android.app.Application;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;

/**
 * The tests' application (robolectric.properties): puts the external storage at
 * /storage/emulated/0 before any test code runs, as on a device, so the literal paths of the code
 * and the Environment paths (AppUtils reads them when it loads) agree; and creates the manifest's
 * PicassoProvider, which a device creates and Robolectric does not.
 */
public class DeviceStorageApplication extends Application {

    public static final File STORAGE = new File("/storage/emulated/0");

    @Override
    public void onCreate() {
        super.onCreate();
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE.getPath()));
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
