/*
 * Tracks the best general-knowledge score for each of levels 1 to 25 in the shared preferences
 * file "myPrefsKey", with keys "gkhs1" to "gkhs25". A single static call stages the level,
 * compares the new score with the stored best for that level, and commits. The file also holds the
 * other subjects' keys, so the "gkhs" prefix keeps these entries apart. Only "levelgkhs" is shared
 * with those classes, and each of them overwrites it.
 */
package com.ixdevia.mathew.pscguide.highscores;

import android.content.Context;
import android.content.SharedPreferences;

public class GkHS {

    /**
     * Gives MODE_PRIVATE access to the same file that setHighScore also opens directly through the
     * context.
     */
    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);

    }

    public static void setHighScore(Context context, int level, int score) {
        // Edits collect here and stay invisible to reads until commit.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Reads go through this handle and see only committed values, never the pending edits on
        // editor.
        final SharedPreferences prefs = context.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // The level is stored on every call, whether or not the switch has a case for it.
        editor.putInt("levelgkhs", level);
        // Each case maps level n to the key "gkhs" followed by n. A level outside 1 to 25 matches
        // no case and changes only "levelgkhs".
        switch (level) {
            case 1:
                // A missing key reads as 0, so only a positive score can become the first best.
                // The check is strictly greater: with gkhs1 at 12, a score of 15 replaces it,
                // while 12 or 10 leave it unchanged.
                if (score > prefs.getInt("gkhs1", 0))
                    editor.putInt("gkhs1", score);
                break;

            case 2:
                if (score > prefs.getInt("gkhs2", 0))
                    editor.putInt("gkhs2", score);
                break;

            case 3:
                if (score > prefs.getInt("gkhs3", 0))
                    editor.putInt("gkhs3", score);
                break;

            case 4:
                if (score > prefs.getInt("gkhs4", 0))
                    editor.putInt("gkhs4", score);
                break;

            case 5:
                if (score > prefs.getInt("gkhs5", 0))
                    editor.putInt("gkhs5", score);
                break;

            case 6:
                if (score > prefs.getInt("gkhs6", 0))
                    editor.putInt("gkhs6", score);
                break;

            case 7:
                if (score > prefs.getInt("gkhs7", 0))
                    editor.putInt("gkhs7", score);
                break;

            case 8:
                if (score > prefs.getInt("gkhs8", 0))
                    editor.putInt("gkhs8", score);
                break;

            case 9:
                if (score > prefs.getInt("gkhs9", 0))
                    editor.putInt("gkhs9", score);
                break;

            case 10:
                if (score > prefs.getInt("gkhs10", 0))
                    editor.putInt("gkhs10", score);
                break;

            case 11:
                if (score > prefs.getInt("gkhs11", 0))
                    editor.putInt("gkhs11", score);
                break;

            case 12:
                if (score > prefs.getInt("gkhs12", 0))
                    editor.putInt("gkhs12", score);
                break;

            case 13:
                if (score > prefs.getInt("gkhs13", 0))
                    editor.putInt("gkhs13", score);
                break;

            case 14:
                if (score > prefs.getInt("gkhs14", 0))
                    editor.putInt("gkhs14", score);
                break;

            case 15:
                if (score > prefs.getInt("gkhs15", 0))
                    editor.putInt("gkhs15", score);
                break;

            case 16:
                if (score > prefs.getInt("gkhs16", 0))
                    editor.putInt("gkhs16", score);
                break;

            case 17:
                if (score > prefs.getInt("gkhs17", 0))
                    editor.putInt("gkhs17", score);
                break;

            case 18:
                if (score > prefs.getInt("gkhs18", 0))
                    editor.putInt("gkhs18", score);
                break;

            case 19:
                if (score > prefs.getInt("gkhs19", 0))
                    editor.putInt("gkhs19", score);
                break;

            case 20:
                if (score > prefs.getInt("gkhs20", 0))
                    editor.putInt("gkhs20", score);
                break;

            case 21:
                if (score > prefs.getInt("gkhs21", 0))
                    editor.putInt("gkhs21", score);
                break;

            case 22:
                if (score > prefs.getInt("gkhs22", 0))
                    editor.putInt("gkhs22", score);
                break;

            case 23:
                if (score > prefs.getInt("gkhs23", 0))
                    editor.putInt("gkhs23", score);
                break;

            case 24:
                if (score > prefs.getInt("gkhs24", 0))
                    editor.putInt("gkhs24", score);
                break;

            case 25:
                if (score > prefs.getInt("gkhs25", 0))
                    editor.putInt("gkhs25", score);
                break;

        }
        // Writes the staged level and any new best to storage synchronously, blocking the caller
        // until it finishes. The boolean result is not checked.
        editor.commit();
    }

}
