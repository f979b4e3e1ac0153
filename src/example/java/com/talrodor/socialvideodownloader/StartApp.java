package com.talrodor.socialvideodownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.socialvideodownloader.version1.LauncherActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, doing the host's part and no more: it starts
 * SplashActivityV3 with the external storage at /storage/emulated/0 as on a device, taps
 * layoutStart as a first-time user does, starts LauncherActivity from the intent the splash sent,
 * prints the home screen's tile labels and writes a PNG of the screen into the build folder.
 * Run it with: mvn -o -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // The run itself takes place in Robolectric's own class loader, so the folder goes by a
        // system property rather than a static field.
        System.setProperty("start.out", args.length > 0 ? args[0] : "target");
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        Activity splash = Robolectric.buildActivity(SplashActivityV3.class).setup().get();
        View start = splash.findViewById(R.id.layoutStart);
        if (start.getVisibility() == View.VISIBLE) {
            start.performClick();
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int[] tiles = {R.id.parent_one, R.id.parent_two, R.id.parent_three, R.id.parent_four,
                R.id.parent_five, R.id.parent_six};
        System.out.println("Home screen tiles:");
        for (int tile : tiles) {
            System.out.println("  " + labelOf(home.findViewById(tile)));
        }

        View screen = home.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.out", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static String labelOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder label = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = labelOf(group.getChildAt(i));
                if (!child.isEmpty()) {
                    label.append(label.length() > 0 ? " " : "").append(child);
                }
            }
        }
        return label.toString();
    }
}
