/*
 * LDC GK round: QuizActivity's flow with GkHS as the score store, LDCGKPagerActivity as the screen
 * OK and back reopen, and the unlocklevel dialog layout instead of unlocklevelblack.
 */
package com.ixdevia.mathew.pscguide.yy;

import com.ixdevia.mathew.pscguide.PagerActivity.LDCGKPagerActivity;
import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.highscores.GkHS;

/**
 * LDC GK: best scores through GkHS.
 */
public class GKQuizActivity extends QuizActivity {
    @Override
    protected void saveScore() {
        GkHS.setHighScore(this, lev, score);
    }

    @Override
    protected Class<?> levelScreen() {
        return LDCGKPagerActivity.class;
    }

    @Override
    protected int resultLayout() {
        return R.layout.unlocklevel;
    }
}
