/*
 * Feeds a grid from a list of MediaData and keeps the selection state in two parallel places:
 * boolarray by position and each entry's own checked flag, both changed together in setChecked and
 * getfunction. isLongPress switches the rows between opening a status and selecting it. Thumbnails
 * come from the shared Picasso that knows the "video:" scheme, so videos show a frame and images
 * load from their file.
 */
package com.talrodor.socialvideodownloader.status;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.MediaData;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.helper.VideoRequestHandler;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over the statuses of one folder. A tap opens the status: a video in
 * StatusVideoActivity, anything else in StoryShowCaseActivity with the whole list. In the saved
 * list a long press starts selection mode (sticky SimpleEvent 100123), in which a tap or the
 * checkbox selects instead.
 */
public class StatusAdapter extends BaseAdapter {
    /**
     * Public, but replace it through setList: boolarray must keep the same length as this list, or
     * getView and getCheckedPaths index past its end.
     */
    public List<MediaData> mStatusList;
    /**
     * One selection flag per entry of mStatusList; reallocated whenever the list is replaced.
     */
    public boolean[] boolarray;
    private final Context mContext;
    private final boolean savedMode;
    private final LayoutInflater inflater;
    private final Picasso picassoInstance;
    /**
     * Selection mode: while true, every row shows its checkbox and a tap selects instead of
     * opening.
     */
    private boolean isLongPress;

    public StatusAdapter(List<MediaData> statusList, Context context, boolean savedMode) {
        this.mStatusList = statusList;
        this.mContext = context;
        this.savedMode = savedMode;
        // A new boolean array starts all false, so nothing is selected at first.
        this.boolarray = new boolean[statusList.size()];
        inflater = LayoutInflater.from(context);
        // Picasso.get() cannot load the "video:" requests that getView builds for videos.
        picassoInstance = VideoRequestHandler.picasso(context);
    }

    /**
     * Replaces the data and clears every selection flag.
     */
    public void setList(List<MediaData> statusList) {
        this.mStatusList = statusList;
        this.boolarray = new boolean[statusList.size()];
        notifyDataSetChanged();
    }

    /**
     * Sets selection mode on or off and clears every selection; returns the flag it was given.
     */
    public boolean getfunction(boolean isLongPressClicked) {
        // Both the mode change and the clearing redraw through a single notifyDataSetChanged
        // below.
        this.isLongPress = isLongPressClicked;
        for (int i = 0; i < mStatusList.size(); i++) {
            boolarray[i] = false;
            mStatusList.get(i).setChcked(false);
        }
        notifyDataSetChanged();
        // Returns its argument unchanged, so a caller can use the call as the new mode value.
        return isLongPressClicked;
    }

    @Override
    public int getCount() {
        return mStatusList.size();
    }

    @Override
    public Object getItem(int i) {
        return mStatusList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across setList.
        return i;
    }

    @Override
    public View getView(final int position, View cv, ViewGroup parent) {
        // Rows are recycled, so every view, flag and listener below is set again on each bind; the
        // listeners capture the position of this bind.
        if (cv == null) {
            cv = inflater.inflate(R.layout.status_item, parent, false);
        }
        ImageView thumb = cv.findViewById(R.id.status_thumb);
        TextView videoMark = cv.findViewById(R.id.status_video_mark);
        final CheckBox checkBox = cv.findViewById(R.id.status_check);
        final String path = mStatusList.get(position).getPath();
        // Only a lowercase ".mp4" ending counts as a video: "/x/a.mp4" is a video, while
        // "/x/A.MP4" is loaded as an image file.
        boolean isVideo = path.endsWith(".mp4");

        videoMark.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // For example "/x/a.mp4" becomes "video:/x/a.mp4", which VideoRequestHandler turns back
        // into the file path.
        RequestCreator request = isVideo
                ? picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + path)
                : picassoInstance.load(new File(path));
        // fit waits until the thumbnail view has its size, then scales the picture to fill it.
        request.fit()
                .centerCrop()
                .into(thumb);

        checkBox.setVisibility(isLongPress ? View.VISIBLE : View.GONE);
        // Restored from boolarray because a recycled view still shows the previous row's checkbox
        // state.
        checkBox.setChecked(boolarray[position]);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so isChecked is the
                // new state.
                setChecked(position, checkBox.isChecked());
            }
        });
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLongPress) {
                    // A tap in selection mode flips this row, e.g. a selected row becomes
                    // unselected.
                    setChecked(position, !boolarray[position]);
                } else {
                    openStatus(position);
                }
            }
        });
        cv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the saved list has the delete/share bar; a long press already in
                // selection mode selects like a tap.
                if (!savedMode) {
                    return false;
                }
                // The first long press clears any earlier selection through getfunction and posts
                // the sticky event that starts selection mode; a later long press skips this.
                if (!isLongPress) {
                    getfunction(true);
                    EventBus.getDefault().postSticky(new SimpleEvent(100123L));
                }
                setChecked(position, true);
                // Returning true consumes the press, so no tap follows it and the row is not
                // toggled straight back.
                return true;
            }
        });
        return cv;
    }

    private void setChecked(int position, boolean checked) {
        boolarray[position] = checked;
        mStatusList.get(position).setChcked(checked);
        // Redraws the whole grid, so the checkbox and the other rows match the flags.
        notifyDataSetChanged();
    }

    /**
     * Paths of the selected entries, in list order.
     */
    public ArrayList<String> getCheckedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < mStatusList.size(); i++) {
            // The order is list order, not the order in which entries were selected.
            if (boolarray[i]) {
                paths.add(mStatusList.get(i).getPath());
            }
        }
        return paths;
    }

    private void openStatus(int position) {
        MediaData status = mStatusList.get(position);
        Intent intent;
        if (status.getPath().endsWith(".mp4")) {
            // The date is passed as getDate returns it, and AutoDownload false is set explicitly
            // for this viewer.
            intent = new Intent(mContext, StatusVideoActivity.class)
                    .putExtra("video", status.getPath())
                    .putExtra("boolean_videogallery", savedMode)
                    .putExtra("timedate", status.getDate())
                    .putExtra("AutoDownload", false);
        } else {
            // Every path goes in, videos too, so the position passed below is still the index of
            // the tapped entry.
            ArrayList<String> paths = new ArrayList<>();
            for (MediaData data : mStatusList) {
                paths.add(data.getPath());
            }
            intent = new Intent(mContext, StoryShowCaseActivity.class)
                    .putStringArrayListExtra(StoryShowCaseActivity.EXTRA_LIST, paths)
                    .putExtra(StoryShowCaseActivity.EXTRA_POSITION, position)
                    .putExtra("boolean_videogallery", savedMode);
        }
        mContext.startActivity(intent);
    }
}
