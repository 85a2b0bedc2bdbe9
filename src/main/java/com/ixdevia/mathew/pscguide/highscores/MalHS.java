/*
 * Saves the best score for each of levels 1 to 6 under keys "mal1" to "mal6" in the shared
 * preferences file "myPrefsKey". The level goes into "levelgkhs", which the other score classes
 * also use. A score is stored only when it is above the committed value for its level, where a
 * missing value counts as 0; for example, with mal2 at 4, a score of 5 is kept and 4 is not. Any
 * other level changes only "levelgkhs".
 */
package com.ixdevia.mathew.pscguide.highscores;

import android.content.Context;
import android.content.SharedPreferences;

public class MalHS {

    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);

    }

    public static void setHighScore(Context context, int level, int score) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        final SharedPreferences prefs = context.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        editor.putInt("levelgkhs", level);
        switch (level) {
            case 1:
                if (score > prefs.getInt("mal1", 0))
                    editor.putInt("mal1", score);
                break;

            case 2:
                if (score > prefs.getInt("mal2", 0))
                    editor.putInt("mal2", score);
                break;

            case 3:
                if (score > prefs.getInt("mal3", 0))
                    editor.putInt("mal3", score);
                break;

            case 4:
                if (score > prefs.getInt("mal4", 0))
                    editor.putInt("mal4", score);
                break;

            case 5:
                if (score > prefs.getInt("mal5", 0))
                    editor.putInt("mal5", score);
                break;

            case 6:
                if (score > prefs.getInt("mal6", 0))
                    editor.putInt("mal6", score);
                break;
        }
        // Commits synchronously, so the level and the score are saved together.
        editor.commit();
    }

}
