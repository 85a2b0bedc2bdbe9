/*
 * Robolectric checks of the level screens against stored preferences: each test seeds values with
 * store, launches a screen, taps a level frame and asserts what was stored, shown or started.
 * gkEnglishPage and assertTapStartsNothing first move a pager to the given page and call idle
 * before looking up views that live on that page.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixdevia.mathew.pscguide.PagerActivity.LDCGKPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMathsPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerGKEnglishActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MendsTest extends Screens {
    static Activity gkEnglishPage(int page) {
        Activity pager = launch(ViewPagerGKEnglishActivity.class);
        ((ViewPager) pager.findViewById(R.id.viewPagergk)).setCurrentItem(page);
        idle();
        return pager;
    }

    @Test
    public void cfTapStoresCfclAndLeavesCl() {
        click(launch(CFLevelActivity.class), R.id.fl3);
        assertEquals(3, prefs().getInt("cfcl", 0));
        assertFalse(prefs().contains("cl"));
    }

    @Test
    public void englishLevelSixStartsAt1100() {
        // Levels 1 to 4 hold 75 points; level 6 must then start QuizActivityEnglish at qno 1100,
        // that is 1000 + (6 - 1) × 20.
        store("engkey1", 20, "engkey2", 20, "engkey3", 20, "engkey4", 15);
        EnglishLevel levels = launch(EnglishLevel.class);
        click(levels, R.id.fl6);
        startedLevel(levels, QuizActivityEnglish.class, 1100, 6);
    }

    @Test
    public void layoutFiveOffersLevel37From525Points() {
        // 26 full levels of 20 give 520, plus 10 at level 27 makes 530 points, above the 525 the
        // test name sets for level 37.
        store("flag", 1, "newt27", 10);
        for (int lev = 1; lev <= 26; lev++) store("newt" + lev, 20);
        Activity pager = gkEnglishPage(4);
        View level37 = pager.findViewById(R.id.fl37);
        assertEquals(R.drawable.locknext, background(level37));
        assertTrue(level37.isClickable());
        click(pager, R.id.fl37);
        assertUnlockDialog(10);
    }

    @Test
    public void ldcGkPagesStoreTheGkTotal() {
        // 20 + 17 must be summed into ldcgkscore, 37, just by opening the pager.
        store("kodi", 0, "gkhs1", 20, "gkhs2", 17);
        launch(LDCGKPagerActivity.class);
        assertEquals(37, prefs().getInt("ldcgkscore", 0));
    }

    static void assertTapStartsNothing(Class<? extends Activity> screen, int page, int frame) {
        Activity pager = launch(screen);
        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(page);
        idle();
        click(pager, frame);
        // No started activity and no finish: the tap must do nothing at all.
        assertNull(shadowOf(pager).getNextStartedActivity());
        assertFalse(pager.isFinishing());
    }

    /** LDCLayoutThree has quizzes for GK alone, LDCLayoutTwo for all sets but Malayalam. */
    @Test
    public void ldcLaterPagesStartNothingForASetWithoutTheirLevels() {
        // kodi picks the set the LDC pager serves: 1 is maths, here with all 15 levels full, and 3
        // below is Malayalam.
        store("kodi", 1);
        for (int lev = 1; lev <= 15; lev++) store("maths" + lev, 20);
        assertTapStartsNothing(LDCGKPagerActivity.class, 2, R.id.fl19);
        store("kodi", 3, "mal1", 20);
        assertTapStartsNothing(LDCMathsPagerActivity.class, 1, R.id.fl10);
    }

    @Test
    public void layoutThreeShowsStoredScoresOfLevels26And27() {
        // flag 1 selects GK English, so page 2 of its pager must show the newt26 and newt27 scores
        // as text.
        store("flag", 1, "newt26", 7, "newt27", 9);
        Activity pager = gkEnglishPage(2);
        assertEquals("7", text(pager, R.id.sv26));
        assertEquals("9", text(pager, R.id.sv27));
    }
}
