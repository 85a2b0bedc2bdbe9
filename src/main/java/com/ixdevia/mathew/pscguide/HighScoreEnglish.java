/*
 * Saves a new best score for one of the ten English levels under "engkey1" to "engkey10" in
 * "myPrefsKey"; these are the same entries EnglishLevel reads and adds up to unlock levels.
 */
package com.ixdevia.mathew.pscguide;

import android.content.Context;
import android.content.SharedPreferences;

public class HighScoreEnglish {
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    }

    /**
     * Writes the score only when it beats the stored best, where a missing entry counts as 0. It
     * always records the level under "leve" and saves everything with one commit; a level outside
     * 1 to 10 writes only "leve". For example, with engkey2 at 10, a score of 14 raises the total
     * used by EnglishLevel by 4.
     */
    public static void setHighScore(Context context, int level, int score) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        SharedPreferences prefs = context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        int temp_score;
        editor.putInt("leve", level);
        switch (level) {
            case 1:
                temp_score = prefs.getInt("engkey1", 0);
                if (score>temp_score)
                    editor.putInt("engkey1", score);
                break;
            case 2:
                temp_score = prefs.getInt("engkey2", 0);
                if (score>temp_score)
                    editor.putInt("engkey2", score);
                break;

            case 3:
                temp_score = prefs.getInt("engkey3", 0);
                if (score>temp_score)
                    editor.putInt("engkey3", score);
                break;
            case 4:
                temp_score = prefs.getInt("engkey4", 0);
                if (score>temp_score)
                    editor.putInt("engkey4", score);
                break;
            case 5:
                temp_score = prefs.getInt("engkey5", 0);
                if (score>temp_score)
                    editor.putInt("engkey5", score);
                break;
            case 6:
                temp_score = prefs.getInt("engkey6", 0);
                if (score>temp_score)
                    editor.putInt("engkey6", score);
                break;
            case 7:
                temp_score = prefs.getInt("engkey7", 0);
                if (score>temp_score)
                    editor.putInt("engkey7", score);
                break;
            case 8:
                temp_score = prefs.getInt("engkey8", 0);
                if (score>temp_score)
                    editor.putInt("engkey8", score);
                break;
            case 9:
                temp_score = prefs.getInt("engkey9", 0);
                if (score>temp_score)
                    editor.putInt("engkey9", score);
                break;
            case 10:
                temp_score = prefs.getInt("engkey10", 0);
                if (score>temp_score)
                    editor.putInt("engkey10", score);
                break;
            default:
                break;
        }
        // Writes queued on the editor reach the file only here, so the reads in the switch see the
        // best score as it was before this call.
        editor.commit();
    }
}
