package com.talrodor.socialvideodownloader.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.services.BackgroundRunningService;
import com.talrodor.socialvideodownloader.transparent.TransparentDangerPrompt;

/**
 * Listens to the clipboard while BackgroundRunningService runs. A copied link of a supported
 * source opens TransparentDangerPrompt while downloading is disabled, and is otherwise downloaded
 * when auto-download is on.
 */
public class ClipBoardService implements ClipboardManager.OnPrimaryClipChangedListener {

    private final Context context;
    private final ClipboardManager clipboard;
    private final AppPreference preference;

    public ClipBoardService(Context context) {
        this.context = context;
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        preference = new AppPreference(context);
        clipboard.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String link = clip.getItemAt(0).getText().toString();
        // Text that names no supported source is left alone.
        if (BackgroundRunningService.getSuffixes(link) == null) {
            return;
        }
        if (preference.getdisableDownload()) {
            Intent intent = new Intent(context, TransparentDangerPrompt.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (preference.getKeyAutoDownload()) {
            // HomeFragment reads the last link to tell which section the download belongs to.
            preference.setCopyLinkText(link);
            BackgroundRunningService.startDownloadingLink(context, link, false);
        }
    }

    /**
     * Stops listening; called when the service is destroyed.
     */
    public void removeListener() {
        clipboard.removePrimaryClipChangedListener(this);
    }
}
