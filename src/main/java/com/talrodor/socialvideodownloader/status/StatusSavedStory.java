package com.talrodor.socialvideodownloader.status;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.fragment.BaseFragment;
import com.talrodor.socialvideodownloader.gallery.CamScannerUtils;
import com.talrodor.socialvideodownloader.gallery.EffectManager;
import com.talrodor.socialvideodownloader.gallery.MediaData;
import com.talrodor.socialvideodownloader.helper.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "Saved Status" tab: the statuses saved into the "WhatsApp story" folder, where
 * StatusVideoActivity and StoryShowCaseActivity copy them. StatusViewPager drives the selection
 * mode: it deletes or shares the checked entries and ends the mode through adapterList.
 */
public class StatusSavedStory extends BaseFragment {

    public StatusAdapter adapterList;
    private GridView gridView;
    private TextView txt_nostatus;

    /**
     * The folder StatusVideoActivity.savedpath() names.
     */
    public static File getSavedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Talrodor Video Downloader/WhatsApp story");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.status_saved, container, false);
        gridView = rootView.findViewById(R.id.status_grid);
        txt_nostatus = rootView.findViewById(R.id.status_empty);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A status saved in a viewer is listed on the way back.
        getRefreshIamge();
    }

    /**
     * Lists the saved folder again; before the tab has its view there is nothing to refresh.
     */
    public void getRefreshIamge() {
        if (gridView == null || getActivity() == null) {
            return;
        }
        List<MediaData> statuses = EffectManager.getStatusFromFolder(getActivity(), getSavedFolder().getPath());
        if (adapterList == null) {
            adapterList = new StatusAdapter(statuses, getActivity(), true);
            gridView.setAdapter(adapterList);
        } else {
            adapterList.setList(statuses);
        }
        txt_nostatus.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void deleteCheckedIteam() {
        for (String path : adapterList.getCheckedPaths()) {
            Utility.deleteFileFromMediaStore(getActivity().getContentResolver(), new File(path));
        }
        Toast.makeText(getActivity(), getString(R.string.status_deleted), Toast.LENGTH_SHORT).show();
        getRefreshIamge();
    }

    public void ShareMultiple() {
        ArrayList<Uri> uriList = new ArrayList<>();
        for (String path : adapterList.getCheckedPaths()) {
            uriList.add(CamScannerUtils.getShareUri(getActivity(), new File(path)));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.status_share_title)));
    }
}
