/*
 * LDC English round: QuizActivity's flow with EtestHS as the score store, LDCEtestPagerActivity as
 * the screen OK and back reopen, and the unlocklevel dialog layout instead of unlocklevelblack.
 */
package com.ixdevia.mathew.pscguide.yy;

import com.ixdevia.mathew.pscguide.PagerActivity.LDCEtestPagerActivity;
import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.highscores.EtestHS;

/**
 * LDC English: best scores through EtestHS.
 */
public class EnglishQuizActivity extends QuizActivity {
    @Override
    protected void saveScore() {
        EtestHS.setHighScore(this, lev, score);
    }

    @Override
    protected Class<?> levelScreen() {
        return LDCEtestPagerActivity.class;
    }

    @Override
    protected int resultLayout() {
        return R.layout.unlocklevel;
    }
}
