/*
 * Shows a grid of the status files found in one folder, using a StatusAdapter that opens them but
 * never enters selection mode. The view is built in onCreateView, and the list is read again in
 * each onResume, which always runs after it. A single adapter is kept and given each fresh list.
 */
package com.talrodor.socialvideodownloader.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.fragment.BaseFragment;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.gallery.EffectManager;
import com.talrodor.socialvideodownloader.gallery.MediaData;
import com.talrodor.socialvideodownloader.R;

import java.util.List;

/**
 * "Recent Status" tab: the statuses WhatsApp keeps in AppUtils.WHATSAPP_STATUS_DIR, newest first,
 * reloaded each time the tab comes back; a plain text when there are none.
 */
public class StatusLauncherNew extends BaseFragment {

    /**
     * Created on the first onResume; it stays null until then.
     */
    public StatusAdapter adapterList;
    private GridView gridView;
    private TextView txt_nostatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.status_recent, container, false);
        gridView = rootView.findViewById(R.id.status_grid);
        txt_nostatus = rootView.findViewById(R.id.status_empty);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading again here means files added or removed while the tab was away show up when it
        // returns.
        List<MediaData> statuses = EffectManager.getStatusFromFolder(getActivity(), AppUtils.WHATSAPP_STATUS_DIR);
        // Later resumes reuse the adapter, and setList also clears every selection flag.
        if (adapterList == null) {
            adapterList = new StatusAdapter(statuses, getActivity(), false);
            gridView.setAdapter(adapterList);
        } else {
            adapterList.setList(statuses);
        }
        // The empty text is shown only when the list is empty, and the grid stays in place behind
        // it.
        txt_nostatus.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
