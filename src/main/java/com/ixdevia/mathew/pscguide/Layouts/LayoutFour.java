/*
 * Shows levels 28 to 36 of a quiz level-select screen, with the saved score of each level and a
 * lock on any level the player's total score has not yet earned. onCreateView loads the 48
 * per-level scores from the "myPrefsKey" preferences, sums them into score, then availablelevels
 * turns that total into nlevel, the highest open level, locking every frame above it. nextlevel
 * then re-enables the single frame just above nlevel so a tap on it can show how many points are
 * missing. onClick plays a click sound and either starts QuizActivityNew for an open level or
 * calls unlockdialog, which builds its message through unlock.
 */
package com.ixdevia.mathew.pscguide.Layouts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.QuizActivityNew;
import com.ixdevia.mathew.pscguide.R;

/**
 * Fragment page of the level grid that serves as the click listener for its own level frames; its
 * fields are filled in onCreateView and read again by onClick.
 */
public class LayoutFour extends Fragment implements View.OnClickListener {
    /**
     * Score labels for each level; only scoreView28 to scoreView36 are looked up and shown here,
     * and titleText is never assigned.
     */
    TextView scoreView1, scoreView2, scoreView3, scoreView4, scoreView5, scoreView6, scoreView7, scoreView8, scoreView9, scoreView10, scoreView11, scoreView12, scoreView13, scoreView14, scoreView15, scoreView16, scoreView17, scoreView18, scoreView19, scoreView20, scoreView21, scoreView22, scoreView23, scoreView24, scoreView25, scoreView26, scoreView27, scoreView28, scoreView29, scoreView30, scoreView31, scoreView32, scoreView33, scoreView34, scoreView35, scoreView36, scoreView37, scoreView38, scoreView39, scoreView40, scoreView41, scoreView42, scoreView43, scoreView44, scoreView45, scoreView46, scoreView47, scoreView48, titleText;

    /**
     * clearedLevel is the stored "newcl" value (1 unless flag is 1), selectedLevel and
     * questionOffset are set per tap in onClick, nlevel is the highest open level worked out by
     * availablelevels, and level only receives a logged preference value.
     */
    int clearedLevel = 1, flag = 0, unlocking = 0, selectedLevel = 1, level = 1, nlevel = 1, questionOffset = 0;
    /**
     * Scores for all 48 levels, read from "newt1" to "newt48"; all 48 count toward the total even
     * though this page shows only nine.
     */
    int levelScore1 = 0, levelScore10 = 0, levelScore11 = 0, levelScore12 = 0, levelScore13 = 0, levelScore14 = 0, levelScore15 = 0, levelScore16 = 0, levelScore17 = 0, levelScore18 = 0, levelScore19 = 0, levelScore2 = 0, levelScore20 = 0, levelScore21 = 0, levelScore22 = 0, levelScore23 = 0, levelScore24 = 0, levelScore25 = 0, levelScore26 = 0, levelScore27 = 0, levelScore28 = 0, levelScore29 = 0, levelScore3 = 0, levelScore30 = 0, levelScore31 = 0, levelScore32 = 0, levelScore33 = 0, levelScore34 = 0, levelScore35 = 0, levelScore36 = 0, levelScore37 = 0, levelScore38 = 0, levelScore39 = 0, levelScore4 = 0, levelScore40 = 0;
    int levelScore41 = 0, levelScore42 = 0, levelScore43 = 0, levelScore44 = 0, levelScore45 = 0, levelScore46 = 0, levelScore47 = 0, levelScore48 = 0, levelScore5 = 0, levelScore6 = 0, levelScore7 = 0, levelScore8 = 0, levelScore9 = 0, score;
    /**
     * Heading labels for each level; those for 28 to 36 are hidden when their level is locked.
     */
    TextView levelHeading1, levelHeading2, levelHeading3, levelHeading4, levelHeading5, levelHeading6, levelHeading7, levelHeading8, levelHeading9, levelHeading10, levelHeading11, levelHeading12, levelHeading13, levelHeading14, levelHeading15, levelHeading16, levelHeading17, levelHeading18, levelHeading19, levelHeading20, levelHeading21, levelHeading22, levelHeading23, levelHeading24, levelHeading25, levelHeading26, levelHeading27, levelHeading28, levelHeading29, levelHeading30, levelHeading31, levelHeading32, levelHeading33, levelHeading34, levelHeading35, levelHeading36, levelHeading37, levelHeading38, levelHeading39, levelHeading40, levelHeading41, levelHeading42, levelHeading43, levelHeading44, levelHeading45, levelHeading46, levelHeading47, levelHeading48;
    /**
     * Holds the most recently created click sound; each tap creates a new player and replaces this
     * reference.
     */
    MediaPlayer clickPlayer;
    Button bac, soundsetting1;
    TextView head;
    /**
     * Icons for each level; those for 28 to 36 are hidden when their level is locked.
     */
    ImageView levelIcon1, levelIcon2, levelIcon3, levelIcon4, levelIcon5, levelIcon6, levelIcon7, levelIcon8, levelIcon9, levelIcon10, levelIcon11, levelIcon12, levelIcon13, levelIcon14, levelIcon15, levelIcon16, levelIcon17, levelIcon18, levelIcon19, levelIcon20, levelIcon21, levelIcon22, levelIcon23, levelIcon24, levelIcon25, levelIcon26, levelIcon27, levelIcon28, levelIcon29, levelIcon30, levelIcon31, levelIcon32, levelIcon33, levelIcon34, levelIcon35, levelIcon36, levelIcon37, levelIcon38, levelIcon39, levelIcon40, levelIcon41, levelIcon42, levelIcon43, levelIcon44, levelIcon45, levelIcon46, levelIcon47, levelIcon48;
    /**
     * Tappable frame for each level; its background shows the state: lockgreen when locked,
     * locknext for the next level to earn, framethree once tapped.
     */
    FrameLayout levelFrame1, levelFrame2, levelFrame3, levelFrame4, levelFrame5, levelFrame6, levelFrame7, levelFrame8, levelFrame9, levelFrame10, levelFrame11, levelFrame12, levelFrame13, levelFrame14, levelFrame15, levelFrame16, levelFrame17, levelFrame18, levelFrame19, levelFrame20, levelFrame21, levelFrame22, levelFrame23, levelFrame24, levelFrame25, levelFrame26, levelFrame27, levelFrame28, levelFrame29, levelFrame30, levelFrame31, levelFrame32, levelFrame33, levelFrame34, levelFrame35, levelFrame36, levelFrame37, levelFrame38, levelFrame39, levelFrame40, levelFrame41, levelFrame42, levelFrame43, levelFrame44, levelFrame45, levelFrame46, levelFrame47, levelFrame48;
    /**
     * Click volume read from the "sound" preference on each tap in onClick; the initial 1 is
     * overwritten before use.
     */
    int sound = 1;
    /**
     * The context argument is not used; each call returns a new, empty fragment.
     */
    public static Fragment newInstance(Context context) {
        return new LayoutFour();
    }

    /**
     * Builds the page in a fixed order: scores must be loaded and summed before availablelevels
     * reads score, and availablelevels must run before nextlevel because nextlevel depends on the
     * nlevel it sets.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layout_four, null);
        // Fills clearedLevel and the 48 levelScore fields; if the stored flag is not 1, every
        // score stays 0 and clearedLevel stays 1.
        loadscore();
        // This value is only logged.
        level= getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 10);
        Log.v("hhhg", level+"");
        // Total over all 48 levels; for example, if only levels 1 to 27 were played at 15 points
        // each, the score is 405, which is exactly enough to open level 28.
        score = levelScore1 + levelScore2 + levelScore3 + levelScore4 + levelScore5 + levelScore6 + levelScore7 + levelScore8 + levelScore9 + levelScore10 + levelScore11 + levelScore12 + levelScore13 + levelScore14 + levelScore15 + levelScore16 + levelScore17 + levelScore18 + levelScore19 + levelScore20 + levelScore21 + levelScore22 + levelScore23 + levelScore24 + levelScore25 + levelScore26 + levelScore27 + levelScore28 +
                levelScore29 + levelScore30 + levelScore31 + levelScore32 + levelScore33 + levelScore34 + levelScore35 + levelScore36 + levelScore37 + levelScore38 + levelScore39 + levelScore40 + levelScore41 + levelScore42 + levelScore43 + levelScore44 + levelScore45 + levelScore46 + levelScore47 + levelScore48;

        // Only levels 28 to 36 exist in this layout, so only those views are looked up; the other
        // view fields stay null.
        scoreView28 = (TextView) root.findViewById(R.id.sv28);
        scoreView29 = (TextView) root.findViewById(R.id.sv29);
        scoreView30 = (TextView) root.findViewById(R.id.sv30);
        scoreView31 = (TextView) root.findViewById(R.id.sv31);
        scoreView32 = (TextView) root.findViewById(R.id.sv32);
        scoreView33 = (TextView) root.findViewById(R.id.sv33);
        scoreView34 = (TextView) root.findViewById(R.id.sv34);
        scoreView35 = (TextView) root.findViewById(R.id.sv35);
        scoreView36 = (TextView) root.findViewById(R.id.sv36);

        levelHeading28 = (TextView) root.findViewById(R.id.lev28);
        levelHeading29 = (TextView) root.findViewById(R.id.lev29);
        levelHeading30 = (TextView) root.findViewById(R.id.lev30);
        levelHeading31 = (TextView) root.findViewById(R.id.lev31);
        levelHeading32 = (TextView) root.findViewById(R.id.lev32);
        levelHeading33 = (TextView) root.findViewById(R.id.lev33);
        levelHeading34 = (TextView) root.findViewById(R.id.lev34);
        levelHeading35 = (TextView) root.findViewById(R.id.lev35);
        levelHeading36 = (TextView) root.findViewById(R.id.lev36);

        levelIcon28 = (ImageView) root.findViewById(R.id.im28);
        levelIcon29 = (ImageView) root.findViewById(R.id.im29);
        levelIcon30 = (ImageView) root.findViewById(R.id.im30);
        levelIcon31 = (ImageView) root.findViewById(R.id.im31);
        levelIcon32 = (ImageView) root.findViewById(R.id.im32);
        levelIcon33 = (ImageView) root.findViewById(R.id.im33);
        levelIcon34 = (ImageView) root.findViewById(R.id.im34);
        levelIcon35 = (ImageView) root.findViewById(R.id.im35);
        levelIcon36 = (ImageView) root.findViewById(R.id.im36);

        levelFrame28 = (FrameLayout) root.findViewById(R.id.fl28);
        levelFrame29 = (FrameLayout) root.findViewById(R.id.fl29);
        levelFrame30 = (FrameLayout) root.findViewById(R.id.fl30);
        levelFrame31 = (FrameLayout) root.findViewById(R.id.fl31);
        levelFrame32 = (FrameLayout) root.findViewById(R.id.fl32);
        levelFrame33 = (FrameLayout) root.findViewById(R.id.fl33);
        levelFrame34 = (FrameLayout) root.findViewById(R.id.fl34);
        levelFrame35 = (FrameLayout) root.findViewById(R.id.fl35);
        levelFrame36 = (FrameLayout) root.findViewById(R.id.fl36);


        // The font is loaded once per view creation and shared by all nine score labels.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");

        // Shows each level's stored score, even for levels that availablelevels will hide as
        // locked.
        scoreView31.setText(String.valueOf(levelScore31));
        scoreView32.setText(String.valueOf(levelScore32));
        scoreView33.setText(String.valueOf(levelScore33));
        scoreView34.setText(String.valueOf(levelScore34));
        scoreView35.setText(String.valueOf(levelScore35));
        scoreView36.setText(String.valueOf(levelScore36));
        scoreView30.setText(String.valueOf(levelScore30));
        scoreView29.setText(String.valueOf(levelScore29));
        scoreView28.setText(String.valueOf(levelScore28));

        scoreView31.setTypeface(font2);
        scoreView32.setTypeface(font2);
        scoreView33.setTypeface(font2);
        scoreView34.setTypeface(font2);
        scoreView35.setTypeface(font2);
        scoreView36.setTypeface(font2);
        scoreView30.setTypeface(font2);
        scoreView28.setTypeface(font2);
        scoreView29.setTypeface(font2);


        // Listeners go on before availablelevels runs; setOnClickListener makes a view clickable,
        // so the later setClickable(false) calls are what leave locked frames untappable.
        levelFrame31.setOnClickListener(this);
        levelFrame32.setOnClickListener(this);
        levelFrame33.setOnClickListener(this);
        levelFrame34.setOnClickListener(this);
        levelFrame35.setOnClickListener(this);
        levelFrame36.setOnClickListener(this);
        levelFrame30.setOnClickListener(this);
        levelFrame28.setOnClickListener(this);
        levelFrame29.setOnClickListener(this);

        // Sets nlevel and locks the frames above it.
        availablelevels();
        // Makes only the first locked frame tappable again, so that tapping it leads to
        // unlockdialog instead of starting a quiz.
        nextlevel();
        return root;
    }

    /**
     * Handles a tap on any level frame; the tapped frame gets the framethree background first, and
     * unlockdialog later sets it back to locknext if the level turns out to be locked.
     */
    @Override
    public void onClick(View v) {
        // Cleared on every tap; unlockdialog sets it back to 1 only when it shows the unlock
        // message.
        unlocking = 0;
        // The stored setting is passed to setVolume as both channel gains, so 0 mutes the click
        // and 1 plays it at full volume; if nothing is stored the default 0 keeps it silent.
        sound = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 0);
        clickPlayer = MediaPlayer.create(getActivity(), R.raw.buttonf);
        clickPlayer.setVolume(sound, sound);
        clickPlayer.start();
        // Frees the player once the click finishes, so the per-tap players do not accumulate.
        clickPlayer.setOnCompletionListener(MediaPlayer::release);
        // The bundle carries "qno", the question offset, and "lev", the level number, to the quiz
        // screen.
        Intent quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivityNew.class);
        Bundle b = new Bundle();
        // Maps the tapped frame to its level and first question index; the offset is 20 × level +
        // 760, so level 30 gives 20 × 30 + 760 = 1360, and each level covers 20 questions.
        switch (v.getId()) {
            case R.id.fl26:
                levelFrame26.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 26;
                questionOffset = 1280;
                break;
            case R.id.fl27:
                levelFrame27.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 27;
                questionOffset = 1300;
                break;
            case R.id.fl28:
                levelFrame28.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 28;
                questionOffset = 1320;
                break;
            case R.id.fl29:
                levelFrame29.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 29;
                questionOffset = 1340;
                break;
            case R.id.fl30:
                levelFrame30.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 30;
                questionOffset = 1360;
                break;
            case R.id.fl31:
                levelFrame31.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 31;
                questionOffset = 1380;
                break;
            case R.id.fl32:
                levelFrame32.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 32;
                questionOffset = 1400;
                break;
            case R.id.fl33:
                levelFrame33.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 33;
                questionOffset = 1420;
                break;
            case R.id.fl34:
                levelFrame34.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 34;
                questionOffset = 1440;
                break;
            case R.id.fl35:
                levelFrame35.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 35;
                questionOffset = 1460;
                break;
            case R.id.fl36:
                levelFrame36.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 36;
                questionOffset = 1480;
                break;
        }

        // clearedLevel holds the stored value only when flag was 1; otherwise it is 1 and any
        // open selection above it is written. A locked level is not written.
        if (selectedLevel > clearedLevel && selectedLevel <= nlevel) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit();
            editor.putInt("newcl", selectedLevel);
            editor.commit();
        }

        // An open level (at or below nlevel) starts the quiz; any other tap that reaches here is
        // the single re-enabled next level, whose missing points unlockdialog reports.
        if (selectedLevel <= nlevel) {
            b.putInt("qno", questionOffset);
            b.putInt("lev", selectedLevel);
            quizIntent.putExtras(b);
            // Opens the quiz screen without a transition, then finishes the host activity so that
            // back does not return to this grid.
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            getActivity().finish();

        } else unlockdialog();
    }

    /**
     * Works out nlevel from the total score: level k (28 to 36) needs 405 + 15 × (k − 28) points.
     * Because the checks run from the highest threshold down and do not stop early, every
     * threshold above the score locks its frame and lowers nlevel again. For example, score 440
     * fails the checks from 525 down to 450, locking 31 to 36 and leaving nlevel at 30.
     */
    public void availablelevels() {

        // At 525 or more no frame on this page is locked and every level up to 36 is open.
        if (score >= 525) {
            nlevel = 36;
        }
        // Locking means a lockgreen background, a hidden icon, heading and score, and a frame that
        // cannot be clicked.
        if (score < 525) {
            levelFrame36.setBackgroundResource(R.drawable.lockgreen);
            levelIcon36.setVisibility(View.INVISIBLE);
            levelHeading36.setVisibility(View.INVISIBLE);
            scoreView36.setVisibility(View.INVISIBLE);
            levelFrame36.setClickable(false);
            nlevel = 35;
        }
        if (score < 510) {
            levelFrame35.setBackgroundResource(R.drawable.lockgreen);
            levelIcon35.setVisibility(View.INVISIBLE);
            levelHeading35.setVisibility(View.INVISIBLE);
            scoreView35.setVisibility(View.INVISIBLE);
            levelFrame35.setClickable(false);
            nlevel = 34;
        }
        if (score < 495) {
            levelFrame34.setBackgroundResource(R.drawable.lockgreen);
            levelIcon34.setVisibility(View.INVISIBLE);
            levelHeading34.setVisibility(View.INVISIBLE);
            scoreView34.setVisibility(View.INVISIBLE);
            levelFrame34.setClickable(false);
            nlevel = 33;
        }
        if (score < 480) {
            levelFrame33.setBackgroundResource(R.drawable.lockgreen);
            levelIcon33.setVisibility(View.INVISIBLE);
            levelHeading33.setVisibility(View.INVISIBLE);
            scoreView33.setVisibility(View.INVISIBLE);
            levelFrame33.setClickable(false);
            nlevel = 32;
        }
        if (score < 465) {
            levelFrame32.setBackgroundResource(R.drawable.lockgreen);
            levelIcon32.setVisibility(View.INVISIBLE);
            levelHeading32.setVisibility(View.INVISIBLE);
            scoreView32.setVisibility(View.INVISIBLE);
            levelFrame32.setClickable(false);
            nlevel = 31;
        }
        if (score < 450) {
            levelFrame31.setBackgroundResource(R.drawable.lockgreen);
            levelIcon31.setVisibility(View.INVISIBLE);
            levelHeading31.setVisibility(View.INVISIBLE);
            scoreView31.setVisibility(View.INVISIBLE);
            levelFrame31.setClickable(false);
            nlevel = 30;
        }
        if (score < 435) {
            levelFrame30.setBackgroundResource(R.drawable.lockgreen);
            levelIcon30.setVisibility(View.INVISIBLE);
            levelHeading30.setVisibility(View.INVISIBLE);
            scoreView30.setVisibility(View.INVISIBLE);
            levelFrame30.setClickable(false);
            nlevel = 29;
        }
        if (score < 420) {
            levelFrame29.setBackgroundResource(R.drawable.lockgreen);
            levelIcon29.setVisibility(View.INVISIBLE);
            levelHeading29.setVisibility(View.INVISIBLE);
            scoreView29.setVisibility(View.INVISIBLE);
            levelFrame29.setClickable(false);
            nlevel = 28;
        }
        if (score < 405) {
            levelFrame28.setBackgroundResource(R.drawable.lockgreen);
            levelIcon28.setVisibility(View.INVISIBLE);
            levelHeading28.setVisibility(View.INVISIBLE);
            scoreView28.setVisibility(View.INVISIBLE);
            levelFrame28.setClickable(false);
            nlevel = 27;
        }
        // Below 390 nlevel drops to 26; the nextlevel chain has no case for 26, so level 28 also
        // stays untappable.
        if (score < 390) {
            nlevel = 26;
        }
    }

    /**
     * Shows the unlock message only when the tapped level is exactly one above nlevel, passing
     * that level's threshold from availablelevels to unlock. For example, score 400 gives nlevel
     * 27; tapping 28 calls unlock(405) and the message reads 5 more points.
     */
    public void unlockdialog() {
        if (nlevel == 27 && selectedLevel == 28) {
            unlock(405);
            unlocking = 1;
            // Restores the locknext look that onClick replaced with framethree before it knew the
            // level was locked.
            levelFrame28.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 28 && selectedLevel == 29) {
            unlock(420);
            unlocking = 1;
            levelFrame29.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 29 && selectedLevel == 30) {
            unlock(435);
            unlocking = 1;
            levelFrame30.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 30 && selectedLevel == 31) {
            unlock(450);
            unlocking = 1;
            levelFrame31.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 31 && selectedLevel == 32) {
            unlock(465);
            unlocking = 1;
            levelFrame32.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 32 && selectedLevel == 33) {
            unlock(480);
            unlocking = 1;
            levelFrame33.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 33 && selectedLevel == 34) {
            unlock(495);
            unlocking = 1;
            levelFrame34.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 34 && selectedLevel == 35) {
            unlock(510);
            unlocking = 1;
            levelFrame35.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 35 && selectedLevel == 36) {
            unlock(525);
            unlocking = 1;
            levelFrame36.setBackgroundResource(R.drawable.locknext);
        }
    }

    /**
     * Gives the frame at nlevel + 1 the locknext background and makes it clickable again after
     * availablelevels locked it; if nlevel is 26 or 36 no frame is changed.
     */
    private void nextlevel()
    {
        if(nlevel==27)
        { levelFrame28.setBackgroundResource(R.drawable.locknext);
            levelFrame28.setClickable(true);
        }
        else if(nlevel==28)
        { levelFrame29.setBackgroundResource(R.drawable.locknext);
            levelFrame29.setClickable(true);
        }
        else if(nlevel==29)
        { levelFrame30.setBackgroundResource(R.drawable.locknext);
            levelFrame30.setClickable(true);
        }
        else if(nlevel==30)
        { levelFrame31.setBackgroundResource(R.drawable.locknext);
            levelFrame31.setClickable(true);
        }
        else if(nlevel==31)
        { levelFrame32.setBackgroundResource(R.drawable.locknext);
            levelFrame32.setClickable(true);
        }
        else if(nlevel==32)
        { levelFrame33.setBackgroundResource(R.drawable.locknext);
            levelFrame33.setClickable(true);
        }
        else if(nlevel==33)
        { levelFrame34.setBackgroundResource(R.drawable.locknext);
            levelFrame34.setClickable(true);
        }
        else if(nlevel==34)
        { levelFrame35.setBackgroundResource(R.drawable.locknext);
            levelFrame35.setClickable(true);
        }
        else if(nlevel==35)
        { levelFrame36.setBackgroundResource(R.drawable.locknext);
            levelFrame36.setClickable(true);
        }
    }

    /**
     * Shows a dialog saying how many points are still needed, where sc is the total that opens the
     * level and score is the current total, both on the same 48-level scale.
     */
    public void unlock(int sc)

    {
        final Dialog dialog = new Dialog(getActivity());

        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background lets the shape drawn by the dialog's own layout show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView text = (TextView) dialog.findViewById(R.id.textd1);

        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/eras.ttf");
        Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/chalk.ttf");
        TextView head = (TextView) dialog.findViewById(R.id.headingtext);

        head.setTypeface(font2);
        text.setTypeface(font3);

        // The difference is always positive here, since unlockdialog only reaches this for a level
        // whose threshold the score is below.
        text.setText(String.format("You need %d more points to unlock this level", sc - score));
        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reads saved progress from the same "myPrefsKey" file that onClick writes "newcl" to.
     */
    private void loadscore() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // The stored values are read only when "flag" is 1; with any other value, including a
        // missing flag that defaults to 0, the fields keep their initial values.
        flag = pres.getInt("flag", 0);
        switch (flag) {
            case 1: {

                // The highest level recorded as reached, which onClick compares against to decide
                // whether to store a newly opened level.
                clearedLevel = pres.getInt("newcl", 1);
                levelScore1 = pres.getInt("newt1", 0);
                levelScore2 = pres.getInt("newt2", 0);
                levelScore3 = pres.getInt("newt3", 0);
                levelScore4 = pres.getInt("newt4", 0);
                levelScore5 = pres.getInt("newt5", 0);
                levelScore6 = pres.getInt("newt6", 0);
                levelScore7 = pres.getInt("newt7", 0);
                levelScore8 = pres.getInt("newt8", 0);
                levelScore9 = pres.getInt("newt9", 0);
                levelScore10 = pres.getInt("newt10", 0);
                levelScore11 = pres.getInt("newt11", 0);
                levelScore12 = pres.getInt("newt12", 0);
                levelScore13 = pres.getInt("newt13", 0);
                levelScore14 = pres.getInt("newt14", 0);
                levelScore15 = pres.getInt("newt15", 0);
                levelScore16 = pres.getInt("newt16", 0);
                levelScore17 = pres.getInt("newt17", 0);
                levelScore18 = pres.getInt("newt18", 0);
                levelScore19 = pres.getInt("newt19", 0);
                levelScore20 = pres.getInt("newt20", 0);
                levelScore21 = pres.getInt("newt21", 0);
                levelScore22 = pres.getInt("newt22", 0);
                levelScore23 = pres.getInt("newt23", 0);
                levelScore24 = pres.getInt("newt24", 0);
                levelScore25 = pres.getInt("newt25", 0);
                levelScore26 = pres.getInt("newt26", 0);
                levelScore27 = pres.getInt("newt27", 0);
                levelScore28 = pres.getInt("newt28", 0);
                levelScore29 = pres.getInt("newt29", 0);
                levelScore30 = pres.getInt("newt30", 0);
                levelScore31 = pres.getInt("newt31", 0);
                levelScore32 = pres.getInt("newt32", 0);
                levelScore33 = pres.getInt("newt33", 0);
                levelScore34 = pres.getInt("newt34", 0);
                levelScore35 = pres.getInt("newt35", 0);
                levelScore36 = pres.getInt("newt36", 0);
                levelScore37 = pres.getInt("newt37", 0);
                levelScore38 = pres.getInt("newt38", 0);
                levelScore39 = pres.getInt("newt39", 0);
                levelScore40 = pres.getInt("newt40", 0);
                levelScore41 = pres.getInt("newt41", 0);
                levelScore42 = pres.getInt("newt42", 0);
                levelScore43 = pres.getInt("newt43", 0);
                levelScore44 = pres.getInt("newt44", 0);
                levelScore45 = pres.getInt("newt45", 0);
                levelScore46 = pres.getInt("newt46", 0);
                levelScore47 = pres.getInt("newt47", 0);
                levelScore48 = pres.getInt("newt48", 0);

            }
            break;

        }
    }


}
