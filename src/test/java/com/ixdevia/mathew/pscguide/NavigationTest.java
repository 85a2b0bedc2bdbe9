/*
 * Robolectric walk through the menus and level screens: each test seeds preferences, launches a
 * screen, clicks a view by id, then checks the started activity, the stored selector, the shown
 * counts or the unlock dialog. Tables drive the repeated cases, one row per button or pager, and
 * every row relaunches the screen before clicking. The selector keys flag and kodi tell a shared
 * pager which set it shows, so each row also checks the value the menu button wrote.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixdevia.mathew.pscguide.PagerActivity.EnglishTestPager;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCEtestPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCGKPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMalayalamPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMathsPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerGKEnglishActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerStyle1Activity;
import com.ixdevia.mathew.pscguide.yy.CatMenuActivity;
import com.ixdevia.mathew.pscguide.yy.EnglishQuizActivity;
import com.ixdevia.mathew.pscguide.yy.GKQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MalayalamQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MathsQuizActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NavigationTest extends Screens {
    @Test
    public void homeOpensBothMenus() {
        MainActivity home = launch(MainActivity.class);
        click(home, R.id.ldc);
        started(home, CatMenuActivity.class);
        home = launch(MainActivity.class);
        click(home, R.id.leveltests);
        started(home, MainLevelActivity.class);
    }

    @Test
    public void levelTestMenuCountsLevelsAndOpensEachScreen() {
        store("key1", 20, "key2", 17, "newt1", 20, "newt30", 10, "engkey1", 14);
        MainLevelActivity menu = launch(MainLevelActivity.class);
        assertEquals("3/25", text(menu, R.id.gkmalayalamscore));
        assertEquals("3/45", text(menu, R.id.englishscore));
        assertEquals("1/10", text(menu, R.id.testscore));

        // Each row: the button, the screen it must start, and the flag it must leave, where -1
        // means the button must not touch flag.
        Object[][] buttons = {
                {R.id.button4, ViewPagerStyle1Activity.class, 0},
                {R.id.button5, ViewPagerGKEnglishActivity.class, 1},
                {R.id.button6, EnglishTestPager.class, 2},
                {R.id.button7, CFLevelActivity.class, -1},
                {R.id.button8, TimeAttacklevel.class, -1},
        };
        for (Object[] button : buttons) {
            // Seeding -1 first lets each row prove that the button wrote its own flag value, or
            // left it as seeded.
            store("flag", -1);
            menu = launch(MainLevelActivity.class);
            click(menu, (Integer) button[0]);
            started(menu, (Class<?>) button[1]);
            assertEquals(button[2], prefs().getInt("flag", 0));
        }
        menu = launch(MainLevelActivity.class);
        click(menu, R.id.back);
        started(menu, MainActivity.class);
    }

    @Test
    public void ldcMenuCountsLevelsAndOpensEachPager() {
        // mal6 lies past LDC Malayalam's five levels, yet the count must still read 5/5.
        store("gkhs1", 20, "gkhs2", 17, "maths1", 15, "mal1", 20, "mal2", 20, "mal3", 20, "mal4", 20, "mal5", 20, "mal6", 20);
        CatMenuActivity menu = launch(CatMenuActivity.class);
        assertEquals("3/25", text(menu, R.id.gk));
        assertEquals("2/15", text(menu, R.id.maths));
        assertEquals("1/15", text(menu, R.id.etestscore));
        assertEquals("5/5", text(menu, R.id.malayalamscore));

        // kodi plays flag's role for the LDC pagers: 0 GK, 1 maths, 2 English, 3 Malayalam.
        Object[][] buttons = {
                {R.id.button4, LDCGKPagerActivity.class, 0},
                {R.id.button5, LDCMathsPagerActivity.class, 1},
                {R.id.button6, LDCEtestPagerActivity.class, 2},
                {R.id.button7, LDCMalayalamPagerActivity.class, 3},
        };
        for (Object[] button : buttons) {
            store("kodi", -1);
            menu = launch(CatMenuActivity.class);
            click(menu, (Integer) button[0]);
            started(menu, (Class<?>) button[1]);
            // The seed and the default are both -1, so a button that writes nothing fails its row.
            assertEquals(button[2], prefs().getInt("kodi", -1));
        }
        menu = launch(CatMenuActivity.class);
        click(menu, R.id.back);
        started(menu, MainActivity.class);
    }

    /**
     * Each pager with 37 points stored in its set (levels 1 to 3 open): level 4 tells the points
     * missing, the next page enlarges its dot, level 2 starts the set's quiz, back returns to the
     * menu.
     */
    @Test
    public void eachPagerOpensItsLevelsAndLocksTheNextOne() {
        // Row: pager, selector key and value, score key prefix, quiz class, first qno of level 2,
        // the screen back opens, and the pager view id.
        Object[][] pagers = {
                {ViewPagerStyle1Activity.class, "flag", 0, "key", QuizActivity.class, 20, MainLevelActivity.class, R.id.viewPager},
                {ViewPagerGKEnglishActivity.class, "flag", 1, "newt", QuizActivityNew.class, 520, MainLevelActivity.class, R.id.viewPagergk},
                {EnglishTestPager.class, "flag", 2, "engkey", QuizActivityEnglish.class, 1020, MainLevelActivity.class, R.id.viewPager},
                {LDCGKPagerActivity.class, "kodi", 0, "gkhs", GKQuizActivity.class, 2020, CatMenuActivity.class, R.id.viewPager},
                {LDCMathsPagerActivity.class, "kodi", 1, "maths", MathsQuizActivity.class, 2520, CatMenuActivity.class, R.id.viewPager},
                {LDCEtestPagerActivity.class, "kodi", 2, "etest", EnglishQuizActivity.class, 2820, CatMenuActivity.class, R.id.viewPager},
                {LDCMalayalamPagerActivity.class, "kodi", 3, "mal", MalayalamQuizActivity.class, 3120, CatMenuActivity.class, R.id.viewPager},
        };
        for (Object[] p : pagers) {
            Class<? extends Activity> screen = ((Class<?>) p[0]).asSubclass(Activity.class);
            // Clearing stops one row's scores from unlocking levels in the next.
            prefs().edit().clear().commit();
            // The prefix plus 1 or 2 builds the set's keys for levels 1 and 2, e.g. gkhs1 and
            // gkhs2.
            store((String) p[1], p[2], p[3] + "1", 20, p[3] + "2", 17);
            Activity pager = launch(screen);

            click(pager, R.id.fl4);
            assertUnlockDialog(8);

            ViewPager viewPager = (ViewPager) pager.findViewById((Integer) p[7]);
            // A single-page pager has no page 1 to move to, so the dot check runs only when the
            // adapter counts more than one page.
            if (viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(1);
                idle();
                // On page 1 the second dot must take the Hollsize width and the first fall back to
                // dotsize; the screen name labels a failure.
                assertEquals(screen.getName(), (int) pager.getResources().getDimension(R.dimen.Hollsize), pager.findViewById(R.id.btn2).getLayoutParams().width);
                assertEquals((int) pager.getResources().getDimension(R.dimen.dotsize), pager.findViewById(R.id.btn1).getLayoutParams().width);
            }

            click(pager, R.id.fl2);
            // Level 2 starts at the set's base qno plus 20, e.g. 2520 for LDC maths.
            startedLevel(pager, (Class<?>) p[4], (Integer) p[5], 2);

            pager = launch(screen);
            click(pager, R.id.back);
            started(pager, (Class<?>) p[6]);
        }
    }

    @Test
    public void cfLevelsOpenToLevel14AndTellWhatLevel15Needs() {
        store("keycf1", 5);
        CFLevelActivity levels = launch(CFLevelActivity.class);
        click(levels, R.id.fl15);
        assertUnlockDialog(5);
        click(levels, R.id.fl5);
        // CF level 5 must start at 1500, not 1200 + 4 × 20 = 1280: from level 5 on, CF uses its
        // second qno range.
        startedLevel(levels, QuizActivityCF.class, 1500, 5);
    }

    @Test
    public void levelActivityAndEnglishLevelOpenLevelsByTheStoredScores() {
        store("key1", 20, "key2", 17, "engkey1", 15);
        LevelActivity levels = launch(LevelActivity.class);
        click(levels, R.id.fl4);
        assertUnlockDialog(8);
        click(levels, R.id.fl3);
        // Level 3 of GK Malayalam starts at qno 40, that is (3 - 1) × 20.
        startedLevel(levels, QuizActivity.class, 40, 3);
        EnglishLevel english = launch(EnglishLevel.class);
        click(english, R.id.fl3);
        assertUnlockDialog(15);
        click(english, R.id.fl2);
        // English level 2 starts at 1000 + 20.
        startedLevel(english, QuizActivityEnglish.class, 1020, 2);
    }

    @Test
    public void soundSettingIsStoredAndReadByTheNextScreen() throws Exception {
        MainLevelActivity menu = launch(MainLevelActivity.class);
        View sound = menu.findViewById(R.id.soundButton1);
        assertEquals(R.drawable.soundon, background(sound));
        click(menu, R.id.soundButton1);
        // The read defaults to 1, so getting 0 proves the tap wrote it.
        assertEquals(0, prefs().getInt("sound", 1));
        assertEquals(R.drawable.soundoff, background(sound));

        click(menu, R.id.button4);
        // button4 opens the GK Malayalam pager, whose sound button must reflect the stored 0 by
        // showing soundoff.
        Activity pager = follow(menu);
        assertEquals(R.drawable.soundoff, background(pager.findViewById(R.id.soundButton1)));
    }
}
