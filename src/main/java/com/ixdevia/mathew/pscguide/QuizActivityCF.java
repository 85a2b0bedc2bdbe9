/*
 * Keeps QuizActivity's round and only swaps where a better score is written and which screen OK
 * and back open.
 */
package com.ixdevia.mathew.pscguide;

/**
 * CF: best scores under "keycf" plus the level, which CFLevelActivity reads.
 */
public class QuizActivityCF extends QuizActivity {
    @Override
    protected void saveScore() {
        storeBest("keycf" + lev);
    }

    @Override
    protected Class<?> levelScreen() {
        return CFLevelActivity.class;
    }
}
