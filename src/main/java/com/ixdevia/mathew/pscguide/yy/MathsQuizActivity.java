/*
 * LDC maths round: QuizActivity's flow with MathsHS as the score store, LDCMathsPagerActivity as
 * the screen OK and back reopen, and the unlocklevel dialog layout instead of unlocklevelblack.
 */
package com.ixdevia.mathew.pscguide.yy;

import com.ixdevia.mathew.pscguide.PagerActivity.LDCMathsPagerActivity;
import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.highscores.MathsHS;

/**
 * LDC maths: best scores through MathsHS.
 */
public class MathsQuizActivity extends QuizActivity {
    @Override
    protected void saveScore() {
        MathsHS.setHighScore(this, lev, score);
    }

    @Override
    protected Class<?> levelScreen() {
        return LDCMathsPagerActivity.class;
    }

    @Override
    protected int resultLayout() {
        return R.layout.unlocklevel;
    }
}
