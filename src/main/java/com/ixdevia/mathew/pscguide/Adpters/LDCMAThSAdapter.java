/*
 * Hands PagesAdapter two pages, LDCLayoutOne and LDCLayoutTwo, so a pager using it counts 2 pages
 * and swipes between exactly these, in that order.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutOne;
import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutTwo;

/**
 * LDC maths and LDC English, levels 1 to 15 each: the second page shows levels 10 to 15.
 */
public class LDCMAThSAdapter extends PagesAdapter {
    public LDCMAThSAdapter(Context context, FragmentManager fm) {
        super(fm, LDCLayoutOne.newInstance(context), LDCLayoutTwo.newInstance(context));
    }
}
