/*
 * Builds the English test's level pager from two pages, LayoutOne then LayoutTwo, each made with
 * the given context, which PagesAdapter then serves by position.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LayoutOne;
import com.ixdevia.mathew.pscguide.Layouts.LayoutTwo;

/**
 * English test, levels 1 to 10: the second page shows level 10 only.
 */
public class EnglishTestAdapter extends PagesAdapter {
    public EnglishTestAdapter(Context context, FragmentManager fm) {
        super(fm, LayoutOne.newInstance(context), LayoutTwo.newInstance(context));
    }
}
