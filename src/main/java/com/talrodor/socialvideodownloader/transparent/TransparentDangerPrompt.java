/*
 * Shows a transparent notice that downloading is disabled and closes when its button is tapped.
 * The first text view joins three string resources separated by spaces, with the middle one in the
 * red colour and the outer two in the normal notice colour. The second view shows a fourth message
 * uncoloured.
 */
package com.talrodor.socialvideodownloader.transparent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.ClipBoardService;

public class TransparentDangerPrompt extends Activity {
    private TextView textview_downloading_disable1, textview_downloading_disable2;
    private Button textview_downloading_btn;
    public ClipBoardService mclipBoardService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.downloading_disable_prompt);

        textview_downloading_disable1 = findViewById(R.id.textview_downloading_disable1);
        textview_downloading_disable2 = findViewById(R.id.textview_downloading_disable2);
        textview_downloading_btn = findViewById(R.id.disable_download_btn);

        Spannable spannable_downloading_disable1 = new SpannableString(getResources().getString(R.string.downloading_disable_msg1));
        // The span covers the whole string, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps it
        // from stretching over text appended later.
        spannable_downloading_disable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color)), 0, spannable_downloading_disable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.setText(spannable_downloading_disable1);
        // The one-argument setTextSize uses scaled pixels, so the 15 follows the user's font-size
        // setting.
        textview_downloading_disable1.setTextSize(15);

        textview_downloading_disable2.setText(getResources().getString(R.string.downloading_disable_msg4));
        textview_downloading_disable2.setTextSize(15);


        // The text must be set before these appends, since a later setText would replace the
        // coloured pieces; the space keeps the messages from running together.
        textview_downloading_disable1.append(new SpannableString(" "));

        Spannable spannable_downloading_disable2 = new SpannableString(getResources().getString(R.string.downloading_disable_msg2));
        // Only this middle message gets the red colour, so it differs from the two pieces around
        // it.
        spannable_downloading_disable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color_red)), 0, spannable_downloading_disable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.append(spannable_downloading_disable2);

        textview_downloading_disable1.append(new SpannableString(" "));

        Spannable spannable_downloading_disable3 = new SpannableString(getResources().getString(R.string.downloading_disable_msg3));
        spannable_downloading_disable3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color)), 0, spannable_downloading_disable3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.append(spannable_downloading_disable3);

        textview_downloading_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the notice and starts nothing else.
                finish();
            }
        });
    }
}
