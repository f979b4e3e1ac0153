/*
 * Holds only a package-private type code of 101 and an Intent field that stays null until
 * assigned.
 */
package com.talrodor.socialvideodownloader.app_notification;

import android.content.Intent;

public class AppNotification {

    int TYPE_2 = 101;
    Intent notificationIntent;

}
