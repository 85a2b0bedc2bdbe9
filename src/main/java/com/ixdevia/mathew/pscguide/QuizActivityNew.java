/*
 * Reuses the base round for GK English; storeBest writes the score only when it beats the stored
 * one, and the exits reopen the GK English pager.
 */
package com.ixdevia.mathew.pscguide;

import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerGKEnglishActivity;

/**
 * GK English: best scores under "newt" plus the level, which MainLevelActivity and the Layout pages read.
 */
public class QuizActivityNew extends QuizActivity {
    @Override
    protected void saveScore() {
        storeBest("newt" + lev);
    }

    @Override
    protected Class<?> levelScreen() {
        return ViewPagerGKEnglishActivity.class;
    }
}
