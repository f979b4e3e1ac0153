/*
 * Broadcast receiver that starts BackgroundRunningService for each broadcast it receives, picking
 * the start call that suits the running Android version.
 */
package com.talrodor.socialvideodownloader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.talrodor.socialvideodownloader.services.BackgroundRunningService;

public class BootReciver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d("BootReciver", "Hello onReceive ");
        // The intent's action is never checked, so every delivered broadcast starts the service.
        startServiceinapp(context, BackgroundRunningService.class);
    }

    private void startServiceinapp(Context context, Class<?> serviceClass) {
        // From API 26, apps must start a service from the background with startForegroundService,
        // and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, serviceClass));
        } else {
            context.startService(new Intent(context, serviceClass));
        }
    }

}
