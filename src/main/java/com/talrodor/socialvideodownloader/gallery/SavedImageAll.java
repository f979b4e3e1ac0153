/*
 * Shows the saved images as a thumbnail grid inside a fragment: onCreateView builds the grid and
 * its tap handler, and onResume fills it. The tap handler reads the images list at tap time, so it
 * sees the list loaded by the latest onResume.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrodor.socialvideodownloader.R;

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
        gridView = view.findViewById(R.id.saved_image_all_grid);
        // The empty view takes the grid's place whenever the adapter has no items.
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
        // Passing false makes the shared adapter load each file itself with Picasso, fitted and
        // center-cropped, instead of a video frame.
        gridView.setAdapter(new OwnGallary.Thumbnails(images, false));
    }
}
