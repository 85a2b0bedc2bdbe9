/*
 * Helpers shared by the quiz tests under Robolectric: launching a screen and running its posted
 * work, tapping and reading views, and checking which screen an activity started on leaving. The
 * state tests read after acting lives in the application's myPrefsKey preferences and in the
 * latest shown dialog. Every helper that acts on the UI idles the main looper afterwards, so
 * posted work has run before the next assertion.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the host's part (the clips' length for the MediaPlayer shadow), the
 * "myPrefsKey" file, launching a screen and reading what it shows or starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    @Before
    public void clips() {
        // Gives every data source a 100 ms duration and no preparation delay, so the MediaPlayer
        // shadow has media info for any clip a screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    }

    /** Stores int values given as key, value, key, value ... */
    static void store(Object... keysAndValues) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
        }
        editor.commit();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; the idle
        // then runs whatever was posted during those steps.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the screen that activity started last, with its intent. */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns; with nothing started it returns
        // null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen that activity started last, after which it has finished. */
    static Intent started(Activity activity, Class<?> screen) {
        // Removes the intent it reads, so each started call checks a different start; isFinishing
        // asserts the screen closed itself after starting the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    static void startedLevel(Activity activity, Class<?> quiz, int qno, int lev) {
        Intent intent = started(activity, quiz);
        // getInt returns 0 for a missing extra, so a missing qno or lev passes only when 0 is
        // expected.
        assertEquals(qno, intent.getExtras().getInt("qno"));
        assertEquals(lev, intent.getExtras().getInt("lev"));
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static void assertUnlockDialog(int missingPoints) {
        assertEquals("You need " + missingPoints + " more points to unlock this level", dialogText(R.id.textd1));
        ShadowDialog.getLatestDialog().dismiss();
    }

    static int background(View view) {
        // Returns the drawable resource id the background was created from, for comparing with an
        // R.drawable value.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
