/*
 * Shows the same download-finished prompt as TransparentActivityShowPrompt but without the extra
 * settings icon. Its several-files button opens EditImageActivity directly instead of restarting
 * through the splash screen. onCreate reads every extra into fields and tests single video, single
 * image and several files in that order. Each case rewrites the shared text view, button label and
 * listener, so the last match wins. Depending on isDownloadComplete, buttons close the prompt and
 * either restart the app through SplashActivityV3 in a cleared task with routing extras, or open
 * the video, image or settings screen themselves.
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

public class TransparentActivityShowPromptGoButton extends Activity {
    private Button downloading_complete_click_btn;
    private TextView txt_view_downloading_count;
    private TextView after_download_cancel;
    private ImageView setting_in_complete_prompt;
    /**
     * Each text field holds the extra whose key is the literal text it is later compared to; it
     * stays null when the caller left that extra out, which disables the matching branch.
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
     * File count from "downloaded size", defaulting to 0, so the several-files branch stays off
     * unless a positive count is sent.
     */
    private int size;
    /**
     * False routes buttons through a fresh splash-screen task; true starts the target screen
     * directly from this activity.
     */
    private boolean isDownloadComplete;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is swapped before recreate() because onCreate reads getIntent(); otherwise
        // the rebuilt prompt would repeat the earlier download's text.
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

        final Intent intent = getIntent();
        // The three cases live inside this check; the settings icon and cancel text below are
        // wired regardless.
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

            // Single-video case: requires button text, message, path and creation date, plus an
            // exact match on the message literal.
            if (downloadedMedia_mp4_btn_txt != null && downloadedMedia_mp4_txt!= null &&  open_url_mp4 != null && createdDate != null){
                if (downloadedMedia_mp4_txt.equals("Click on play to see downloaded file")){
                    txt_view_downloading_count.setText(downloadedMedia_mp4_txt);
                    downloading_complete_click_btn.setText(downloadedMedia_mp4_btn_txt);
                    downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish() only schedules closing, so starting the next screen
                            // afterwards still works.
                            finish();
                            if (! isDownloadComplete){
                                Intent intent = new Intent(TransparentActivityShowPromptGoButton.this, SplashActivityV3.class);
                                // Clearing the task gives the splash screen a fresh stack, and it
                                // uses these extras to decide to show the video.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("view video from download complete prompt",true);
                                intent.putExtra("video gallary",true);
                                intent.putExtra("date creation",createdDate);
                                intent.putExtra("file uri",open_url_mp4);
                                startActivity(intent);
                            }else {
                                startActivity(VideoActivity.getNewIntent(TransparentActivityShowPromptGoButton.this, true, createdDate, open_url_mp4,false));
                            }
                        }
                    });
                }
            }

            // Image case, tested after the video case, so it replaces the video text and listener
            // when both match.
            if (downloadedMedia_jpg_btn_txt != null && downloadedMedia_jpg_txt!= null && open_url_jpg != null){
                if (downloadedMedia_jpg_txt.equals("Click on view to see downloaded file")){
                    txt_view_downloading_count.setText(downloadedMedia_jpg_txt);
                    downloading_complete_click_btn.setText(downloadedMedia_jpg_btn_txt);
                    downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            if (! isDownloadComplete){
                                Intent intent = new Intent(TransparentActivityShowPromptGoButton.this, SplashActivityV3.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // No creation date or isFromOuterApp is sent here, only the image
                                // path under "file uri".
                                intent.putExtra("view image from download complete prompt",true);
                                intent.putExtra("video gallary",true);
                                intent.putExtra("file uri",open_url_jpg);
                                startActivity(intent);
                            }else {
                                startActivity(EditImageActivity.getNewIntent(TransparentActivityShowPromptGoButton.this,true, open_url_jpg));
                            }

                        }
                    });
                }
            }

            // Several-files case overrides both single-file cases; for example, size 2 with the
            // expected message shows "2 Files successfully downloaded".
            if (downloadedMedia_btn != null && downloadedMedia!= null && downloadedMedia.equals("Files successfully downloaded") && size > 0){
                txt_view_downloading_count.setText(size +" " + downloadedMedia);
                downloading_complete_click_btn.setText(downloadedMedia_btn);
                downloading_complete_click_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the image screen for the path from the "jpgpath" extra, whatever
                        // isDownloadComplete holds, then closes the prompt.
                        startActivity(EditImageActivity.getNewIntent(TransparentActivityShowPromptGoButton.this,true, open_url_jpg));
                        finish();
                        Log.d("AfterCompleteShowPrompt","Hello onCreate 004 MULTIVDASV");
                    }
                });
            }
        }

        setting_in_complete_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the file buttons: when not complete, restart through the splash
                // screen with the trans-flow settings key, else open settings directly; the prompt
                // closes in both cases.
                if (! isDownloadComplete) {
                    Intent intent =new Intent(TransparentActivityShowPromptGoButton.this, SplashActivityV3.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("trans flow setting key", true);
                    startActivity(intent);
                }else{
                    Intent intent =new Intent(TransparentActivityShowPromptGoButton.this, SettingFragment.class);
                    startActivity(intent);
                }
                finish();
            }
        });


        after_download_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the prompt.
                finish();
            }
        });
    }
}
