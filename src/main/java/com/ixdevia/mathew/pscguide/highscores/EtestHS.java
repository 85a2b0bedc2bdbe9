/*
 * Keeps a best score for each exam-test level from 1 to 15 in the app-private preferences file
 * "myPrefsKey", and replaces it only when a new score is higher. setHighScore opens an editor,
 * records the level, compares the score with the stored one and saves everything in one commit.
 * The class holds no state of its own. The same file and the "levelgkhs" key are also written by
 * the other score classes in this package, so whichever call runs last decides that key's value.
 */
package com.ixdevia.mathew.pscguide.highscores;

import android.content.Context;
import android.content.SharedPreferences;

public class EtestHS {

    /**
     * Names the same file that setHighScore reads through prefs, so reads and staged writes refer
     * to one store.
     */
    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);

    }

    public static void setHighScore(Context context, int level, int score) {
        // Changes staged on this editor are not visible through prefs until the commit at the end.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        final SharedPreferences prefs = context.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // This runs before the switch, so the level is saved even when no case matches, for
        // example 0 or 16.
        editor.putInt("levelgkhs", level);
        switch (level) {
            case 1:
                // The comparison uses the committed value, or 0 when the key is absent. Because
                // the test is strict, a score of 0 or less is never stored and a tie keeps the old
                // value. For example, with etest1 at 7, a score of 9 writes 9 and a score of 7
                // writes nothing.
                if (score > prefs.getInt("etest1", 0))
                    editor.putInt("etest1", score);
                break;

            case 2:
                if (score > prefs.getInt("etest2", 0))
                    editor.putInt("etest2", score);
                break;

            case 3:
                if (score > prefs.getInt("etest3", 0))
                    editor.putInt("etest3", score);
                break;

            case 4:
                if (score > prefs.getInt("etest4", 0))
                    editor.putInt("etest4", score);
                break;

            case 5:
                if (score > prefs.getInt("etest5", 0))
                    editor.putInt("etest5", score);
                break;

            case 6:
                if (score > prefs.getInt("etest6", 0))
                    editor.putInt("etest6", score);
                break;

            case 7:
                if (score > prefs.getInt("etest7", 0))
                    editor.putInt("etest7", score);
                break;

            case 8:
                if (score > prefs.getInt("etest8", 0))
                    editor.putInt("etest8", score);
                break;

            case 9:
                if (score > prefs.getInt("etest9", 0))
                    editor.putInt("etest9", score);
                break;

            case 10:
                if (score > prefs.getInt("etest10", 0))
                    editor.putInt("etest10", score);
                break;

            case 11:
                if (score > prefs.getInt("etest11", 0))
                    editor.putInt("etest11", score);
                break;

            case 12:
                if (score > prefs.getInt("etest12", 0))
                    editor.putInt("etest12", score);
                break;

            case 13:
                if (score > prefs.getInt("etest13", 0))
                    editor.putInt("etest13", score);
                break;

            case 14:
                if (score > prefs.getInt("etest14", 0))
                    editor.putInt("etest14", score);
                break;

            case 15:
                if (score > prefs.getInt("etest15", 0))
                    editor.putInt("etest15", score);
                break;
        }
        // commit writes synchronously on the calling thread and saves the level key together with
        // any new best score in one step.
        editor.commit();
    }

}
