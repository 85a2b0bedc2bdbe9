/*
 * Wraps the single page LDCLayoutOne, so a pager using it reports a count of 1 and has nowhere to
 * swipe to.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutOne;

/**
 * LDC Malayalam, levels 1 to 5: one page.
 */
public class LDCMalayalamAdapter extends PagesAdapter {
    public LDCMalayalamAdapter(Context context, FragmentManager fm) {
        super(fm, LDCLayoutOne.newInstance(context));
    }
}
