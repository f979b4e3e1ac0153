/*
 * Displays the auto_mode layout as its own screen. Its only behavior is closing itself when the
 * home icon is tapped, which returns to the activity that started it, such as ModeActivity. The ad
 * banner container is looked up, but nothing is put into it here.
 */
package com.talrodor.socialvideodownloader.mode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talrodor.socialvideodownloader.R;

public class AutoMode extends AppCompatActivity {

    private LinearLayout adsbanner;
    private ImageView home_icon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_mode);


        home_icon = findViewById(R.id.home_icon);
        adsbanner = findViewById(R.id.adsbanner);

        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
