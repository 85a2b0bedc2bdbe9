/*
 * Checks the quiz screens against the question bank read from the assets file. Each test launches
 * a quiz at a starting question number and level, taps options chosen from the bank's stored right
 * answer, then reads the score dialog, the shared preferences and the screen started on leaving.
 * BANK is filled once before all tests and then only read. answer and playLevel look up the bank,
 * so they work only for question numbers present in the file.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixdevia.mathew.pscguide.PagerActivity.EnglishTestPager;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCEtestPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCGKPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMalayalamPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMathsPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerGKEnglishActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerStyle1Activity;
import com.ixdevia.mathew.pscguide.yy.EnglishQuizActivity;
import com.ixdevia.mathew.pscguide.yy.GKQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MalayalamQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MathsQuizActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class QuizTest extends Screens {
    /**
     * Option views in display order: index k here matches field k + 2 of a bank line and right
     * answer k + 1.
     */
    static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
    /**
     * Maps a question number to its line's fields: 0 is the number, 1 the question, 2 to 5 the
     * options, and 6 the right option counted from 1.
     */
    static final Map<Integer, String[]> BANK = new HashMap<>();

    @BeforeClass
    public static void readBank() throws IOException {
        for (String line : Files.readAllLines(Paths.get("src/main/assets/questions.txt"), StandardCharsets.UTF_8)) {
            // split takes a regex, so the bar is escaped; a line without a numeric first field
            // makes parseInt throw, which fails every test in the class.
            String[] fields = line.split("\\|");
            BANK.put(Integer.parseInt(fields[0]), fields);
        }
    }

    static <T extends Activity> T play(Class<T> quiz, int qno, int lev) {
        // Passes the starting question as qno and the level as lev, the extras the tests then
        // check against what the screen shows.
        return launch(quiz, new Intent(RuntimeEnvironment.getApplication(), quiz).putExtra("qno", qno).putExtra("lev", lev));
    }

    /** Taps the right option of question qno, or the one after it. */
    static void answer(Activity quiz, int qno, boolean right) {
        // A wrong tap picks the option after the right one, wrapping around: right answer 2 taps
        // index 1, wrong taps index 2; right answer 4 taps index 3, wrong wraps to index 0.
        int n = Integer.parseInt(BANK.get(qno)[6]);
        click(quiz, OPTIONS[right ? n - 1 : n % 4]);
    }

    static void playLevel(Activity quiz, int qno, int rightAnswers) {
        // Covers questions qno to qno + 19, answering the first rightAnswers correctly, so a level
        // is taken as 20 questions.
        for (int i = 0; i < 20; i++) answer(quiz, qno + i, i < rightAnswers);
    }

    @Test
    public void levelShowsItsQuestionsInOrderCountsRightTapsAndKeepsTheBest() {
        QuizActivity quiz = play(QuizActivity.class, 0, 1);
        assertEquals("Level 1", text(quiz, R.id.level));
        for (int i = 0; i < 20; i++) {
            String[] q = BANK.get(i);
            assertEquals(q[1], text(quiz, R.id.question));
            for (int o = 0; o < 4; o++) assertEquals(q[o + 2], text(quiz, OPTIONS[o]));
            // Before question i is answered the score equals the right taps so far: i while i is
            // under 15, then it stays at 15 because the last five are wrong.
            assertEquals(String.valueOf(Math.min(i, 15)), text(quiz, R.id.score));
            answer(quiz, i, i < 15);
        }
        assertEquals("Level 1", dialogText(R.id.headingtext));
        assertEquals("You scored 15/20", dialogText(R.id.textd1));
        // key1 holds the best level 1 score of this quiz.
        assertEquals(15, prefs().getInt("key1", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        started(quiz, ViewPagerStyle1Activity.class);

        // A second, worse run of 3 must leave the stored 15 in place.
        quiz = play(QuizActivity.class, 0, 1);
        playLevel(quiz, 0, 3);
        assertEquals("You scored 3/20", dialogText(R.id.textd1));
        assertEquals(15, prefs().getInt("key1", 0));
    }

    @Test
    public void eachSetStoresItsScoreUnderItsKeyAndReturnsToItsScreen() {
        // Each row holds the quiz class, its first question number, the preferences key for its
        // level 1 score, and the screen that OK returns to.
        Object[][] sets = {
                {QuizActivityNew.class, 500, "newt1", ViewPagerGKEnglishActivity.class},
                {QuizActivityEnglish.class, 1000, "engkey1", EnglishTestPager.class},
                {QuizActivityCF.class, 1200, "keycf1", CFLevelActivity.class},
                {GKQuizActivity.class, 2000, "gkhs1", LDCGKPagerActivity.class},
                {MathsQuizActivity.class, 2500, "maths1", LDCMathsPagerActivity.class},
                {EnglishQuizActivity.class, 2800, "etest1", LDCEtestPagerActivity.class},
                {MalayalamQuizActivity.class, 3100, "mal1", LDCMalayalamPagerActivity.class},
        };
        for (Object[] set : sets) {
            int qno = (Integer) set[1];
            Activity quiz = play(((Class<?>) set[0]).asSubclass(Activity.class), qno, 1);
            assertEquals(BANK.get(qno)[1], text(quiz, R.id.question));
            playLevel(quiz, qno, 19);
            // 19 of 20 right must land under that set's own key.
            assertEquals(19, prefs().getInt((String) set[2], 0));
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            started(quiz, (Class<?>) set[3]);
        }
    }

    @Test
    public void backLeavesTheLevelStoringNothing() {
        GKQuizActivity quiz = play(GKQuizActivity.class, 2000, 1);
        answer(quiz, 2000, true);
        click(quiz, R.id.back);
        started(quiz, LDCGKPagerActivity.class);

        // Covers the other way out, the system back, on a different quiz.
        QuizActivity other = play(QuizActivity.class, 0, 1);
        answer(other, 0, true);
        other.onBackPressed();
        started(other, ViewPagerStyle1Activity.class);
        // Neither exit may have written any score.
        assertEquals(0, prefs().getAll().size());
    }

    @Test
    public void timeAttackEndsWhenTheMinuteIsUp() {
        // Launched with no extras, and the run still starts at question 0.
        TimeAttacklevel quiz = launch(TimeAttacklevel.class);
        answer(quiz, 0, true);
        answer(quiz, 1, true);
        answer(quiz, 2, false);
        // Two right and one wrong have moved the screen on to question 3.
        assertEquals(BANK.get(3)[1], text(quiz, R.id.question));
        // Advancing the main looper's clock by 59 s stays under the minute, so there is no dialog
        // yet; 2 s more passes 60 s and ends the run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("You scored 2", dialogText(R.id.textd1));
        // Time attack scores are not kept under the level key.
        assertFalse(prefs().getAll().containsKey("key1"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        started(quiz, MainLevelActivity.class);
    }
}
