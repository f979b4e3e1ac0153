/*
 * A dialog without a title bar that explains that downloading is disabled. The first text view is
 * built from three string resources, each wrapped in a ForegroundColorSpan over its whole length
 * and joined by plain spaces. The first and third parts use the normal disable color, and the
 * middle part uses the color resource ending in _red. The second text view shows a fourth message
 * without styling, both views use 15sp text, and the button only dismisses the dialog.
 */
package com.talrodor.socialvideodownloader.completeprompt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.ClipBoardService;

public class DownlaodingDisablePrompt extends Dialog {

    private TextView textview_downloading_disable1,textview_downloading_disable2;
    private Button textview_downloading_btn ;
    public DownlaodingDisablePrompt(@NonNull Context context) {
        super(context);
    }
    /**
     * Public and neither set nor read inside this dialog, so it stays null unless a caller assigns
     * it.
     */
    public ClipBoardService mclipBoardService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window rejects feature requests once its
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.downloading_disable_prompt);
        textview_downloading_disable1=findViewById(R.id.textview_downloading_disable1);
        textview_downloading_disable2=findViewById(R.id.textview_downloading_disable2);
        textview_downloading_btn = findViewById(R.id.disable_download_btn);

        Spannable span = new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg1));
        // The span runs from 0 to the string's length, and EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge out of the color.
        span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.setText(span);
        // The float overload of setTextSize takes scaled pixels, so this is 15sp and follows the
        // user's font-size setting.
        textview_downloading_disable1.setTextSize(15.0f);

        // Plain text with no span, so it keeps the view's default color.
        textview_downloading_disable2.setText(getContext().getResources().getString(R.string.downloading_disable_msg4));
        textview_downloading_disable2.setTextSize(15.0f);

        // Plain spaces keep the colored parts from running together.
        // Appends must follow setText and keep this order, so the result reads msg1, space, msg2
        // in red, space, msg3.
        textview_downloading_disable1.append(new SpannableString(" "));

        Spannable span2 = new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg2));
        // The same whole-string span as the first part, but with the _red color resource so the
        // middle phrase stands apart.
        span2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color_red)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.append(span2);

        textview_downloading_disable1.append(new SpannableString(" "));


        Spannable span3 = new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg3));
        span3.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color)), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview_downloading_disable1.append(span3);

        textview_downloading_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Dismissing is the button's only action, and nothing is reported back to the
                 // caller.
                 dismiss();

            }
        });
    }
}
