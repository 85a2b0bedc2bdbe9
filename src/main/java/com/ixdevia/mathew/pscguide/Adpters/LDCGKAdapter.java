/*
 * Gives the LDC GK pager its three pages, the LDC layouts one to three in that order; PagesAdapter
 * returns them by index, so position 2 is LDCLayoutThree.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutOne;
import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutThree;
import com.ixdevia.mathew.pscguide.Layouts.LDCLayoutTwo;

/**
 * LDC GK, levels 1 to 25: three pages of nine.
 */
public class LDCGKAdapter extends PagesAdapter {
    public LDCGKAdapter(Context context, FragmentManager fm) {
        super(fm, LDCLayoutOne.newInstance(context), LDCLayoutTwo.newInstance(context), LDCLayoutThree.newInstance(context));
    }
}
