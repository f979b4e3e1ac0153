/*
 * Shows an exit prompt whose title joins a prompt string with the app name. When a network is
 * connected it adds a large native ad from AHandler to the ad container; otherwise it hides that
 * container. The rate and more-apps buttons close this screen and call an AppUtils helper, the
 * close button only finishes this screen, and the exit button ends the app's task affinity.
 */
package com.talrodor.socialvideodownloader.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppUtils;

public class ExitAdsActivity extends AppCompatActivity{

    private LinearLayout exit_exit_prompt,close_exit_prompt;
    private RelativeLayout more_apps_exit_prompt,rate_us_exit_prompt;
    private RelativeLayout feedback_exit,share_exit;
    private LinearLayout exit_ads, ads_layout;
    private RelativeLayout exit_layout_without_ads;
    private LinearLayout exit_layout_with_ads;
    private TextView txt_exit;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);

        // These lookups must follow setContentView, because findViewById searches the inflated
        // layout and would return null before it exists.
        ads_layout= findViewById(R.id.exit_ads_layout);
        exit_ads= findViewById(R.id.exit_ads);
        txt_exit= findViewById(R.id.txt_exit);

        // With prompt string A and app name B, the title reads "A B ?".
        txt_exit.setText(getResources().getString(R.string.exit_prompt_title)+" "+getResources().getString(R.string.app_name) + " ?");

        // GONE removes the ad block from the layout entirely, so an offline device leaves no blank
        // gap.
        if (AppUtils.isNetworkConnected(ExitAdsActivity.this)) {
            ads_layout.setVisibility(View.VISIBLE);
            // Each onCreate adds one native view to exit_ads, built with the ad unit id from the
            // native_ads_id string resource.
            exit_ads.addView(AHandler.getInstance().getNativeLarge(ExitAdsActivity.this,getResources().getString(R.string.native_ads_id)));
        } else {
            ads_layout.setVisibility(View.GONE);
        }

        more_apps_exit_prompt= findViewById(R.id.more_apps_exit_prompt);
        rate_us_exit_prompt=findViewById(R.id.rate_us_exit_prompt);

        rate_us_exit_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the helper call after it still runs with
                // this activity as its context.
                finish();
                AppUtils.rateUs(ExitAdsActivity.this);
            }
        });
        more_apps_exit_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                AppUtils.shareUrl(ExitAdsActivity.this);
            }
        });

        close_exit_prompt = findViewById(R.id.close_exit_prompt);
        close_exit_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen closes, and the activity beneath it comes back into view.
                finish();
            }
        });

        exit_exit_prompt=findViewById(R.id.exit_exit_prompt);
        exit_exit_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity, so the user leaves the app instead of returning to an earlier
                // screen.
                finishAffinity();
            }
        });

    }
}
