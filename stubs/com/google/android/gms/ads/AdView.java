// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): a banner view. No network:
// a load puts a solid placeholder with the word "Ad", of the banner's size, into the view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fails without an ad unit id; otherwise shows the placeholder. The listener hears of it in a
     * later turn of the main thread.
     */
    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad("Missing ad unit id");
                }
            });
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.rgb(0x4E, 0x34, 0x2E));
        placeholder.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        removeAllViews();
        addView(placeholder, new LayoutParams((int) (adSize.getWidth() * density),
                (int) (adSize.getHeight() * density)));
        main.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
