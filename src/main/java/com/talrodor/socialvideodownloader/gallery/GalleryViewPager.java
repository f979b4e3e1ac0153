/*
 * Shows downloaded media in two swipeable tabs, Video backed by OwnGallary and Image backed by
 * SavedImageAll, with the TabLayout labels taken from the pager adapter.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrodor.socialvideodownloader.R;
import com.google.android.material.tabs.TabLayout;

public class GalleryViewPager extends AppCompatActivity {

    PagerAdapter mPagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story);
        viewPager = findViewById(R.id.pager);
        // The count 2 must not exceed the length of titles, since getPageTitle indexes that array
        // by position.
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 2);
        viewPager.setAdapter(mPagerAdapter);

        tabLayout = findViewById(R.id.tabs);

        // Builds one tab per page and labels each from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

         int pageCount = 0;

        String[] titles = {"Video", "Image"};
        ViewPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            pageCount = count;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when a page is first needed; with a count of
            // two, positions are 0 or 1 and the null return is not reached.
            if (position == 0) {
                return new OwnGallary();
            } else if (position == 1) {
                return new SavedImageAll();
            }
            return null;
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
