package com.talrodor.socialvideodownloader.gallery;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.VideoRequestHandler;

import java.io.File;
import java.util.List;

/**
 * "Video" tab of GalleryViewPager: the videos TumblrDownloader saved, including the ones it names
 * "mp4.gif". A tap plays the file in VideoActivity.
 */
public class OwnGallary extends Fragment {

    private GridView gridView;
    private List<MediaData> videos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.own_gallary_videos, container, false);
        gridView = view.findViewById(R.id.own_gallary_grid);
        gridView.setEmptyView(view.findViewById(R.id.own_gallary_empty));
        gridView.setOnItemClickListener((parent, v, position, id) ->
                startActivity(VideoActivity.getNewIntent(getContext(), true, videos.get(position).getDate(), videos.get(position).getPath(), false)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so a file deleted in VideoActivity leaves the list.
        videos = EffectManager.getVideoFromFolder(getContext(), Environment.getExternalStorageDirectory() + "/Talrodor Video Downloader");
        // That listing also holds the ".jpg" images, which the "Image" tab shows.
        videos.removeIf(mediaData -> mediaData.getPath().endsWith(".jpg"));
        gridView.setAdapter(new Thumbnails(videos, true));
    }

    /**
     * The thumbnail grid of both tabs: a video's first frame through the video handler's Picasso,
     * an image's own picture through Picasso.get().
     */
    static class Thumbnails extends BaseAdapter {

        private final List<MediaData> files;
        private final boolean videos;

        Thumbnails(List<MediaData> files, boolean videos) {
            this.files = files;
            this.videos = videos;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public MediaData getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_pager_item, parent, false);
            }
            File file = new File(files.get(position).getPath());
            ((TextView) convertView.findViewById(R.id.gallery_pager_item_name)).setText(file.getName());
            ImageView thumb = convertView.findViewById(R.id.gallery_pager_item_thumb);
            if (videos) {
                VideoRequestHandler.picasso(parent.getContext()).load(VideoRequestHandler.SCHEME_VIDEO + ":" + file.getPath()).into(thumb);
            } else {
                Picasso.get().load(file).fit().centerCrop().into(thumb);
            }
            return convertView;
        }
    }
}
