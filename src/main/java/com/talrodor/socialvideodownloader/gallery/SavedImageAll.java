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

import java.io.File;
import java.util.List;

/**
 * "Image" tab of GalleryViewPager: the images TumblrDownloader saved. A tap opens the file in
 * EditImageActivity.
 */
public class SavedImageAll extends Fragment {

    private GridView gridView;
    private List<MediaData> images;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saved_image_all_images, container, false);
        gridView = (GridView) view.findViewById(R.id.saved_image_all_grid);
        gridView.setEmptyView(view.findViewById(R.id.saved_image_all_empty));
        gridView.setOnItemClickListener((parent, v, position, id) ->
                startActivity(EditImageActivity.getNewIntent(getContext(), false, images.get(position).getPath())));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so a file deleted in EditImageActivity leaves the list.
        images = EffectManager.getImage_NewFromFolder(getContext(), Environment.getExternalStorageDirectory() + "/Talrodor Video Downloader");
        gridView.setAdapter(new ImageAdapter());
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public MediaData getItem(int position) {
            return images.get(position);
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
            File file = new File(images.get(position).getPath());
            ((TextView) convertView.findViewById(R.id.gallery_pager_item_name)).setText(file.getName());
            Picasso.get().load(file).fit().centerCrop()
                    .into((ImageView) convertView.findViewById(R.id.gallery_pager_item_thumb));
            return convertView;
        }
    }
}
