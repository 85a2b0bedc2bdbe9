/*
 * Serves a pager from a fixed array of fragments handed in at construction: position i maps
 * straight to the i-th fragment, and the count is the array's length.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Shared body of the pager adapters: a fixed list of level pages, one fragment each.
 */
public class PagesAdapter extends FragmentPagerAdapter {
    private final Fragment[] pages;

    public PagesAdapter(FragmentManager fm, Fragment... pages) {
        super(fm);
        // The varargs array is kept as passed and never changed here, so page order is the
        // constructor's argument order.
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
