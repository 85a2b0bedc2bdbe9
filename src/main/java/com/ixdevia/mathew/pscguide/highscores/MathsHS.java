/*
 * Keeps the highest maths score for each of levels 1 to 15 under keys "maths1" to "maths15" in the
 * app-private preferences file "myPrefsKey". A call stages the level under "levelgkhs", compares
 * the score with the committed best and commits both in one write. The file and "levelgkhs" are
 * shared with the other subject classes, so the last call from any of them sets that key.
 */
package com.ixdevia.mathew.pscguide.highscores;

import android.content.Context;
import android.content.SharedPreferences;

public class MathsHS {

    /**
     * Opens the same named file that the prefs variable in setHighScore reads.
     */
    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);

    }

    public static void setHighScore(Context context, int level, int score) {
        // Writes wait on this editor and are applied only by commit.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        final SharedPreferences prefs = context.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // Stored on every call, even for a level that matches no case below.
        editor.putInt("levelgkhs", level);
        // A level outside 1 to 15 falls through the switch without touching any maths key.
        switch (level) {
            case 1:
                // The stored value defaults to 0, so a score of 0 or less is never recorded. With
                // maths1 at 8, a score of 10 is stored, while 8 is skipped because the check is
                // strictly greater.
                if (score > prefs.getInt("maths1", 0))
                    editor.putInt("maths1", score);
                break;

            case 2:
                if (score > prefs.getInt("maths2", 0))
                    editor.putInt("maths2", score);
                break;

            case 3:
                if (score > prefs.getInt("maths3", 0))
                    editor.putInt("maths3", score);
                break;

            case 4:
                if (score > prefs.getInt("maths4", 0))
                    editor.putInt("maths4", score);
                break;

            case 5:
                if (score > prefs.getInt("maths5", 0))
                    editor.putInt("maths5", score);
                break;

            case 6:
                if (score > prefs.getInt("maths6", 0))
                    editor.putInt("maths6", score);
                break;

            case 7:
                if (score > prefs.getInt("maths7", 0))
                    editor.putInt("maths7", score);
                break;

            case 8:
                if (score > prefs.getInt("maths8", 0))
                    editor.putInt("maths8", score);
                break;

            case 9:
                if (score > prefs.getInt("maths9", 0))
                    editor.putInt("maths9", score);
                break;

            case 10:
                if (score > prefs.getInt("maths10", 0))
                    editor.putInt("maths10", score);
                break;

            case 11:
                if (score > prefs.getInt("maths11", 0))
                    editor.putInt("maths11", score);
                break;

            case 12:
                if (score > prefs.getInt("maths12", 0))
                    editor.putInt("maths12", score);
                break;

            case 13:
                if (score > prefs.getInt("maths13", 0))
                    editor.putInt("maths13", score);
                break;

            case 14:
                if (score > prefs.getInt("maths14", 0))
                    editor.putInt("maths14", score);
                break;

            case 15:
                if (score > prefs.getInt("maths15", 0))
                    editor.putInt("maths15", score);
                break;
        }
        // The commit runs synchronously on the calling thread and saves the level and any new
        // maximum at once.
        editor.commit();
    }

}
