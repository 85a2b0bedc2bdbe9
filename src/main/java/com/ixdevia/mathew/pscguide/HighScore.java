/*
 * Saves a new best score for one of levels 1 to 25 in the shared "myPrefsKey" preferences, under
 * "key1" to "key25". setHighScore reads the stored best through one handle and queues writes on an
 * editor of the same file, so nothing changes until the single commit at the end.
 */
package com.ixdevia.mathew.pscguide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Has only static helpers and keeps no state of its own; every value lives in the preferences
 * file.
 */
public class HighScore {
    /**
     * This helper and the direct call in setHighScore open the same file, so the values read and
     * the values written refer to the same entries.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    }

    /**
     * Stores score as the level's best only when it is strictly higher than the stored value. A
     * missing entry counts as 0, so any positive first score is kept, while a score of 0 or below
     * never replaces it. For example, with key3 at 12, a score of 15 writes 15, while a score of
     * 12 or 9 leaves it unchanged.
     */
    public static void setHighScore(Context context, int level, int score) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        SharedPreferences prefs = context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        int temp_score;
        // The level is recorded under "leve" on every call, even when the level has no best-score
        // entry.
        editor.putInt("leve", level);
        // Each case differs only in its key name; a level outside 1 to 25 falls to default and
        // writes nothing but "leve".
        switch (level) {
            case 1:
                temp_score = prefs.getInt("key1", 0);
                if (score>temp_score)
                    editor.putInt("key1", score);
                break;
            case 2:
                temp_score = prefs.getInt("key2", 0);
                if (score>temp_score)
                    editor.putInt("key2", score);
                break;

            case 3:
                temp_score = prefs.getInt("key3", 0);
                if (score>temp_score)
                    editor.putInt("key3", score);

                break;
            case 4:
                temp_score = prefs.getInt("key4", 0);
                if (score>temp_score)
                    editor.putInt("key4", score);
                break;
            case 5:
                temp_score = prefs.getInt("key5", 0);
                if (score>temp_score)
                    editor.putInt("key5", score);
                break;
            case 6:
                temp_score = prefs.getInt("key6", 0);
                if (score>temp_score)
                    editor.putInt("key6", score);
                break;
            case 7:
                temp_score = prefs.getInt("key7", 0);
                if (score>temp_score)
                    editor.putInt("key7", score);
                break;
            case 8:
                temp_score = prefs.getInt("key8", 0);
                if (score>temp_score)
                    editor.putInt("key8", score);
                break;
            case 9:
                temp_score = prefs.getInt("key9", 0);
                if (score>temp_score)
                    editor.putInt("key9", score);
                break;
            case 10:
                temp_score = prefs.getInt("key10", 0);
                if (score>temp_score)
                    editor.putInt("key10", score);
                break;
            case 11:
                temp_score = prefs.getInt("key11", 0);
                if (score>temp_score)
                    editor.putInt("key11", score);
                break;
            case 12:
                temp_score = prefs.getInt("key12", 0);
                if (score>temp_score)
                    editor.putInt("key12", score);
                break;
            case 13:
                temp_score = prefs.getInt("key13", 0);
                if (score>temp_score)
                    editor.putInt("key13", score);
                break;
            case 14:
                temp_score = prefs.getInt("key14", 0);
                if (score>temp_score)
                    editor.putInt("key14", score);
                break;
            case 15:
                temp_score = prefs.getInt("key15", 0);
                if (score>temp_score)
                    editor.putInt("key15", score);
                break;
            case 16:
                temp_score = prefs.getInt("key16", 0);
                if (score>temp_score)
                    editor.putInt("key16", score);
                break;
            case 17:
                temp_score = prefs.getInt("key17", 0);
                if (score>temp_score)
                    editor.putInt("key17", score);
                break;
            case 18:
                temp_score = prefs.getInt("key18", 0);
                if (score>temp_score)
                    editor.putInt("key18", score);
                break;
            case 19:
                temp_score = prefs.getInt("key19", 0);
                if (score>temp_score)
                    editor.putInt("key19", score);
                break;
            case 20:
                temp_score = prefs.getInt("key20", 0);
                if (score>temp_score)
                    editor.putInt("key20", score);
                break;
            case 21:
                temp_score = prefs.getInt("key21", 0);
                if (score>temp_score)
                    editor.putInt("key21", score);
                break;
            case 22:
                temp_score = prefs.getInt("key22", 0);
                if (score>temp_score)
                    editor.putInt("key22", score);
                break;
            case 23:
                temp_score = prefs.getInt("key23", 0);
                if (score>temp_score)
                    editor.putInt("key23", score);
                break;
            case 24:
                temp_score = prefs.getInt("key24", 0);
                if (score>temp_score)
                    editor.putInt("key24", score);
                break;
            case 25:
                temp_score = prefs.getInt("key25", 0);
                if (score>temp_score)
                    editor.putInt("key25", score);
                break;
            default:
                break;
        }
        // One commit saves the queued "leve" together with the new best, if there is one; when the
        // score is not higher, only "leve" is written.
        editor.commit();
    }
}
