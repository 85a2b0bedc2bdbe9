/*
 * LDC Malayalam round: QuizActivity's flow with MalHS as the score store,
 * LDCMalayalamPagerActivity as the screen OK and back reopen, and the unlocklevel dialog layout
 * instead of unlocklevelblack.
 */
package com.ixdevia.mathew.pscguide.yy;

import com.ixdevia.mathew.pscguide.PagerActivity.LDCMalayalamPagerActivity;
import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.highscores.MalHS;

/**
 * LDC Malayalam: best scores through MalHS.
 */
public class MalayalamQuizActivity extends QuizActivity {
    @Override
    protected void saveScore() {
        MalHS.setHighScore(this, lev, score);
    }

    @Override
    protected Class<?> levelScreen() {
        return LDCMalayalamPagerActivity.class;
    }

    @Override
    protected int resultLayout() {
        return R.layout.unlocklevel;
    }
}
