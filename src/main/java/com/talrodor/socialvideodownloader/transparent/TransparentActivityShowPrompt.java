/*
 * Shows a transparent prompt after a download and picks its message and main button from the
 * launching intent's extras. onCreate reads every extra into fields, then tests three cases in
 * order: single video, single image, then several files. Each case rewrites the same text view,
 * button label and click listener, so when more than one matches, the last one decides what the
 * user sees. Button handlers close the prompt. Depending on isDownloadComplete, they either
 * restart the app through SplashActivityV3 in a cleared task with routing extras, or open the
 * video, image or settings screen directly. A new intent rebuilds the activity so that onCreate
 * reads the new extras.
 */
package com.talrodor.socialvideodownloader.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.SplashActivityV3;
import com.talrodor.socialvideodownloader.fragment.SettingFragment;
import com.talrodor.socialvideodownloader.gallery.EditImageActivity;
import com.talrodor.socialvideodownloader.gallery.VideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TransparentActivityShowPrompt extends Activity {
    private Button downloading_complete_click_btn;
    private TextView txt_view_downloading_count;
    private TextView after_download_cancel;
    private ImageView setting_in_complete_prompt,image_setting;
    /**
     * Each text field holds an extra whose key is the same literal text the code later compares it
     * to. A field stays null when the caller did not send that extra, which keeps its branch
     * switched off.
     */
    private String downloadedMedia ;
    private String downloadedMedia_btn;
    private String downloadedMedia_mp4_btn_txt;
    private String downloadedMedia_jpg_btn_txt;
    private String downloadedMedia_mp4_txt;
    private String downloadedMedia_jpg_txt;
    private String open_url_mp4 ;
    private String open_url_jpg ;
    private String createdDate;
    /**
     * Number of files, from the "downloaded size" extra; it defaults to 0 when absent, which turns
     * off the several-files branch.
     */
    private int size;
    /**
     * Chooses how buttons navigate: false restarts the app through SplashActivityV3 with routing
     * extras, true starts the target screen directly from this activity.
     */
    private boolean isDownloadComplete;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced before recreating because onCreate reads getIntent();
        // without this, the rebuilt prompt would show the previous download's extras.
        setIntent(intent);
        recreate();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.after_downloading_prompt);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        downloading_complete_click_btn = findViewById(R.id.downloading_complete_click_btn);
        txt_view_downloading_count = findViewById(R.id.txt_view_downloading_count);
        after_download_cancel = findViewById(R.id.after_download_cancel);
        setting_in_complete_prompt = findViewById(R.id.setting_in_complete_prompt);
        image_setting = findViewById(R.id.image_setting);

        final Intent intent = getIntent();
        // All extras and the three cases sit inside this check, while the settings icon and cancel
        // text further down are wired even with no intent.
        if (intent != null) {
            downloadedMedia_mp4_txt = intent.getStringExtra("Click on play to see downloaded file");
            downloadedMedia_jpg_txt = intent.getStringExtra("Click on view to see downloaded file");
            downloadedMedia = intent.getStringExtra("Files successfully downloaded");
            downloadedMedia_mp4_btn_txt = intent.getStringExtra("Play");
            downloadedMedia_jpg_btn_txt = intent.getStringExtra("View");
            downloadedMedia_btn = intent.getStringExtra("View All");
            isDownloadComplete = intent.getBooleanExtra("download complete prompt ",false);
            open_url_mp4 = intent.getStringExtra("mp4path");
            open_url_jpg = intent.getStringExtra("jpgpath");
            createdDate = intent.getStringExtra("mp4path_date");
            size = intent.getIntExtra("downloaded size",0);

            // Single-video case: needs button text, message, file path and creation date, and the
            // message must equal the literal below; otherwise the layout keeps its default text
            // and the button gets no listener from this branch.
            if (downloadedMedia_mp4_btn_txt != null && downloadedMedia_mp4_txt!= null &&  open_url_mp4 != null && createdDate != null){
                if (downloadedMedia_mp4_txt.equals("Click on play to see downloaded file")){
                    txt_view_downloading_count.setText(downloadedMedia_mp4_txt);
                    downloading_complete_click_btn.setText(downloadedMedia_mp4_btn_txt);
                    downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish() only marks the prompt to close, so the startActivity calls
                            // after it still run from this context.
                            finish();
                            if (! isDownloadComplete){
                                Intent intent = new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                                // NEW_TASK with CLEAR_TASK removes the activities already in the
                                // task, so the splash screen starts a fresh stack and reads these
                                // extras to route to the video.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("view video from download complete prompt",true);
                                intent.putExtra("video gallary",true);
                                intent.putExtra("date creation",createdDate);
                                intent.putExtra("file uri",open_url_mp4);
                                startActivity(intent);
                            }else {
                                startActivity(VideoActivity.getNewIntent(TransparentActivityShowPrompt.this, true, createdDate, open_url_mp4,false));
                            }
                        }
                    });
                }
            }

            // This icon opens the settings screen directly, without the isDownloadComplete check
            // that setting_in_complete_prompt uses below.
            image_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(TransparentActivityShowPrompt.this, SettingFragment.class));
                }
            });

            // Single-image case, tested after the video case: if both match, this overwrites the
            // message, label and click listener set above.
            if (downloadedMedia_jpg_btn_txt != null && downloadedMedia_jpg_txt!= null && open_url_jpg != null){
                if (downloadedMedia_jpg_txt.equals("Click on view to see downloaded file")){
                    txt_view_downloading_count.setText(downloadedMedia_jpg_txt);
                    downloading_complete_click_btn.setText(downloadedMedia_jpg_btn_txt);
                    downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            if (! isDownloadComplete){
                                Intent intent = new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("view image from download complete prompt",true);
                                intent.putExtra("video gallary",true);
                                // Only the image route adds isFromOuterApp; the video route sends
                                // the creation date instead.
                                intent.putExtra("isFromOuterApp",true);
                                intent.putExtra("file uri",open_url_jpg);
                                startActivity(intent);
                            }else {
                                startActivity(EditImageActivity.getNewIntent(TransparentActivityShowPrompt.this,true, open_url_jpg));
                            }


                        }
                    });
                }
            }

            // Several-files case, tested last so it overrides either single-file case; for
            // example, size 3 with the expected message shows "3 Files successfully downloaded".
            if (downloadedMedia_btn != null && downloadedMedia!= null && downloadedMedia.equals("Files successfully downloaded") && size > 0){
                txt_view_downloading_count.setText(size +" " + downloadedMedia);
                downloading_complete_click_btn.setText(downloadedMedia_btn);
                downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the single-file buttons, this handler goes through the splash
                        // screen with boolean_auto_bg whatever isDownloadComplete holds, and
                        // finishes only after starting it.
                        Intent i = new Intent(getApplicationContext(), SplashActivityV3.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.putExtra("boolean_auto_bg",true);
                        startActivity(i);
                        finish();
                        Log.d("AfterCompleteShowPrompt","Hello onCreate 004 MULTIVDASV");
                    }
                });
            }
        }

        setting_in_complete_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as the file buttons: when not complete, restart through
                // the splash screen with the trans-flow settings key, otherwise open settings
                // directly; the prompt closes either way.
                if (! isDownloadComplete) {
                    Intent intent =new Intent(TransparentActivityShowPrompt.this, SplashActivityV3.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("trans flow setting key", true);
                    startActivity(intent);
                }else{
                    Intent intent =new Intent(TransparentActivityShowPrompt.this, SettingFragment.class);
                    startActivity(intent);
                }
                finish();
            }
        });


        after_download_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the prompt and starts nothing.
                finish();
            }
        });
    }
}
