/*
 * Names two kinds of ad: a standard AdMob ad and a full-screen AdMob ad.
 */
package com.talrodor.socialvideodownloader.ads;

public enum AdsEnum {

    ADS_ADMOB,
    FULL_ADS_ADMOB
}
