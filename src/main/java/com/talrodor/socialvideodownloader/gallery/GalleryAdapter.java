/*
 * Feeds a list widget with rows for downloaded media: one thumbnail row per entry of mGalleryList,
 * with a native ad shown at certain positions while the device reports a network connection. Video
 * rows get their image through an adapter-owned Picasso instance with videoRequestHandler added,
 * and .jpg rows go through the global Picasso. A long press switches into selection mode, where
 * taps flip entries in boolarray and the matching MediaData checked flag; otherwise taps open a
 * viewer or an editor. A per-row popup menu shares a file through the system chooser, or deletes
 * it after confirmation and then tells the hosting HomeFragment.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.ads.AHandler;
import com.talrodor.socialvideodownloader.fragment.HomeFragment;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.helper.VideoRequestHandler;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GalleryAdapter extends BaseAdapter {
    /**
     * The pattern is day/month/year followed by a space, so each formatted string ends with that
     * space.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("dd/MM/yyyy ");
    /**
     * View-type ids must stay between 0 and getViewTypeCount() - 1, which is why they are 0 and 1.
     */
    private final int TYPE_VIEW_ADS = 0;
    private final int TYPE_VIEW_LIST = 1;
    public List<MediaData> mGalleryList;
    /**
     * Holds one selection flag per entry of mGalleryList at the same index. It is sized whenever
     * the list is set and is read by getView, getfunction and toggleSelection, so it must never be
     * shorter than the list.
     */
    public boolean[] boolarray;
    public boolean mLongClicked;
    VideoRequestHandler videoRequestHandler;
    Picasso picassoInstance;
    private Context mContext;
    private File file;
    private LayoutInflater inflater;
    private File path;
    private HomeFragment homeFragment;
    private int mLongPosition;
    /**
     * The selection-mode flag is set through getfunction and decides both checkbox visibility and
     * whether a tap toggles or opens.
     */
    private boolean isLongPress;

    public GalleryAdapter(List<MediaData> galleryList, Context mContext, HomeFragment homeFragment) {
        this.mGalleryList = galleryList;
        this.mContext = mContext;
        this.homeFragment = homeFragment;
        inflater = LayoutInflater.from(mContext);
        this.boolarray = new boolean[mGalleryList.size()];
        System.out.println("my own gallery item " + mGalleryList.size());
        videoRequestHandler = new VideoRequestHandler();
        // Each adapter builds its own Picasso instance with videoRequestHandler added; .jpg rows
        // load through Picasso.get() instead.
        picassoInstance = new Picasso.Builder(mContext.getApplicationContext())
                .addRequestHandler(videoRequestHandler)
                .build();
    }

    public void setList(ArrayList<MediaData> galleryList) {
        this.mGalleryList = galleryList;
        // Rebuilding the flags here clears any selection and keeps boolarray the same length as
        // the new list; assigning the public mGalleryList field directly skips this.
        this.boolarray = new boolean[mGalleryList.size()];
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (AppUtils.isNetworkConnected(mContext)) {
            // && binds tighter than ||, so ads go at position 1 and at multiples of 8 above 8. For
            // example, 8 gives a list row (8 > 8 is false), while 16 and 24 give ads. An ad row
            // takes a position of mGalleryList, and getView builds no thumbnail for that entry.
            return (position == 1 || position % 8 == 0 && position > 8) ? TYPE_VIEW_ADS : TYPE_VIEW_LIST;
        } else {
            return TYPE_VIEW_LIST;
        }

    }

    @Override
    public Object getItem(int i) {
        // Rows read mGalleryList by position directly, so nothing in this adapter goes through
        // getItem or item ids.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct values getItemViewType can return, 0 and 1, for
        // the widget to recycle rows by type.
        return 2;
    }

    /**
     * Stores the long-press mode, in which taps select items instead of opening them. Also clears
     * the checked state and selection flag of every entry and returns the flag it was given.
     */
    public boolean getfunction(boolean isLongPressClicked) {
        this.isLongPress = isLongPressClicked;
        // The loop bound is the list size and indexes boolarray with it, so the two lengths must
        // match.
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (boolarray[i]) {
                System.out.println("i min 1st ck");
                boolarray[i] = false;
                mGalleryList.get(i).setChcked(false);
            } else if (!boolarray[i]) {
                mGalleryList.get(i).setChcked(false);
            }

        }
        notifyDataSetChanged();
        return isLongPressClicked;
    }

    @Override
    public int getCount() {
        return mGalleryList.size();
    }

    @Override
    public View getView(final int position, View cv, ViewGroup viewGroup) {
        ViewHolder holder;
        final int type = getItemViewType(position);
        System.out.println("i min getview1");
        // Both view types inflate the same video_gallery layout, so one holder fits either. Each
        // branch below sets the visibility of both list_parent and adsview, because a recycled row
        // may come from the other type.
        if (cv == null) {
            System.out.println("i min getview2 " + cv);
            System.out.println("i min getview3 " + mGalleryList.size());
            holder = new ViewHolder();
            cv = inflater.inflate(R.layout.video_gallery, null);
            holder.title = cv.findViewById(R.id.title);
            holder.checkBox = cv.findViewById(R.id.checkbox);
            holder.list_parent = cv.findViewById(R.id.list_parent);
            holder.adsview = cv.findViewById(R.id.ads_layout);
            holder.image = cv.findViewById(R.id.galleryImage);
            holder.video_name = cv.findViewById(R.id.video_name);
            holder.video_date = cv.findViewById(R.id.video_date);
            holder.img_rel = cv.findViewById(R.id.img_rel);
            holder.three_dot_image = cv.findViewById(R.id.three_dot_image);
            holder.rel_video_overlay = cv.findViewById(R.id.rel_video_overlay);
            holder.video_bg_thub = cv.findViewById(R.id.image_social_downloaded);
            cv.setTag(holder);
        } else {
            holder = (ViewHolder) cv.getTag();
        }
        if (type == TYPE_VIEW_LIST) {
            holder.adsview.setVisibility(View.GONE);
            holder.list_parent.setVisibility(View.VISIBLE);
            // file is a field overwritten on every bind; here it serves only to read the name for
            // the suffix checks below.
            file = new File(mGalleryList.get(position).getPath());
            if (file.getName().endsWith(".mp4")) {

                // The URI is the handler's scheme, a colon, then the absolute path, which carries
                // the video location to the custom request handler.
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mGalleryList.get(position).getPath()).into(holder.image);
                holder.rel_video_overlay.setVisibility(View.VISIBLE);

            } else if (file.getName().endsWith(".jpg")) {
                holder.rel_video_overlay.setVisibility(View.GONE);
                Picasso.get()
                        .load(new File(mGalleryList.get(position).getPath()))
                        .fit()
                        .centerCrop()
                        .into(holder.image);
            }
            System.out.println("my data is here dqgasdG " + mGalleryList.size());
            // The checkbox state comes from boolarray, not from the view, so a recycled row shows
            // the right tick for its new position.
            holder.checkBox.setVisibility(isLongPress ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(boolarray[position]);
            // Listeners are replaced on each bind and capture this call's position; otherwise a
            // recycled row would act on the entry it showed earlier.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(position);
                }
            });
            holder.three_dot_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, mGalleryList.get(position).getPath(), position);
                }
            });
            holder.img_rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Turns on selection mode and clears every selection, then posts a sticky
                    // event so a subscriber that registers later still receives it. Returning true
                    // consumes the press so the click listener does not also fire.
                    getfunction(true);
                    EventBus.getDefault().postSticky(new SimpleEvent(199371));
                    return true;
                }
            });
            holder.img_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In long-press mode, taps select instead of opening.
                    if (isLongPress) {
                        toggleSelection(position);
                    } else {
                        // Outside selection mode the suffix picks the screen: .mp4 opens
                        // VideoActivity with the entry's date and path, .jpg opens
                        // EditImageActivity, and any other name does nothing.
                        if (mGalleryList.get(position).getPath().endsWith(".mp4")) {
                            mContext.startActivity(VideoActivity.getNewIntent(mContext, true, mGalleryList.get(position).getDate(), mGalleryList.get(position).getPath(), false));
                        } else {
                            if (mGalleryList.get(position).getPath().endsWith(".jpg")) {
                                mContext.startActivity(EditImageActivity.getNewIntent(mContext, false, mGalleryList.get(position).getPath()));
                            }
                        }
                    }
                }
            });


        } else {
            holder.list_parent.setVisibility(View.GONE);
            holder.adsview.setVisibility(View.VISIBLE);
            // The cast requires the adapter to be built with an Activity context. Any other
            // Context throws ClassCastException here. A recycled row drops the ad it showed before.
            holder.adsview.removeAllViews();
            holder.adsview.addView(AHandler.getInstance().getNativeGrid((Activity) mContext, mContext.getResources().getString(R.string.native_ads_id)));
        }

        return cv;
    }

    /**
     * Flips one entry's selection; boolarray (read by share) and isChcked (read by delete) move
     * together.
     */
    private void toggleSelection(int position) {
        boolarray[position] = !boolarray[position];
        mGalleryList.get(position).setChcked(boolarray[position]);
        // The rebind redraws every visible checkbox from boolarray.
        notifyDataSetChanged();
    }

    public void showMenu(View v, final String path, final int postion) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater()
                .inflate(R.menu.gallery_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                int itemId = item.getItemId();
                if (itemId == R.id.action_share) {
                    System.out.println("gallery sharesdddd " + path + " " + postion);
                    // The URI comes from CamScannerUtils.getShareUri for that file; the cast on
                    // the next line needs mContext to be an Activity.
                    Uri myImageUri = CamScannerUtils.getShareUri(mContext, new File(path));
                    shareImage((Activity) mContext, myImageUri);

                }
                if (itemId == R.id.action_delete) {
                    System.out.println("gallery delete");
                    deleteImage(path, postion);

                }
                // Returning true marks every item click as handled, including items other than
                // share and delete.
                return true;
            }
        });

        popup.show();
    }

    public static void shareImage(Activity activity, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The second setType below replaces this text/plain type; the message still travels as
        // EXTRA_TEXT.
        shareIntent.setType("text/plain");
        String shareMessage = "Download this cool app from https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        shareIntent.setType(uri.getPath().endsWith(".mp4") ? "video/*" : "image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // This lets the app picked in the chooser read the content behind the URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Shows a yes/no dialog and removes the file only on yes. Success is judged by checking
     * whether the file still exists afterwards, not by the return value of delete.
     */
    private void deleteImage(final String data, final int i) {
        System.out.println("gallery shareswwww " + data + " " + i);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.delete_image));
        builder.setMessage(mContext.getResources().getString(R.string.photo_delete_msg))
                .setPositiveButton(mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The toast and refresh run only when the file is gone.
                        path = new File(data);
                        path.delete();
                        if (path.exists()) {
                            Toast.makeText(mContext, "Error please try again", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                            return;
                        }
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                        // The adapter leaves mGalleryList unchanged;
                        // homeFragment.onDeleteDownloadedList is its only notification of the
                        // removal.
                        homeFragment.onDeleteDownloadedList();
                        notifyDataSetChanged();
                        dialog.cancel();
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Hides one row's checkbox, then asks for a rebind, during which getView sets checkbox
     * visibility again from isLongPress.
     */
    private void getVisibilityList(ViewHolder holder) {
        holder.checkBox.setVisibility(View.GONE);

        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one inflated row, kept as the row's tag so a recycled row skips
     * findViewById.
     */
    private static class ViewHolder {
        private GalleryAdapter adapter;
        private TextView title;
        private CheckBox checkBox;
        private CardView list_parent;
        private LinearLayout adsview;
        private ImageView image;
        private TextView video_name;
        private TextView video_date;
        private RelativeLayout img_rel;
        private ImageView three_dot_image;
        private RelativeLayout rel_video_overlay;
        private ImageView video_bg_thub;
    }

    /**
     * A RecyclerView holder for a sectioned list. It holds the same row views as ViewHolder and
     * registers itself as the row's click listener.
     */
    static class MainVH extends SectionedViewHolder implements View.OnClickListener {

        final TextView title;
        final CheckBox checkBox;
        final GalleryAdapter adapter;
        final ImageView image;
        final TextView video_name;
        final TextView video_date;
        final RelativeLayout img_rel;
        final ImageView three_dot_image;
        final RelativeLayout rel_video_overlay;

        final ImageView video_bg_thub;

        public MainVH(View itemView, GalleryAdapter adapter, int viewType) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            checkBox = itemView.findViewById(R.id.checkbox);
            image = itemView.findViewById(R.id.galleryImage);
            video_name = itemView.findViewById(R.id.video_name);
            video_date = itemView.findViewById(R.id.video_date);
            img_rel = itemView.findViewById(R.id.img_rel);
            three_dot_image = itemView.findViewById(R.id.three_dot_image);
            rel_video_overlay = itemView.findViewById(R.id.rel_video_overlay);
            video_bg_thub = itemView.findViewById(R.id.image_social_downloaded);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Footer clicks return at once; for other rows the handler only queries isHeader and
            // acts on nothing.
            if (isFooter()) {
                return;
            }
            isHeader();
        }
    }

}
