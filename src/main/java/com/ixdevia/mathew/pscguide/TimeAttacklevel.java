/*
 * Reuses QuizActivity's question flow under a 60-second CountDownTimer; the round ends at
 * whichever comes first, the timer's onFinish or showQuestion running out of loaded questions, and
 * both reach endRound.
 */
package com.ixdevia.mathew.pscguide;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The quiz against the clock: the GK Malayalam set's questions from qno 0 on, one after another,
 * for 60 seconds. It stores nothing, and OK or back returns to MainLevelActivity.
 */
public class TimeAttacklevel extends QuizActivity {
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole GK Malayalam set, qno 0 to 499.
        count = 500;
        // count must be set before super.onCreate, which loads the questions with it.
        super.onCreate(savedInstanceState);
        levelText.setText("Time attack");
        final TextView timerText = (TextView) findViewById(R.id.timer);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms left shows 60, 59000 shows 59.
                timerText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                timerText.setText("0");
                endRound();
            }
        }.start();
    }

    /** Time is up, or the set ran out of questions. */
    @Override
    void endRound() {
        // timer is still null if no questions loaded, since endRound then runs inside
        // super.onCreate; cancelling also stops a later onFinish from opening a second dialog.
        if (timer != null) timer.cancel();
        showResult("Time attack", "You scored " + score);
    }

    @Override
    protected Class<?> levelScreen() {
        return MainLevelActivity.class;
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
