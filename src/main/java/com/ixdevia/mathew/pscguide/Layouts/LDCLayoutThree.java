/*
 * Shows levels 19 to 27 of a level grid and works out which are open from the sum of saved
 * per-level scores. onCreateView has loadscore read the scores of the question set chosen by the
 * "kodi" preference and sums them into score. It then binds the views and has availablelevels lock
 * each level whose threshold the sum misses, from 270 for level 19 rising by 15 to 390 for level
 * 27. nextlevel then marks the first locked level as the next target, and hidelevels drops levels
 * 26 and 27 for set 0. A tap on an open level in set 0 starts GKQuizActivity at that level's
 * question offset, while a tap on the next locked level opens a dialog with the points still
 * missing. score, nlevel and selectedLevel carry state from view setup into onClick and
 * unlockdialog.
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

import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.GKQuizActivity;

/**
 * The fragment is itself the click listener for tiles 19 to 25, so onClick tells the tiles apart
 * by view id.
 */
public class LDCLayoutThree extends Fragment implements View.OnClickListener {
    TextView head;
    /**
     * Level stored under the current set's level key (for set 0, "gkcl"), or 1 when nothing is
     * stored; onClick compares each pick against it before writing a new value.
     */
    int unlockedLevel = 1;
    Button backButton;
    /**
     * Holds the "kodi" value read again in onClick and hidelevels; only 0 leads to a quiz intent
     * or to hiding levels 26 and 27.
     */
    int flag = 0;
    /**
     * Reset to 0 at the start of every tap and set to 1 when unlockdialog shows a dialog for the
     * tapped level.
     */
    int unlockShown = 0;
    /**
     * Copy of the "kodi" preference read in loadscore.
     */
    int kodi = 0;
    TextView titleView;
    /**
     * Level of the last tapped tile; it starts at 1 and keeps its value between taps, so a tap
     * that matches no case in onClick reuses the earlier pick.
     */
    int selectedLevel = 1;
    int level = 1;
    /**
     * Highest open level, set by availablelevels: 17 below 255 points, 18 below 270, then one more
     * per 15 points up to 27 at 390; levels up to it start a quiz and nlevel + 1 is the next
     * target.
     */
    int nlevel = 1;
    /**
     * First question number for the picked level, passed to the quiz as "qno"; 2360 for level 19,
     * growing by 20 per level.
     */
    int questionOffset = 0;

    //score declaration
    int score;
    /**
     * Per-level scores, all starting at 0; loadscore fills at most the first 25 (6, 15 or 25
     * depending on the set), so the rest add nothing to the sum in onCreateView.
     */
    int
            levelScore1,
            levelScore2,
            levelScore3,
            levelScore4,
            levelScore5,
            levelScore6,
            levelScore7,
            levelScore8,
            levelScore9,
            levelScore10,
            levelScore11,
            levelScore12,
            levelScore13,
            levelScore14,
            levelScore15,
            levelScore16,
            levelScore17,
            levelScore18,
            levelScore19,
            levelScore20,
            levelScore21,
            levelScore22,
            levelScore23,
            levelScore24,
            levelScore25,
            levelScore26,
            levelScore27,
            levelScore28,
            levelScore29,
            levelScore30,
            levelScore31,
            levelScore32,
            levelScore33,
            levelScore34,
            levelScore35,
            levelScore36,
            levelScore37,
            levelScore38,
            levelScore39,
            levelScore40,
            levelScore41,
            levelScore42,
            levelScore43,
            levelScore44,
            levelScore45,
            levelScore46,
            levelScore47,
            levelScore48 = 0;


    /**
     * Click sound volume from the "sound" preference, used for both channels of clickPlayer, so 0
     * mutes and 1 plays at full volume.
     */
    int sound = 1;

    /**
     * The context argument is not used; each call returns a new fragment with no arguments.
     */
    public static Fragment newInstance(Context context) {
        return new LDCLayoutThree();
    }


    /**
     * onCreateView binds only the views for levels 19 to 27 in this group and the two that follow.
     */
    ImageView
            levelIcon1,
            levelIcon2,
            levelIcon3,
            levelIcon4,
            levelIcon5,
            levelIcon6,
            levelIcon7,
            levelIcon8,
            levelIcon9,
            levelIcon10,
            levelIcon11,
            levelIcon12,
            levelIcon13,
            levelIcon14,
            levelIcon15,
            levelIcon18,
            levelIcon19,
            levelIcon20,
            levelIcon21,
            levelIcon22,
            levelIcon23,
            levelIcon24,
            levelIcon25,
            levelIcon26,
            levelIcon27;

    TextView
            levelLabel1,
            levelLabel2,
            levelLabel3,
            levelLabel4,
            levelLabel5,
            levelLabel6,
            levelLabel7,
            levelLabel8,
            levelLabel9,
            levelLabel10,
            levelLabel11,
            levelLabel12,
            levelLabel13,
            levelLabel14,
            levelLabel15,
            levelLabel18,
            levelLabel19,
            levelLabel20,
            levelLabel21,
            levelLabel22,
            levelLabel23,
            levelLabel24,
            levelLabel25,
            levelLabel26,
            levelLabel27

            ;

    /**
     * Score texts; onCreateView writes values only into those of levels 19 to 25, taken from
     * levelScore19 to levelScore25.
     */
    TextView

            scoreLabel1,
            scoreLabel2,
            scoreLabel3,
            scoreLabel4,
            scoreLabel5,
            scoreLabel6,
            scoreLabel7,
            scoreLabel8,
            scoreLabel9,
            scoreLabel10,
            scoreLabel11,
            scoreLabel12,
            scoreLabel13,
            scoreLabel14,
            scoreLabel15,
            scoreLabel16,

            scoreLabel19,
            scoreLabel20,
            scoreLabel21,
            scoreLabel22,
            scoreLabel23,
            scoreLabel24,
            scoreLabel25,
            scoreLabel26,
            scoreLabel27;

    /**
     * A tile's background shows its state: ldclockgreen when locked, ldclocknext for the next
     * target, ldcframethree once tapped.
     */
    FrameLayout levelFrame1,
            levelFrame2,
            levelFrame3,
            levelFrame4,
            levelFrame5,
            levelFrame6,
            levelFrame7,
            levelFrame8,
            levelFrame9,
            levelFrame10,
            levelFrame11,
            levelFrame12,
            levelFrame13,
            levelFrame14,
            levelFrame15,
            levelFrame18,
            levelFrame19,
            levelFrame20,
            levelFrame21,
            levelFrame22,
            levelFrame23,
            levelFrame24,
            levelFrame25,
            levelFrame26,
            levelFrame27;

    /**
     * A new player is made on every tap and released by its completion listener, so this field
     * only points at the latest one.
     */
    MediaPlayer clickPlayer;
    Button soundsetting1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.ldc_layout_three, null);

        // The returned preferences are not kept; loadscore opens the same "myPrefsKey" file
        // itself.
        getActivity().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);

        //loading shared preferences
        loadscore();


        Log.v("hhhg", "" + level);


        // Sums all 48 fields. Only those loadscore filled can be non-zero, so the total covers
        // just the set chosen by "kodi". Every unlock threshold below compares against this total.
        score = levelScore1 + levelScore2 + levelScore3 + levelScore4 +
                levelScore5 + levelScore6 + levelScore7 + levelScore8 + levelScore9 + levelScore10 + levelScore11 + levelScore12 + levelScore13 + levelScore14 + levelScore15 + levelScore16 + levelScore17 + levelScore18 + levelScore19
                + levelScore20 + levelScore21 + levelScore22 + levelScore23 + levelScore24 + levelScore25 + levelScore26 + levelScore27 + levelScore28 + levelScore29 + levelScore30 + levelScore31 + levelScore32 + levelScore33 + levelScore34 +
                levelScore35 + levelScore36 + levelScore37 + levelScore38 + levelScore39 + levelScore40 + levelScore41 + levelScore42 + levelScore43 + levelScore44 + levelScore45 + levelScore46 + levelScore47 + levelScore48;


        scoreLabel19 = (TextView) root.findViewById(R.id.sv19);
        scoreLabel20 = (TextView) root.findViewById(R.id.sv20);
        scoreLabel21 = (TextView) root.findViewById(R.id.sv21);
        scoreLabel22 = (TextView) root.findViewById(R.id.sv22);
        scoreLabel23 = (TextView) root.findViewById(R.id.sv23);
        scoreLabel24 = (TextView) root.findViewById(R.id.sv24);
        scoreLabel25 = (TextView) root.findViewById(R.id.sv25);
        scoreLabel26 = (TextView) root.findViewById(R.id.sv26);
        scoreLabel27 = (TextView) root.findViewById(R.id.sv27);

        levelLabel19 = (TextView) root.findViewById(R.id.lev19);
        levelLabel20 = (TextView) root.findViewById(R.id.lev20);
        levelLabel21 = (TextView) root.findViewById(R.id.lev21);
        levelLabel22 = (TextView) root.findViewById(R.id.lev22);
        levelLabel23 = (TextView) root.findViewById(R.id.lev23);
        levelLabel24 = (TextView) root.findViewById(R.id.lev24);
        levelLabel25 = (TextView) root.findViewById(R.id.lev25);
        levelLabel26 = (TextView) root.findViewById(R.id.lev26);
        levelLabel27 = (TextView) root.findViewById(R.id.lev27);

        levelIcon19 = (ImageView) root.findViewById(R.id.im19);
        levelIcon20 = (ImageView) root.findViewById(R.id.im20);
        levelIcon21 = (ImageView) root.findViewById(R.id.im21);
        levelIcon22 = (ImageView) root.findViewById(R.id.im22);
        levelIcon23 = (ImageView) root.findViewById(R.id.im23);
        levelIcon24 = (ImageView) root.findViewById(R.id.im24);
        levelIcon25 = (ImageView) root.findViewById(R.id.im25);
        levelIcon26 = (ImageView) root.findViewById(R.id.im26);
        levelIcon27 = (ImageView) root.findViewById(R.id.im27);

        levelFrame19 = (FrameLayout) root.findViewById(R.id.fl19);
        levelFrame20 = (FrameLayout) root.findViewById(R.id.fl20);
        levelFrame21 = (FrameLayout) root.findViewById(R.id.fl21);
        levelFrame22 = (FrameLayout) root.findViewById(R.id.fl22);
        levelFrame23 = (FrameLayout) root.findViewById(R.id.fl23);
        levelFrame24 = (FrameLayout) root.findViewById(R.id.fl24);
        levelFrame25 = (FrameLayout) root.findViewById(R.id.fl25);
        levelFrame26 = (FrameLayout) root.findViewById(R.id.fl26);
        levelFrame27 = (FrameLayout) root.findViewById(R.id.fl27);


        // Loaded from the app assets and applied to the score texts of levels 19 to 25 only.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");

        // Only levels 19 to 25 get their score written; 26 and 27 keep the layout's text, and
        // hidelevels hides them in set 0.
        scoreLabel19.setText(String.valueOf(levelScore19));
        scoreLabel20.setText(String.valueOf(levelScore20));
        scoreLabel21.setText(String.valueOf(levelScore21));
        scoreLabel22.setText(String.valueOf(levelScore22));
        scoreLabel23.setText(String.valueOf(levelScore23));
        scoreLabel24.setText(String.valueOf(levelScore24));
        scoreLabel25.setText(String.valueOf(levelScore25));
        scoreLabel19.setTypeface(font2);
        scoreLabel20.setTypeface(font2);
        scoreLabel21.setTypeface(font2);
        scoreLabel22.setTypeface(font2);
        scoreLabel23.setTypeface(font2);
        scoreLabel24.setTypeface(font2);
        scoreLabel25.setTypeface(font2);

        // Listeners go on before availablelevels runs because setOnClickListener makes a view
        // clickable; the setClickable(false) calls there must come later to keep locked tiles from
        // responding.
        levelFrame19.setOnClickListener(this);
        levelFrame20.setOnClickListener(this);
        levelFrame21.setOnClickListener(this);
        levelFrame22.setOnClickListener(this);
        levelFrame23.setOnClickListener(this);
        levelFrame24.setOnClickListener(this);
        levelFrame25.setOnClickListener(this);

        // Order matters: availablelevels sets nlevel, nextlevel reads it to pick the next tile,
        // and hidelevels runs last so its hiding of levels 26 and 27 overrides any clickable state
        // set before.
        availablelevels();
        nextlevel();

        //check availability of levels

        hidelevels();

        return root;
    }

    // end of oncreate

    @Override
    public void onClick(View v) {

        // Stays null unless the set is 0; the null check before startActivity sends every other
        // set to unlockdialog.
        Intent quizIntent = null;
        Bundle b = new Bundle();
        unlockShown = 0;

        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        // Read again on each tap rather than reusing the kodi value loaded in loadscore.
        flag = pres.getInt("kodi", 0);

        switch (flag) {


            case 0:
                quizIntent = new Intent(getActivity().getApplicationContext(), GKQuizActivity.class);
                // Each case marks the tapped tile with ldcframethree and picks the level and its
                // offset, offset = 2360 + 20 × (level − 19); for level 22 that gives 2360 + 60 =
                // 2420. Only tiles 19 to 25 have cases, matching the listeners set in
                // onCreateView.
                switch (v.getId()) {


                    case R.id.fl19:
                        levelFrame19.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 19;
                        questionOffset = 2360;
                        break;
                    case R.id.fl20:
                        levelFrame20.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 20;
                        questionOffset = 2380;
                        break;
                    case R.id.fl21:
                        levelFrame21.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 21;
                        questionOffset = 2400;
                        break;
                    case R.id.fl22:
                        levelFrame22.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 22;
                        questionOffset = 2420;
                        break;
                    case R.id.fl23:
                        levelFrame23.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 23;
                        questionOffset = 2440;
                        break;
                    case R.id.fl24:
                        levelFrame24.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 24;
                        questionOffset = 2460;
                        break;
                    case R.id.fl25:
                        levelFrame25.setBackgroundResource(R.drawable.ldcframethree);

                        selectedLevel = 25;
                        questionOffset = 2480;
                        break;


                }
                break;

            default:
                break;
        }

        // Stores the picked level under "gkcl", the key loadscore reads back as unlockedLevel when
        // "kodi" is 0. It is written only when the pick is open and beyond the stored value.
        if (selectedLevel > unlockedLevel && selectedLevel <= nlevel) {
            //store selectedlevel
            SharedPreferences.Editor editor = pres.edit();
            // commit writes synchronously, so the value is stored before the quiz activity is
            // started below.
            editor.putInt("gkcl", selectedLevel);
            editor.commit();


        }


        // Defaults to 0 when the key is missing, so the click plays silently until a value of 1 is
        // stored.
        sound = getActivity().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE).getInt("sound", 0);
        clickPlayer = MediaPlayer.create(getActivity(), R.raw.buttonf);
        clickPlayer.setVolume(sound, sound);
        clickPlayer.start();
        clickPlayer.setOnCompletionListener(MediaPlayer::release);

        // Levels up to nlevel are open. For these, the quiz receives the question offset as "qno"
        // and the level as "lev", and the host activity finishes so back does not return here. Any
        // other pick, and any pick in a set other than 0 (no quiz here), falls through to the
        // unlock dialog.
        if (selectedLevel <= nlevel && quizIntent != null) {
            b.putInt("qno", questionOffset);
            b.putInt("lev", selectedLevel);
            quizIntent.putExtras(b);
            // Opens the quiz activity without the transition animation.
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            getActivity().finish();

        } else {
            unlockdialog();
        }
    }

    /**
     * Acts only when the tapped level is nlevel + 1, the tile nextlevel marked, and asks for 270 +
     * 15 × (level − 19) points; any other level gets no dialog.
     */
    public void unlockdialog() {


        // the argument to unlock is the total score required for the level
        if (nlevel == 18 && selectedLevel == 19) {
            unlock(270);
            unlockShown = 1;
            levelFrame19.setBackgroundResource(R.drawable.ldclocknext);

        } else if (nlevel == 19 && selectedLevel == 20) {
            unlock(285);
            unlockShown = 1;
            levelFrame20.setBackgroundResource(R.drawable.ldclocknext);

        } else if (nlevel == 20 && selectedLevel == 21) {
            unlock(300);
            unlockShown = 1;
            levelFrame21.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 21 && selectedLevel == 22) {
            unlockShown = 1;
            unlock(315);
            levelFrame22.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 22 && selectedLevel == 23) {
            unlockShown = 1;
            unlock(330);
            levelFrame23.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 23 && selectedLevel == 24) {
            unlock(345);
            levelFrame24.setBackgroundResource(R.drawable.ldclocknext);
            unlockShown = 1;
        } else if (nlevel == 24 && selectedLevel == 25) {
            unlock(360);
            unlockShown = 1;
            levelFrame25.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 25 && selectedLevel == 26) {
            unlock(375);
            unlockShown = 1;
            levelFrame26.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 26 && selectedLevel == 27) {
            unlock(390);
            unlockShown = 1;
            levelFrame27.setBackgroundResource(R.drawable.ldclocknext);
        }


    }

    /**
     * Checks thresholds from the top down; each failed one locks that tile (locked background, not
     * clickable, icon and texts hidden) and lowers nlevel, so the lowest failed threshold decides
     * the result. With score 300, levels 27 to 22 fail, leaving nlevel 21 and levels 19 to 21
     * open; with score 250 every check fails and nlevel ends at 17.
     */
    public void availablelevels() {
        // Only a score of 390 or more leaves nlevel at 27, since no later check then fails.
        if (score >= 390) {
            nlevel = 27;
        }
        if (!(score >= 390)) {
            levelFrame27.setBackgroundResource(R.drawable.ldclockgreen);
            levelIcon27.setVisibility(View.INVISIBLE);
            levelLabel27.setVisibility(View.INVISIBLE);
            scoreLabel27.setVisibility(View.INVISIBLE);
            levelFrame27.setClickable(false);
            nlevel = 26;
        }
        if (!(score >= 375)) {
            levelFrame26.setBackgroundResource(R.drawable.ldclockgreen);
            levelIcon26.setVisibility(View.INVISIBLE);
            levelLabel26.setVisibility(View.INVISIBLE);
            scoreLabel26.setVisibility(View.INVISIBLE);
            levelFrame26.setClickable(false);
            nlevel = 25;
        }
        if (!(score >= 360)) {
            levelFrame25.setBackgroundResource(R.drawable.ldclockgreen);
            levelIcon25.setVisibility(View.INVISIBLE);
            levelLabel25.setVisibility(View.INVISIBLE);
            scoreLabel25.setVisibility(View.INVISIBLE);
            levelFrame25.setClickable(false);
            nlevel = 24;
        }
        if (!(score >= 345)) {
            levelFrame24.setBackgroundResource(R.drawable.ldclockgreen);
            levelFrame24.setClickable(false);
            levelIcon24.setVisibility(View.INVISIBLE);
            levelLabel24.setVisibility(View.INVISIBLE);
            scoreLabel24.setVisibility(View.INVISIBLE);
            nlevel = 23;
        }
        if (!(score >= 330)) {
            levelFrame23.setBackgroundResource(R.drawable.ldclockgreen);
            levelIcon23.setVisibility(View.INVISIBLE);
            levelLabel23.setVisibility(View.INVISIBLE);
            scoreLabel23.setVisibility(View.INVISIBLE);
            levelFrame23.setClickable(false);
            nlevel = 22;
        }
        if (!(score >= 315)) {
            levelFrame22.setBackgroundResource(R.drawable.ldclockgreen);
            levelFrame22.setClickable(false);
            levelIcon22.setVisibility(View.INVISIBLE);
            levelLabel22.setVisibility(View.INVISIBLE);
            scoreLabel22.setVisibility(View.INVISIBLE);
            nlevel = 21;
        }
        if (!(score >= 300)) {
            levelFrame21.setBackgroundResource(R.drawable.ldclockgreen);
            levelFrame21.setClickable(false);
            levelIcon21.setVisibility(View.INVISIBLE);
            levelLabel21.setVisibility(View.INVISIBLE);
            scoreLabel21.setVisibility(View.INVISIBLE);
            nlevel = 20;
        }
        if (!(score >= 285)) {
            levelFrame20.setBackgroundResource(R.drawable.ldclockgreen);
            levelIcon20.setVisibility(View.INVISIBLE);
            levelLabel20.setVisibility(View.INVISIBLE);
            scoreLabel20.setVisibility(View.INVISIBLE);
            levelFrame20.setClickable(false);
            nlevel = 19;
        }
        if (!(score >= 270)) {
            levelFrame19.setBackgroundResource(R.drawable.ldclockgreen);
            levelFrame19.setClickable(false);
            levelIcon19.setVisibility(View.INVISIBLE);
            levelLabel19.setVisibility(View.INVISIBLE);
            scoreLabel19.setVisibility(View.INVISIBLE);
            nlevel = 18;
        }
        // No tile here belongs to level 18; this only lowers nlevel to 17, so nextlevel marks no
        // tile when the score is under 255.
        if (!(score >= 255)) {
            nlevel = 17;
        }

    }

    /**
     * Gives the tile right after nlevel the ldclocknext background and makes it clickable again,
     * undoing the setClickable(false) from availablelevels so a tap can reach unlockdialog; its
     * icon and texts stay hidden.
     */
    private void nextlevel() {
        //for the first time making one next level
        if (nlevel == 18) {
            levelFrame19.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame19.setClickable(true);
        }
        // nlevel holds one value, so at most one branch runs even though the checks are split into
        // separate if chains.
        if (nlevel == 19) {
            levelFrame20.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame20.setClickable(true);
        } else if (nlevel == 20) {
            levelFrame21.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame21.setClickable(true);

        }
        if (nlevel == 21) {
            levelFrame22.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame22.setClickable(true);
        } else if (nlevel == 22) {
            levelFrame23.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame23.setClickable(true);
        } else if (nlevel == 23) {
            levelFrame24.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame24.setClickable(true);
        } else if (nlevel == 24) {
            levelFrame25.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame25.setClickable(true);
        } else if (nlevel == 25) {
            levelFrame26.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame26.setClickable(true);
        } else if (nlevel == 26) {
            levelFrame27.setBackgroundResource(R.drawable.ldclocknext);
            levelFrame27.setClickable(true);
        }
    }

    /**
     * Runs after nextlevel, so in set 0 levels 26 and 27 end up invisible and not clickable
     * whatever availablelevels and nextlevel set; other sets leave them as they are.
     */
    private void hidelevels() {

        flag = getActivity().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE).getInt("kodi", 0);
        switch (flag) {
            case 0:
                levelFrame26.setVisibility(View.INVISIBLE);
                levelIcon26.setVisibility(View.INVISIBLE);
                levelLabel26.setVisibility(View.INVISIBLE);
                scoreLabel26.setVisibility(View.INVISIBLE);
                levelFrame26.setClickable(false);

                levelFrame27.setVisibility(View.INVISIBLE);
                levelIcon27.setVisibility(View.INVISIBLE);
                levelLabel27.setVisibility(View.INVISIBLE);
                scoreLabel27.setVisibility(View.INVISIBLE);
                levelFrame27.setClickable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the "kodi" set number and loads that set's stored level and per-level scores; keys
     * missing from the file read as 0 for scores and 1 for the level.
     */
    private void loadscore() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        kodi = pres.getInt("kodi", 0);
        pres.edit();
        switch (kodi) {
            // Set 0 reads 25 scores and uses "gkcl" for the level, the same key onClick writes.
            case 0:
                unlockedLevel = pres.getInt("gkcl", 1);
                levelScore1 = pres.getInt("gkhs1", 0);
                levelScore2 = pres.getInt("gkhs2", 0);
                levelScore3 = pres.getInt("gkhs3", 0);
                levelScore4 = pres.getInt("gkhs4", 0);
                levelScore5 = pres.getInt("gkhs5", 0);
                levelScore6 = pres.getInt("gkhs6", 0);
                levelScore7 = pres.getInt("gkhs7", 0);
                levelScore8 = pres.getInt("gkhs8", 0);
                levelScore9 = pres.getInt("gkhs9", 0);
                levelScore10 = pres.getInt("gkhs10", 0);
                levelScore11 = pres.getInt("gkhs11", 0);
                levelScore12 = pres.getInt("gkhs12", 0);
                levelScore13 = pres.getInt("gkhs13", 0);
                levelScore14 = pres.getInt("gkhs14", 0);
                levelScore15 = pres.getInt("gkhs15", 0);
                levelScore16 = pres.getInt("gkhs16", 0);
                levelScore17 = pres.getInt("gkhs17", 0);
                levelScore18 = pres.getInt("gkhs18", 0);
                levelScore19 = pres.getInt("gkhs19", 0);
                levelScore20 = pres.getInt("gkhs20", 0);
                levelScore21 = pres.getInt("gkhs21", 0);
                levelScore22 = pres.getInt("gkhs22", 0);
                levelScore23 = pres.getInt("gkhs23", 0);
                levelScore24 = pres.getInt("gkhs24", 0);
                levelScore25 = pres.getInt("gkhs25", 0);

                break;
            // Sets 1 and 2 read 15 scores each and set 3 reads 6; the fields past these stay as
            // they were, so only these count toward the thresholds.
            case 1:
                unlockedLevel = pres.getInt("mathscl", 1);
                levelScore1 = pres.getInt("maths1", 0);
                levelScore2 = pres.getInt("maths2", 0);
                levelScore3 = pres.getInt("maths3", 0);
                levelScore4 = pres.getInt("maths4", 0);
                levelScore5 = pres.getInt("maths5", 0);
                levelScore6 = pres.getInt("maths6", 0);
                levelScore7 = pres.getInt("maths7", 0);
                levelScore8 = pres.getInt("maths8", 0);
                levelScore9 = pres.getInt("maths9", 0);
                levelScore10 = pres.getInt("maths10", 0);
                levelScore11 = pres.getInt("maths11", 0);
                levelScore12 = pres.getInt("maths12", 0);
                levelScore13 = pres.getInt("maths13", 0);
                levelScore14 = pres.getInt("maths14", 0);
                levelScore15 = pres.getInt("maths15", 0);
                break;
            case 2:
                unlockedLevel = pres.getInt("etestcl", 1);
                levelScore1 = pres.getInt("etest1", 0);
                levelScore2 = pres.getInt("etest2", 0);
                levelScore3 = pres.getInt("etest3", 0);
                levelScore4 = pres.getInt("etest4", 0);
                levelScore5 = pres.getInt("etest5", 0);
                levelScore6 = pres.getInt("etest6", 0);
                levelScore7 = pres.getInt("etest7", 0);
                levelScore8 = pres.getInt("etest8", 0);
                levelScore9 = pres.getInt("etest9", 0);
                levelScore10 = pres.getInt("etest10", 0);
                levelScore11 = pres.getInt("etest11", 0);
                levelScore12 = pres.getInt("etest12", 0);
                levelScore13 = pres.getInt("etest13", 0);
                levelScore14 = pres.getInt("etest14", 0);
                levelScore15 = pres.getInt("etest15", 0);
                break;
            case 3:
                unlockedLevel = pres.getInt("malcl", 1);
                levelScore1 = pres.getInt("mal1", 0);
                levelScore2 = pres.getInt("mal2", 0);
                levelScore3 = pres.getInt("mal3", 0);
                levelScore4 = pres.getInt("mal4", 0);
                levelScore5 = pres.getInt("mal5", 0);
                levelScore6 = pres.getInt("mal6", 0);
                break;


            // Any other value loads nothing and leaves the fields as they are; on a new fragment
            // that means all scores are 0, so availablelevels locks every tile.
            default:
                break;

        }


    }


    /**
     * Builds and shows a dialog stating how far score is from sc; a new dialog is created on each
     * call and closed by its OK button.
     */
    public void unlock(int sc) {
        final Dialog dialog;

        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevel);
        // The transparent window background lets the unlocklevel layout's own shape show without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView text = (TextView) dialog.findViewById(R.id.textd1);
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/eras.ttf");
        Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/chalk.ttf");

        ((TextView) dialog.findViewById(R.id.headingtext)).setTypeface(font2);
        text.setTypeface(font3);

        // With score 300 and sc 315, the text reads "You need 15 more points to unlock this
        // level".
        text.setText(String.format("You need %d more points to unlock this level", sc - score));

        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        // close the dialog when the button is clicked
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
