/*
 * Supplies the GK Malayalam pager with three pages, LayoutOne, LayoutTwo and LayoutThree, the same
 * first three Layout pages the GK English adapter opens with.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LayoutOne;
import com.ixdevia.mathew.pscguide.Layouts.LayoutThree;
import com.ixdevia.mathew.pscguide.Layouts.LayoutTwo;

/**
 * GK Malayalam, levels 1 to 25: three pages of nine.
 */
public class ViewPagerAdapter extends PagesAdapter {
    public ViewPagerAdapter(Context context, FragmentManager fm) {
        super(fm, LayoutOne.newInstance(context), LayoutTwo.newInstance(context), LayoutThree.newInstance(context));
    }
}
