/*
 * Settings screen that shows the stored auto-download flag in a switch and saves each change back
 * through AppPreference.
 */
package com.talrodor.socialvideodownloader.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppPreference;

public class Setting extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    private AppPreference preference;
    private Switch auto_call_switch;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        preference = new AppPreference(Setting.this);
        auto_call_switch = findViewById(R.id.auto_download_switch);
        auto_call_switch.setChecked(preference.getKeyAutoDownload());
        // The listener is attached after setChecked, so restoring the saved value does not fire
        // onCheckedChanged and write it back again.
        auto_call_switch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId()==R.id.auto_download_switch){
            // For this switch, isChecked() matches the isChecked argument, so the stored flag
            // always ends up equal to the switch's current state.
            if (auto_call_switch.isChecked()){
                preference.setKeyAutoDownload(true);
            }else {
                preference.setKeyAutoDownload(false);
            }
        }
    }
}
