/*
 * Runs one quiz round: onCreate reads the level and the first qno from the intent and loads count
 * consecutive qnos from the question asset, then showQuestion and answer alternate until current
 * reaches the list's size. endRound calls saveScore and opens the result dialog, whose OK, like
 * the back button and back key, goes through leave to levelScreen. Subclasses override saveScore,
 * levelScreen and resultLayout. count is read inside onCreate, so a subclass must change it before
 * calling super.onCreate.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerStyle1Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one level of the GK Malayalam set: the 20 questions of the bank from the "qno" extra on,
 * for the level in the "lev" extra. The other sets subclass it and give only their best-score
 * call and their level screen.
 */
public class QuizActivity extends Activity {
    /**
     * lev is shown and passed on with the score; score counts right answers and only grows during
     * a round.
     */
    protected int lev, score;
    /**
     * Index into questions; it equals questions.size() once the round is over.
     */
    int current;
    /**
     * Click volume, read from preferences in onCreate; 1 when nothing is stored.
     */
    int sound = 1;
    /**
     * How many consecutive qnos are loaded; TimeAttacklevel raises it before onCreate runs.
     */
    int count = 20;
    List<String[]> questions;
    TextView levelText, questionText, scoreText;
    Button backButton;
    Button[] options;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        lev = getIntent().getIntExtra("lev", 0);
        sound = getSharedPreferences("myPrefsKey", MODE_PRIVATE).getInt("sound", 1);
        // A missing qno extra means the bank from qno 0.
        questions = loadQuestions(getIntent().getIntExtra("qno", 0), count);
        levelText = (TextView) findViewById(R.id.level);
        questionText = (TextView) findViewById(R.id.question);
        scoreText = (TextView) findViewById(R.id.score);
        backButton = (Button) findViewById(R.id.back);
        options = new Button[]{(Button) findViewById(R.id.option1), (Button) findViewById(R.id.option2),
                (Button) findViewById(R.id.option3), (Button) findViewById(R.id.option4)};
        levelText.setText("Level " + lev);
        showQuestion();
    }

    /**
     * The bank's lines "qno|question|option 1|option 2|option 3|option 4|n" whose qno lies in
     * first .. first+n-1, in qno order. A qno the bank lacks is left out.
     */
    List<String[]> loadQuestions(int first, int n) {
        // One slot per qno in the window, so the file's lines may come in any order and still come
        // out sorted; a qno given twice keeps its last line.
        String[][] slots = new String[n][];
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open("questions.txt"), "UTF-8"));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] fields = line.split("\\|");
                // Example: first 1100, n 20: qno 1105 lands in slot 5, while 1099 and 1120 fall
                // outside and are skipped.
                int slot = Integer.parseInt(fields[0]) - first;
                if (slot >= 0 && slot < n) slots[slot] = fields;
            }
            in.close();
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so the screen fails to
            // open instead of showing an empty round.
            throw new RuntimeException(e);
        }
        List<String[]> list = new ArrayList<>();
        // Skipping null slots closes gaps, so a window with only 18 lines gives an 18-question
        // round.
        for (String[] q : slots) if (q != null) list.add(q);
        return list;
    }

    void showQuestion() {
        // The score is refreshed before the end check, so the last answer's point is shown too.
        scoreText.setText(String.valueOf(score));
        // Also true at once when nothing was loaded, which ends the round with score 0.
        if (current == questions.size()) {
            endRound();
            return;
        }
        String[] q = questions.get(current);
        questionText.setText(q[1]);
        // Fields 2 to 5 fill buttons 1 to 4 in order.
        for (int i = 0; i < 4; i++) options[i].setText(q[i + 2]);
    }

    /**
     * Tap on one of the four options: a point when it is the right one, then the next question.
     */
    public void answer(View v) {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        // Each tap makes a new player that frees itself when the sound ends; the field holds only
        // the latest one, for onDestroy.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // Field 6 is the 1-based number of the right option: 3 means options[2].
        int right = Integer.parseInt(questions.get(current)[6]);
        if (v == options[right - 1]) score++;
        // Advancing before showQuestion lets it spot the end: after the 20th answer current is 20.
        current++;
        showQuestion();
    }

    void endRound() {
        saveScore();
        showResult("Level " + lev, "You scored " + score + "/20");
    }

    /** Stores the level's score when it beats the best one. */
    protected void saveScore() {
        HighScore.setHighScore(this, lev, score);
    }

    /** The level screen of this set, which OK and back return to. */
    protected Class<?> levelScreen() {
        return ViewPagerStyle1Activity.class;
    }

    /** The set's dialog layout, the one its level screen shows locked levels in. */
    protected int resultLayout() {
        return R.layout.unlocklevelblack;
    }

    /** For the sets whose level screens read their scores straight from "myPrefsKey". */
    void storeBest(String key) {
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        // Only a higher score replaces the stored one; an absent key reads as 0, so a first score
        // of 0 writes nothing.
        if (score > pres.getInt(key, 0)) pres.edit().putInt(key, score).commit();
    }

    void showResult(String heading, String text) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(resultLayout());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key and outside taps are ignored and OK is the only way out,
        // always through leave.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.headingtext)).setText(heading);
        ((TextView) dialog.findViewById(R.id.textd1)).setText(text);
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                leave();
            }
        });
        dialog.show();
    }

    void leave() {
        Intent intent = new Intent(this, levelScreen());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // The no-animation flag plus overridePendingTransition(0, 0) make the switch instant, and
        // finish keeps the quiz off the back stack.
        finish();
    }

    public void back(View v) {
        // Layout click form; the View is ignored.
        back();
    }

    /** Leaves the level unfinished: nothing is stored. */
    public void back() {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        // Shows the pressed image of the back button just before the screen is left.
        backButton.setBackgroundResource(R.drawable.backbuttonc);
        leave();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same route, so it opens levelScreen rather than returning
        // to the previous activity.
        back();
    }

    @Override
    public void onDestroy() {
        // Frees the last player made, by answer or by back.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
