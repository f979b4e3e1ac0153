// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead): shows a native ad
// as a solid placeholder filling the view, with the ad's headline in the middle.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText(nativeAd.getHeadline());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.rgb(0x4E, 0x34, 0x2E));
        placeholder.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
