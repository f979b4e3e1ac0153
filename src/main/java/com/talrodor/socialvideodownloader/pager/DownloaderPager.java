/*
 * Supplies a ViewPager with two fixed pages: ProgressFragment at position 0, titled "Paste Url",
 * and HomeFragment at position 1, titled "Saved". Both fragments are created once in the
 * constructor, and getItem hands back those same instances each time.
 */
package com.talrodor.socialvideodownloader.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrodor.socialvideodownloader.fragment.HomeFragment;
import com.talrodor.socialvideodownloader.fragment.ProgressFragment;

public class DownloaderPager extends FragmentPagerAdapter {

    int pageCount = 0;
    /**
     * Indexed directly by position in getPageTitle, so a count above 2 would throw
     * ArrayIndexOutOfBoundsException when the third title is asked for.
     */
    String[] titles = {"Paste Url", "Saved"};
    private ProgressFragment progressFragment;
    private HomeFragment homeFragment;


    public DownloaderPager(FragmentManager fm, int count) {
        super(fm);
        this.pageCount = count;
        progressFragment = new ProgressFragment();
        homeFragment = new HomeFragment();

    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return progressFragment;
        } else if (position == 1) {
            return homeFragment;
        }
        // Only positions 0 and 1 have pages; with a larger count, the pager would receive null
        // here.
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
