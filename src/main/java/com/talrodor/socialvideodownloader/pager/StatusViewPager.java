/*
 * Hosts a two-tab pager of recent and saved statuses, plus a bottom bar for deleting or sharing
 * items selected in the saved tab. The bar is driven by SimpleEvent messages from the event bus.
 * The long-click id shows the bar and sets isLongClick, any other id hides it, and the refresh id
 * also reloads the saved list. Delete, share and the back key reach the saved fragment through
 * getItem(1) and act on it only while that tab is current. Each of them ends selection mode by
 * hiding the bar and clearing the flag. Event delivery is limited to the span between onStart and
 * onStop.
 */
package com.talrodor.socialvideodownloader.pager;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrodor.socialvideodownloader.BaseActivity;
import com.talrodor.socialvideodownloader.IRuntimeCallback;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.helper.SimpleEvent;
import com.talrodor.socialvideodownloader.instagram.MessageEvent;
import com.talrodor.socialvideodownloader.status.StatusLauncherNew;
import com.talrodor.socialvideodownloader.status.StatusSavedStory;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusViewPager extends BaseActivity {

    ViewPager viewPager;
    ViewPagerAdapter mPagerAdapter;
    TabLayout tabLayout;
    private ImageView home_icon;
    private LinearLayout delete_video, share_video,adsbanner;
    /**
     * True while the delete/share bar is showing; onBackPressed reads it to decide between leaving
     * selection mode and closing the screen.
     */
    private boolean isLongClick;
    private LinearLayout long_del_share;

    /**
     * Handles permission results passed back with request code 186. A denial opens a dialog whose
     * Allow button requests again with the same code, so each further denial comes back here.
     */
    private IRuntimeCallback iRuntimeCallback=new IRuntimeCallback() {
        @Override
        public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == 186) {
                // Reacts only when the first result is a denial; a grant or an empty result array
                // does nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    showADialog("Must require PhoneCall Permission in order for app to work.", "Allow", "Deny", new DialogActionListner() {
                        @Override
                        public void onPositiveButton() {
                            requestStoragePermission(iRuntimeCallback,186);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_v1);

        adsbanner = findViewById(R.id.adsbanner);
        showbannerAds(adsbanner);

        // Passes the same callback and code 186 that iRuntimeCallback checks, so a denial of this
        // first request leads to the retry dialog.
        if (!isStoragePermissionGranted()) {
            requestStoragePermission(iRuntimeCallback,186);
        }
        delete_video = findViewById(R.id.delete_video);
        share_video = findViewById(R.id.share_video);
        long_del_share = findViewById(R.id.long_del_share);
        viewPager = findViewById(R.id.pager);
        // The count of 2 matches the two pages the adapter builds; position 1 is the saved list
        // that the delete, share and back handlers address.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);

        home_icon = findViewById(R.id.home_icon);
        tabLayout = findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle, so "Recent Status" and "Saved Status"
        // become the two tabs.
        tabLayout.setupWithViewPager(viewPager);

        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(StatusViewPager.this);
                builder.setTitle(getResources().getString(R.string.delete_image));
                builder.setMessage(getResources().getString(R.string.photo_delete_msg)).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // getItem returns the pages the pager shows, not new fragments.
                        StatusSavedStory savedStories = (StatusSavedStory) mPagerAdapter.getItem(1);
                        // Deletes only when the Saved tab (position 1) is showing; on the other
                        // tab nothing is deleted, but the bar is still hidden and the flag cleared
                        // below.
                        if (savedStories!= null && viewPager.getCurrentItem() == 1)
                            if(savedStories!= null) {
                                savedStories.deleteCheckedIteam();
                                // Called after deleting and on every other path that leaves
                                // selection mode here (No, share and back).
                                savedStories.adapterList.getfunction(false);
                            }
                        long_del_share.setVisibility(View.GONE);
                        isLongClick =false;

                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    // Choosing No deletes nothing but still closes selection mode, the same way
                    // Yes does.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        StatusSavedStory savedStories = (StatusSavedStory) mPagerAdapter.getItem(1);
                        if (savedStories != null && viewPager.getCurrentItem() == 1)
                            if (savedStories != null)
                                savedStories.adapterList.getfunction(false);
                        long_del_share.setVisibility(View.GONE);
                        isLongClick =false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // getButton only returns the buttons after the dialog has been shown, so the
                // colors are set after show().
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the checked items only while the Saved tab is current; the bar is hidden
                // either way.
                StatusSavedStory savedStories = (StatusSavedStory) mPagerAdapter.getItem(1);
                if (savedStories != null && viewPager.getCurrentItem() == 1) {
                    Log.d("OwnGallary", "Hello onClick 0010 ");
                    savedStories.ShareMultiple();
                    savedStories.adapterList.getfunction(false);
                }

                long_del_share.setVisibility(View.GONE);
                isLongClick =false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky SimpleEvent posted while the screen was stopped is
        // delivered as soon as it becomes visible again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister the registered event.
        EventBus.getDefault().unregister(this);
        // Clears any sticky MessageEvent so that it is not handed to a subscriber that registers
        // later.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the view changes below run on the UI
     * thread. Sticky means the last posted SimpleEvent is also delivered on each registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS " + event.getId());
        /*  Called on the main thread when a SimpleEvent is posted; a long click shows the delete/share bar */
        if (event.getId() == 100123L) {
            // Only the exact id 100123 shows the bar. Every other id, including the refresh id
            // 15555, takes the else branch and hides the bar.
            isLongClick = true;
            long_del_share.setVisibility(View.VISIBLE);
        } else {
            isLongClick = false;
            long_del_share.setVisibility(View.GONE);
        }
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS 02 " + event.getId());
        // refresh request for the saved list
        if (event.getId() == 15555L) {
            System.out.println("gasDJas eceedvwdbsv hfGKAHJFS 03 " + event.getId());
            ((StatusSavedStory) mPagerAdapter.getItem(1)).getRefreshIamge();
        }
        // Overwrites the id on the event object itself. When this sticky event is delivered again
        // on the next onStart, id 100 matches neither check: the bar stays hidden and no refresh
        // happens.
        event.setId(100);
    }

    @Override
    public void onBackPressed() {
        // While items are selected, the first back press only leaves selection mode; a second
        // press closes the screen.
        if (isLongClick) {
            Log.d("OwnGallary", "Hello onKeyDown here 001");
            StatusSavedStory savedStories = (StatusSavedStory) mPagerAdapter.getItem(1);
            if (savedStories != null && viewPager.getCurrentItem() == 1)
                if (savedStories != null) {
                    savedStories.adapterList.getfunction(false);
                }
            long_del_share.setVisibility(View.GONE);
            isLongClick = false;
        } else {
            Log.d("OwnGallary", "Hello onKeyDown here 002 ");
            // finish() runs before super.onBackPressed(), so the activity closes even if the
            // default back handling would not close it.
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Fixed two-page adapter: the fragments are built once, and the activity casts getItem(0) and
     * getItem(1) to their types by position. After a recreation the fragment manager restores the
     * old pages without asking getItem, so instantiateItem keeps the ones actually shown.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Set from the constructor argument and returned by getCount; getPageTitle indexes titles
         * with positions below this count, so it must not exceed 2.
         */
        int pageCount = 0;
        String[] titles = {"Recent Status", "Saved Status"};
        private StatusLauncherNew statusLauncherNew;
        private StatusSavedStory savedStory;

        /**
         * Both pages are built eagerly. Callers cast getItem(0) and getItem(1) to these concrete
         * types, so the two positions must keep these fragment classes.
         */
        ViewPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.pageCount = count;
            statusLauncherNew = new StatusLauncherNew();
            savedStory = new StatusSavedStory();
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return statusLauncherNew;
            } else if (position == 1) {
                return savedStory;
            }
            // Any position other than 0 or 1 has no page, and callers casting the result would
            // receive null.
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass returns either a fragment the manager already holds or the one from
            // getItem. Storing it keeps getItem pointing at the page on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                statusLauncherNew = (StatusLauncherNew) fragment;
            } else if (position == 1) {
                savedStory = (StatusSavedStory) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
