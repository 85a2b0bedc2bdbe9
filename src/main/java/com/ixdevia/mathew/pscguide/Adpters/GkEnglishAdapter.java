/*
 * Supplies the GK English pager with five level pages, LayoutOne through LayoutFive, in swipe
 * order; the argument order handed to PagesAdapter is the page order, so position 0 is LayoutOne
 * and position 4 is LayoutFive.
 */
package com.ixdevia.mathew.pscguide.Adpters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ixdevia.mathew.pscguide.Layouts.LayoutFive;
import com.ixdevia.mathew.pscguide.Layouts.LayoutFour;
import com.ixdevia.mathew.pscguide.Layouts.LayoutOne;
import com.ixdevia.mathew.pscguide.Layouts.LayoutThree;
import com.ixdevia.mathew.pscguide.Layouts.LayoutTwo;

/**
 * GK English, levels 1 to 45: five pages of nine.
 */
public class GkEnglishAdapter extends PagesAdapter {
    public GkEnglishAdapter(Context context, FragmentManager fm) {
        super(fm, LayoutOne.newInstance(context), LayoutTwo.newInstance(context), LayoutThree.newInstance(context), LayoutFour.newInstance(context), LayoutFive.newInstance(context));
    }
}
