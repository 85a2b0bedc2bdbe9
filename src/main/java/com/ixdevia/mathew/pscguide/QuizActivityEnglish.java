/*
 * Reuses QuizActivity's round, only changing the score store written at round end and the pager
 * that OK and back reopen.
 */
package com.ixdevia.mathew.pscguide;

import com.ixdevia.mathew.pscguide.PagerActivity.EnglishTestPager;

/**
 * English test: best scores through HighScoreEnglish.
 */
public class QuizActivityEnglish extends QuizActivity {
    @Override
    protected void saveScore() {
        HighScoreEnglish.setHighScore(this, lev, score);
    }

    @Override
    protected Class<?> levelScreen() {
        return EnglishTestPager.class;
    }
}
