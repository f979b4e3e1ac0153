package com.talrodor.socialvideodownloader.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

/**
 * Picasso handler for "video:<path>" requests. It answers with a frame of the video file as its
 * thumbnail; a file without a frame gives no result, so Picasso reports an error for that row.
 */
public class VideoRequestHandler extends RequestHandler {
    public static final String SCHEME_VIDEO = "video";
    private static Picasso picasso;

    /**
     * The one Picasso with this handler, shared by the thumbnail lists of videos, so that none
     * builds another and leaves its threads behind. Picasso.get() has no handler for SCHEME_VIDEO.
     */
    public static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext())
                    .addRequestHandler(new VideoRequestHandler())
                    .build();
        }
        return picasso;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return SCHEME_VIDEO.equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) {
        // "video:/storage/..." parses as a hierarchical Uri, so the path is the file's path.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(request.uri.getPath(),
                MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        return new Result(bitmap, Picasso.LoadedFrom.DISK);
    }
}
