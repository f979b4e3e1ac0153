/*
 * Lets the user choose between the AutoMode and ManualMode screens. Each mode can be reached from
 * two views, a clickable row and a button, and both start the same activity. Because this activity
 * is only covered, not finished, a mode screen's home icon returns here. The home icon on this
 * screen finishes it.
 */
package com.talrodor.socialvideodownloader.mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talrodor.socialvideodownloader.R;

public class ModeActivity extends AppCompatActivity {

    /**
     * Buttons and rows are paired: auto_mode_btn and auto_mode_click lead to AutoMode, and
     * manual_download_btn and manual_mode_click lead to ManualMode.
     */
    private Button auto_mode_btn,manual_download_btn;
    private ImageView home_icon;
    private LinearLayout manual_mode_click,auto_mode_click,adsbanner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mode_layout);

        auto_mode_btn = findViewById(R.id.auto_mode_btn);
        manual_download_btn = findViewById(R.id.manual_download_btn);
        home_icon = findViewById(R.id.home_icon);
        manual_mode_click = findViewById(R.id.manual_mode_click);
        auto_mode_click = findViewById(R.id.auto_mode_click);
        adsbanner = findViewById(R.id.adsbanner);

        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every tap starts a fresh AutoMode instance on top of this one, so repeated taps before
        // the screen appears can stack several copies.
        auto_mode_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModeActivity.this, AutoMode.class));
            }
        });
        manual_mode_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModeActivity.this, ManualMode.class));
            }
        });
        // The button repeats the row's action above, so the auto screen opens whichever of the two
        // views is tapped.
        auto_mode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModeActivity.this, AutoMode.class));
            }
        });
        manual_download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModeActivity.this, ManualMode.class));
            }
        });
    }
}
