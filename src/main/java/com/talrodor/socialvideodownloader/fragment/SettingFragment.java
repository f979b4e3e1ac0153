/*
 * Runs a settings screen that reflects and edits two stored flags, auto download and disable
 * download, through AppPreference. Each flag has a switch and an ON/OFF label. Both are set from
 * storage when the screen is built, and the shared onCheckedChanged handler writes them back
 * whenever the user flips a switch. Four rows hand off to AppUtils for sharing the app, showing
 * more apps, sending feedback and rating it. On Android 10 and above one card of settings is
 * hidden.
 */
package com.talrodor.socialvideodownloader.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.gallery.AppUtils;

/**
 * An activity despite its name: it extends BaseActivity and sets its own content view.
 */
public class SettingFragment extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private Switch auto_call_switch, disable_download_switch;
    private TextView disable_download_text, auto_download_text2;
    private AppPreference preference;
    private RelativeLayout shareapp, moreApps, feedback, rateapp;
    private LinearLayout adsbanner;
    private CardView list_parent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);


        // Each setter on this object commits synchronously, so a toggled value is on disk before
        // the handler returns.
        preference = new AppPreference(this);
        auto_call_switch = findViewById(R.id.auto_download_switch);
        list_parent = findViewById(R.id.list_parent);
        disable_download_switch = findViewById(R.id.disable_download_switch);
        shareapp = findViewById(R.id.share_rel);
        moreApps = findViewById(R.id.moreApps);
        feedback = findViewById(R.id.feedback);
        rateapp = findViewById(R.id.rate_rel);
        disable_download_text = findViewById(R.id.disable_download_text);
        adsbanner = findViewById(R.id.adsbanner);

        auto_download_text2 = findViewById(R.id.auto_download_text2);


        //initializing switch status

        auto_call_switch.setChecked(preference.getKeyAutoDownload());
        // Both switches get their stored state before the listeners are attached below, so this
        // initial setChecked does not trigger a write back to preferences.
        disable_download_switch.setChecked(preference.getdisableDownload());

        //setup listener for switch

        auto_call_switch.setOnCheckedChangeListener(this);
        disable_download_switch.setOnCheckedChangeListener(this);

        // Hides the list_parent card from API 29 (Q) upward and shows it on older releases; the
        // choice is made once, at creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //check android 10 above
            list_parent.setVisibility(View.GONE);

        } else {
            //below android 10
            list_parent.setVisibility(View.VISIBLE);
        }

        // getdisableDownload defaults to true, so on a fresh install this label reads ON until the
        // user changes it.
        if (preference.getdisableDownload()) {
            disable_download_text.setText("ON");

        } else {
            disable_download_text.setText("OFF");

        }

        //for auto download
        if (preference.getKeyAutoDownload()) {
            auto_download_text2.setText("ON");

        } else {
            auto_download_text2.setText("OFF");

        }


        // Each row passes the activity itself as the Context, which AppUtils uses to start the
        // outgoing intent.
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareUrl(SettingFragment.this);


            }
        });

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.moreApps(SettingFragment.this);


            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.sendFeedback(SettingFragment.this);


            }
        });

        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.rateUs(SettingFragment.this);


            }
        });


    }

    /**
     * Both switches share this listener and are told apart by view id. The switch's own isChecked
     * gives the same value as isChecked here.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // The switch is told apart by comparing its view id, and the stored flag and the label are
        // updated together so they cannot drift apart.
        if (compoundButton.getId() == R.id.auto_download_switch) {

            if (auto_call_switch.isChecked()) {
                preference.setKeyAutoDownload(true);
                auto_download_text2.setText("ON");

            } else {
                preference.setKeyAutoDownload(false);
                auto_download_text2.setText("OFF");

            }
        }
        if (compoundButton.getId() == R.id.disable_download_switch) {

            // Turning this switch on stores true and shows ON; turning it off shows OFF and stores
            // false.
            if (disable_download_switch.isChecked()) {
                preference.setdisableDownload(true);
                disable_download_text.setText("ON");

            } else {

                disable_download_text.setText("OFF");
                preference.setdisableDownload(false);


            }
        }


    }
}
