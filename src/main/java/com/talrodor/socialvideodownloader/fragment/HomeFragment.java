/*
 * Shows downloaded media from one fixed folder in a grid, filtered by type or source, and lets the
 * user delete or share checked items. Each reload runs an AsycnTask: getSortedMap builds the list
 * off the main thread, then onPostExecute swaps mMap and a new GalleryAdapter in together and
 * updates the empty view, the filter bar and the count. Reloads start from the popup menu, from
 * sticky SimpleEvent ids that EventBus delivers between onStart and onStop, and from the adapter's
 * delete callback. Delete and share read mMap and the adapter by the same position, so both must
 * come from the same load.
 */
package com.talrodor.socialvideodownloader.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrodor.socialvideodownloader.DeleteListner;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.gallery.AppUtils;
import com.talrodor.socialvideodownloader.gallery.CamScannerUtils;
import com.talrodor.socialvideodownloader.gallery.EditImageActivity;
import com.talrodor.socialvideodownloader.gallery.EffectManager;
import com.talrodor.socialvideodownloader.gallery.GalleryAdapter;
import com.talrodor.socialvideodownloader.gallery.MediaData;
import com.talrodor.socialvideodownloader.gallery.VideoActivity;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.helper.Utility;
import com.talrodor.socialvideodownloader.instagram.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DeleteListner so the adapter, which gets this fragment as its third constructor
 * argument, can ask for a reload through onDeleteDownloadedList.
 */
public class HomeFragment extends BaseFragment implements DeleteListner {

    private Context context;
    private boolean onEditImage;
    private boolean onEditVideo;
    /**
     * Replaced on every load, so it is null until the first AsycnTask finishes; delete, share and
     * event id 1993 all read it.
     */
    public GalleryAdapter adapterList;
    private String onFileUri;
    /**
     * Holds the same list object that was handed to adapterList, so an index into one is an index
     * into the other; deleteCheckedIteam removes items from it in place.
     */
    private List<MediaData> mMap;
    private GridView gridView;
    /**
     * Keeps the current filter name and the last copied link; event handlers reload with this
     * saved filter name, not with the label in filter_text.
     */
    private AppPreference preference;
    private TextView filter_text;
    private RelativeLayout linear_filter;
    private ImageView setting, imageViewSetting;
    private LinearLayout adsbanner, delete_video, share_video, long_del_share;
    private ScrollView txt_nodata_subtext;
    /**
     * Path of the last checked file that deleteCheckedIteam handled, read right after by scanPath.
     */
    private String getpathstr;
    boolean stopValue;
    private TextView total_count;
    /**
     * filterClicked is reset only in onCreateView; once the menu has been opened it stays true and
     * keeps the filter bar visible even when a filtered load comes back empty.
     */
    private boolean filterClicked, onViewGallary, hideEmpty;
    private String onCreateDate;
    private boolean showFooters = true;

    /**
     * Inflates the gallery layout, wires the buttons and acts once on the launch extras; it starts
     * no media load itself, since loads only start from the menu, from events or from the adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View rootView = inflater.inflate(R.layout.own_gallary, container, false);
        linear_filter = rootView.findViewById(R.id.linear_filter);
        long_del_share = rootView.findViewById(R.id.long_del_share);
        delete_video = rootView.findViewById(R.id.delete_video);
        share_video = rootView.findViewById(R.id.share_video);
        setting = rootView.findViewById(R.id.setting);
        total_count = rootView.findViewById(R.id.total_count);
        txt_nodata_subtext = rootView.findViewById(R.id.txt_nodata_subtext);
        // The scroll view's first child must be a TextView, or this cast fails.
        getNodataText((TextView) txt_nodata_subtext.getChildAt(0));
        preference = new AppPreference(getActivity());
        filter_text = rootView.findViewById(R.id.filter_text);
        filterClicked = false;
        adsbanner = rootView.findViewById(R.id.adsbanner);
        gridView = rootView.findViewById(R.id.gridview);
        // Same view id as setting, so both fields hold one view; the listener set on setting below
        // replaces this one.
        imageViewSetting = rootView.findViewById(R.id.setting);
        imageViewSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), SettingFragment.class));
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingFragment.class);
                startActivity(intent);
            }
        });

        linear_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(view);
            }
        });
        System.out.println("my log on homme fragment oncreate");
        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("HomeFragment", "Hello onClick delete");
                // Files are deleted only after the user confirms; the negative button just cancels
                // the dialog and leaves mMap untouched.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getResources().getString(R.string.delete_image));
                builder.setMessage(getResources().getString(R.string.photo_delete_msg))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deleteCheckedIteam();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });
        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareMultiple();
            }
        });
        // Launch extras come from the activity's intent. The flags are taken out of it once read,
        // so a recreation of this view does not launch again.
        if (getActivity().getIntent() != null) {
            onEditImage = getActivity().getIntent().getBooleanExtra("view image from download complete prompt", false);
            onEditVideo = getActivity().getIntent().getBooleanExtra("view video from download complete prompt", false);
            onFileUri = getActivity().getIntent().getStringExtra("file uri");
            onCreateDate = getActivity().getIntent().getStringExtra("date creation");
            onViewGallary = getActivity().getIntent().getBooleanExtra("video gallary", false);
            // Either settings flag opens the settings screen, and the edit screens below may still
            // start after it.
            if (getActivity().getIntent().getBooleanExtra("Notification_Seting", false) || getActivity().getIntent().getBooleanExtra("trans flow setting key", false)) {
                startActivity(new Intent(getActivity(), SettingFragment.class));
            }
            // The file uri, date creation and video gallary extras stay in the intent; only the
            // four launch triggers are removed.
            for (String key : new String[]{"view image from download complete prompt", "view video from download complete prompt", "Notification_Seting", "trans flow setting key"}) {
                getActivity().getIntent().removeExtra(key);
            }
        }
        // When both flags are set, video takes precedence and the image editor does not open.
        if (onEditVideo) {
            startActivity(VideoActivity.getNewIntent(getActivity(), onViewGallary, onCreateDate, onFileUri, true));
        } else if (onEditImage) {
            startActivity(EditImageActivity.getNewIntent(getActivity(), onViewGallary, onFileUri));
        }

        return rootView;
    }

    /**
     * Runs on the AsycnTask worker thread: picks one EffectManager loader by a case-insensitive
     * key, always on the same fixed folder, copies its result into a new ArrayList and, when
     * online, adds placeholder entries.
     */
    private List<MediaData> getSortedMap(String filterName) {
        // filterName must be non-null and one of the eight keys below. The list is only filled
        // by one of these branches.
        List<MediaData> finallst = null;
        System.out.println("my filter position " + filterName);
        if (filterName.equalsIgnoreCase("all")) {
            finallst = EffectManager.getVideoFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_video")) {
            finallst = EffectManager.getonlyVideoFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_image")) {
            finallst = EffectManager.getonlyImageFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_instagram")) {
            finallst = EffectManager.getonlyInstagramFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_facebook")) {
            finallst = EffectManager.getonlyFacebookFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_pinterest")) {
            finallst = EffectManager.getonlyPinterestFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_tumbler")) {
            finallst = EffectManager.getonlytumblrFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        } else if (filterName.equalsIgnoreCase("only_like")) {
            finallst = EffectManager.getonlyLikeFromFolder(getActivity(), "/storage/emulated/0/Example Clip Saver");
        }
        System.out.println("m galler final list is hereqwqwqw " + finallst.size());
        // This runs off the main thread, so the list is built in a local that shadows the field.
        // onPostExecute puts it in mMap together with the adapter, since delete and share look
        // items up in mMap by adapter position.
        List<MediaData> mMap = new ArrayList<MediaData>();

        // The copy into an ArrayList matters, because deleteCheckedIteam later casts mMap to
        // ArrayList.
        for (int i = 0; i < finallst.size(); i++) {
            mMap.add(finallst.get(i));
        }
        // insert placeholder items into the list while online
        if (AppUtils.isNetworkConnected(getActivity())) {
            // The loop re-reads the size, so inserted entries count. With 20 media items, i = 1
            // inserts (size 21), i = 16 inserts next (size 22), and i = 24 is past the end, so the
            // result holds 22 entries with extra ones at positions 1 and 16. A single item gets
            // none.
            for (int i = 0; i < mMap.size(); i++) {
                if (i == 1 || (i % 8 == 0 && i > 8)) {
                    mMap.add(i, getDummyApp());
                }
            }
        }
        return mMap;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered again in onPause.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is only registered while the
        // fragment is resumed.
        unregister(context);
    }


    /**
     * Builds the inserted entry: its name, date and path are all the literal "demo".
     */
    private MediaData getDummyApp() {
        MediaData providerModel = new MediaData();
        providerModel.setName("demo");
        providerModel.setDate("demo");
        providerModel.setPath("demo");
        return providerModel;
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "custom-event-name" is broadcasted.
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Boolean message = intent.getBooleanExtra("message", false);
            System.out.println("12345 got the message " + message);
            stopValue = message;
        }
    };

    public void unregister(Context context) {

        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("destroyied my logs");
        // The receiver was already removed in onPause, and LocalBroadcastManager ignores
        // unregistering a receiver it no longer holds.
        unregister(getActivity());
    }

    /**
     * filterClicked is set as soon as the menu opens, before any choice, so dismissing without a
     * pick still keeps the filter bar shown on later empty loads.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        filterClicked = true;
        inflater.inflate(R.menu.filter_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu id maps to one filter key for getSortedMap, and the label changes at
                // once, before the load finishes. These keys are not written to preference, so
                // event-driven reloads keep using the saved filter.
                int id = item.getItemId();
                if (id == R.id.action_all) {
                    System.out.println("gallery all");
                    filter_text.setText("View All");
                    new AsycnTask("all").execute();
                }

                if (id == R.id.action_only_videos) {
                    filter_text.setText("All Videos");
                    System.out.println("gallery action_only_videos");
                    new AsycnTask("only_video").execute();
                }

                if (id == R.id.action_only_image) {
                    filter_text.setText("All Images");
                    System.out.println("gallery action_only_image");
                    new AsycnTask("only_image").execute();

                }

                if (id == R.id.action_only_from_facebook) {
                    filter_text.setText("From facebook only");
                    System.out.println("gallery action_only_from_facebook");
                    new AsycnTask("only_facebook").execute();
                }

                if (id == R.id.action_only_from_insta) {
                    filter_text.setText("From instagram only");
                    System.out.println("gallery action_only_from_insta");
                    new AsycnTask("only_instagram").execute();
                }
                if (id == R.id.action_only_from_tumblr) {
                    filter_text.setText("From tumblr only");
                    System.out.println("gallery action_only_from_tumblr");
                    new AsycnTask("only_tumbler").execute();
                }
                if (id == R.id.action_only_from_like) {
                    filter_text.setText("From like only");
                    System.out.println("gallery action_only_from_like");
                    new AsycnTask("only_like").execute();
                }
                if (id == R.id.action_only_from_pin) {
                    filter_text.setText("From pinterest only");
                    System.out.println("gallery action_only_from_pin");
                    new AsycnTask("only_pinterest").execute();
                }

                return true;
            }

        });
        popup.show();
    }

    /**
     * execute() uses AsyncTask's default serial executor, so tasks run one after another and the
     * last one started is the last to set mMap and the adapter.
     */
    private class AsycnTask extends AsyncTask<Void, Void, List<MediaData>> {

        String filtername;

        public AsycnTask(String filtername) {
            this.filtername = filtername;
        }


        @Override
        protected List<MediaData> doInBackground(Void... voids) {
            // Runs off the main thread. It touches no views and no fields.
            return getSortedMap(filtername);
        }

        @Override
        protected void onPostExecute(List<MediaData> mediaData) {
            // Runs on the main thread with the list built in doInBackground; mMap and the adapter
            // are replaced together.
            super.onPostExecute(mediaData);
            System.out.println("hfajhgfkjasF " + mediaData.size());
            try {
                // An empty result shows the no-data text; the filter bar is hidden only if the
                // menu was never opened, so a user who filtered down to nothing can still switch
                // back.
                if (mediaData.size() == 0) {
                    txt_nodata_subtext.setVisibility(View.VISIBLE);
                    if (!filterClicked) {
                        linear_filter.setVisibility(View.GONE);
                    }

                } else {
                    linear_filter.setVisibility(View.VISIBLE);
                    txt_nodata_subtext.setVisibility(View.GONE);
                }
                mMap = mediaData;
                adapterList = new GalleryAdapter(mediaData, getActivity(), HomeFragment.this);
                gridView.setAdapter(adapterList);
                total_count.setText("Total : " + mediaData.size());
                System.out.println("here is the final size my gallery adap " + mediaData.size());
            } catch (Exception e) {

            }
        }

    }

    /**
     * Maps ids 1 to 5 to only_facebook, only_instagram, only_pinterest, only_tumbler and
     * only_like; any other value starts nothing, and neither filter_text nor preference changes.
     */
    public void launchClickedGallery(int i) {
        if (i == 1) {
            new AsycnTask("only_facebook").execute();
        }
        if (i == 2) {
            new AsycnTask("only_instagram").execute();
        }
        if (i == 3) {
            new AsycnTask("only_pinterest").execute();
        }
        if (i == 4) {
            new AsycnTask("only_tumbler").execute();
        }
        if (i == 5) {
            new AsycnTask("only_like").execute();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers the latest sticky SimpleEvent at once, so an event posted
        // while the fragment was stopped is handled on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here on, no SimpleEvent reaches onEvent until onStart registers again.
        EventBus.getDefault().unregister(this);

        // Remove sticky event
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * MAIN_ORDERED always queues delivery on the main thread, even when the event is posted from
     * it, so a postSticky inside deleteCheckedIteam is handled only after that method returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS " + event.getId());
        if (event.getId() == 1) {
            launchClickedGallery(1);
        }
        if (event.getId() == 2) {
            launchClickedGallery(2);
        }
        if (event.getId() == 3) {
            launchClickedGallery(3);
        }
        if (event.getId() == 4) {
            launchClickedGallery(4);
        }
        if (event.getId() == 5) {
            launchClickedGallery(5);
        }
        // 123123 shows the link hint for the saved link and filter, then reloads with that filter.
        if (event.getId() == 123123) {
            Log.d("HomeFragment", "Hello onEvent hi this is ulla " + preference.getFilterName() + " " + preference.getCopyLinkText());
            showIndirectPrompt(preference.getCopyLinkText(), preference.getFilterName());
            new AsycnTask(preference.getFilterName()).execute();
            // EventBus keeps this sticky object and hands it over again on the next register;
            // changing its id to 111 stops a restart from repeating the prompt and the reload.
            event.setId(111);
        }
        if (event.getId() == 17878) {
            new AsycnTask(preference.getFilterName()).execute();
            event.setId(111);
        }
        // Passes false to the adapter's getfunction; adapterList must already exist at this point.
        if (event.getId() == 1993) {
            adapterList.getfunction(false);
        }
        // Only 199371 shows the delete and share bar; every other id, including the 111 set above,
        // shows the filter bar instead. For example, after a 17878 reload the filter bar is
        // visible again.
        if (event.getId() == 199371) {
            linear_filter.setVisibility(View.GONE);
            long_del_share.setVisibility(View.VISIBLE);
        } else {
            linear_filter.setVisibility(View.VISIBLE);
            long_del_share.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDeleteDownloadedList() {
        // Called by the adapter; reloads with the saved filter name, not with the label currently
        // shown.
        new AsycnTask(preference.getFilterName()).execute();
    }

    private void newprompt() {
        preference.setDeleteaftershare(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("Save Rotated Image")
                .setMessage("Do you want to save rotated image")
                .setPositiveButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        File file = new File(preference.getSharepathname());
                        System.out.println("on destroy called edit image 2");
                        boolean deletedFromMediaStore = Utility.deleteFileFromMediaStore(getActivity().getContentResolver(), new File(preference.getSharepathname()));
                        System.out.println("on destroy called edit image 3 " + deletedFromMediaStore);
                        if (deletedFromMediaStore) {
                            System.out.println("on destroy called edit image 4");
                            preference.setDelete(true);
                            file.delete();
                            System.out.println("on destroy called edit image 5 " + file.isDirectory());
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        new AsycnTask(preference.getFilterName()).execute();

                    }
                })
                .setIcon(R.drawable.app_icon)
                .setCancelable(false);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Walks positions from last to first, so removing index i never shifts a position still to be
     * visited. Example: with positions 2 and 5 checked out of six, 5 is removed first and 2 still
     * points at the right item. Positions come from adapterList.getCount() and are read from mMap,
     * which holds the same list.
     */
    public void deleteCheckedIteam() {
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (mMap.get(i).isChcked) {
                System.out.println("my save image delt");
                String s;
                s = System.currentTimeMillis() + ".jpg";
                System.out.println("my save image 1234 delt " + s);
                File file = new File(mMap.get(i).getPath());
                getpathstr = file.getPath();
                // An item leaves mMap only when its file existed, so a checked item whose file is
                // already gone stays listed. Each removal also posts sticky 17878, which reloads
                // the list after this method returns.
                if (file.exists()) {
                    file.delete();
                    mMap.remove(i);
                    EventBus.getDefault().postSticky(new SimpleEvent(17878));
                }
                adapterList.notifyDataSetChanged();
                // Asks the media scanner to rescan the path just handled.
                scanPath();
            }
        }
        // The cast holds because mMap is only assigned from getSortedMap, which always returns an
        // ArrayList.
        adapterList.setList((ArrayList<MediaData>) mMap);
        Toast.makeText(getActivity(), "Deleted", Toast.LENGTH_LONG).show();
        total_count.setText("Total : " + mMap.size());
    }


    /**
     * Reads the field getpathstr, so it must be called right after deleteCheckedIteam sets it; the
     * completion callback only logs.
     */
    private void scanPath() {
        MediaScannerConnection.scanFile(getActivity(), new String[]{getpathstr}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        System.out.println("here is refresh path " + path);
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        System.out.println("here is refreshing uri " + uri);
                    }
                });
    }

    /**
     * Checked state here comes from the adapter's boolarray, not from MediaData.isChcked as in
     * delete. URIs are gathered from the last position to the first, and an empty list still opens
     * the chooser.
     */
    public void ShareMultiple() {
        ArrayList<Uri> uriList = new ArrayList<Uri>();
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (adapterList.boolarray[i]) {
                uriList.add(CamScannerUtils.getShareUri(getActivity(), new File(mMap.get(i).getPath())));
            }
        }
        shareImage(uriList);
    }

    /**
     * Builds one text from three colored runs, two string resources around a fixed paste hint,
     * joined by single spaces.
     */
    private void getNodataText(TextView txt_nodata_subtext) {
        String no_data_gallary_text1 =
                getResources().getString(R.string.no_data_sub_text_gallery1);

        Spannable spannable = new SpannableString(no_data_gallary_text1);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.setting_bg)),
                0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_nodata_subtext.setText(spannable);
        txt_nodata_subtext.setTextSize(15f);

        SpannableString spannableString = new SpannableString(" ");
        txt_nodata_subtext.append(spannableString);


        String paste_text = "'Copy Link and Paste Link in the url box'";
        spannable = new SpannableString(paste_text);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.paste_color)),
                0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_nodata_subtext.append(spannable);
        spannableString = new SpannableString(" ");
        txt_nodata_subtext.append(spannableString);


        String no_data_gallary_text2 =
                getResources().getString(R.string.no_data_sub_text_gallery2);

        spannable = new SpannableString(no_data_gallary_text2);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.setting_bg)),
                0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_nodata_subtext.append(spannable);
    }

    private void shareImage(ArrayList<Uri> uriList) {

        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.setType("text/plain");
        String shareBody = "Hi, Download this cool and fast performance  " + getActivity().getResources().getString(R.string.app_name) + " app from" +
                " https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("HomeFragment", "Hello onDestroyView okokokokoko ");
    }

    /**
     * Tests the link against the host patterns in order and acts only on the first match; the hint
     * shows only when the current filter is not that source's key. Example: a link containing
     * tumblr.com/post under filter "all" shows the hint, and under "only_tumbler" it shows
     * nothing. An unmatched link shows nothing, and both arguments must be non-null.
     */
    public void showIndirectPrompt(String link, String filterName) {
        if (link.contains("https://www.instagram.com")) {
            if (!filterName.equalsIgnoreCase("only_instagram")) {
                showAlertDialog("This is an Insta link.", "Find this Downloaded media in Insta media section");
            }
        } else if (link.contains("https://www.facebook.com") || link.contains("https://m.facebook.com")) {
            if (!filterName.equalsIgnoreCase("only_facebook")) {
                showAlertDialog("This is an Facebook link.", "Find this Downloaded media in Facebook media section");
            }
        } else if (link.contains("https://l.likee.video") || link.contains("https://like.video") || link.contains("https://share.like.video") || link.contains("https://mobile.like-video") || link.contains("https://like-video")) {
            if (!filterName.equalsIgnoreCase("only_like")) {
                showAlertDialog("This is an Like link.", "Find this Downloaded media in Like media section");
            }
        } else if (link.contains("https://pin.it")) {
            if (!filterName.equalsIgnoreCase("only_pinterest")) {
                showAlertDialog("This is an Pinterest link.", "Find this Downloaded media in Pinterest media section");
            }
        } else if (link.contains("tumblr.com/post")) {
            if (!filterName.equalsIgnoreCase("only_tumbler")) {
                showAlertDialog("This is an Tumblr link.", "Find this Downloaded media in Tumblr media section");
            }
        }
    }

    /**
     * Shows a cancelable alert whose only button, labeled OK, dismisses it.
     */
    private void showAlertDialog(String title, String msg) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setCancelable(true)
                .setMessage(msg)
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
