/*
 * Shows a grid of nine level tiles for one quiz subject and launches that subject's quiz activity
 * for the tapped level. The subject is the integer stored under "kodi" in the "myPrefsKey"
 * preferences. When the view is built, loadscore reads the subject's per-level scores and
 * completed level into fields. Their sum decides in availablelevels how many tiles are open, at 15
 * points per level. nextlevel then marks the first locked tile as the next one, and hidelevels
 * removes the tiles the Malayalam subject lacks. onClick relies on the nlevel and completedLevel
 * left by that pass: it opens an unlocked level, or for the next locked tile shows a dialog with
 * the points still missing.
 */
package com.ixdevia.mathew.pscguide.Layouts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.EnglishQuizActivity;
import com.ixdevia.mathew.pscguide.yy.GKQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MalayalamQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MathsQuizActivity;

/**
 * The fragment is its own click listener for all nine tiles, so onClick tells them apart only by
 * view id and by the subject read at tap time.
 */
public class LDCLayoutOne extends Fragment implements View.OnClickListener {
    Button backButton, soundsetting1;
    /**
     * completedLevel comes from the subject's completed-level preference (default 1) in loadscore.
     * onClick raises that preference when an open level above it is tapped.
     */
    int completedLevel = 1, nextUnlocked=0;
    /**
     * Tiles fl1 to fl9 stand for levels 1 to 9. Index n here is the same n used by the unlock
     * thresholds and the question start numbers below.
     */
    FrameLayout levelButton1, levelButton2, levelButton3, levelButton4, levelButton5, levelButton6, levelButton7, levelButton8, levelButton9;
    /**
     * scoreViewN shows savedScoreN for tile N. For a locked tile, availablelevels makes its title
     * and score view invisible.
     */
    TextView levelTitle1, levelTitle2, levelTitle3, levelTitle4, levelTitle5, levelTitle6, levelTitle7, levelTitle8, levelTitle9, scoreView1, scoreView2, scoreView3, scoreView4, scoreView5, scoreView6, scoreView7, scoreView8, scoreView9;
    ImageView levelImage1, levelImage2, levelImage3, levelImage4, levelImage5, levelImage6, levelImage7, levelImage8, levelImage9;
    /**
     * A new player is created on every tap and releases itself when playback ends, so this field
     * only refers to the latest one.
     */
    MediaPlayer buttonSound;
    /**
     * The context argument is not used; each call returns a new fragment with no arguments.
     */
    public static Fragment newInstance(Context context) {
        return new LDCLayoutOne();
    }
    /**
     * Sum of the subject's saved scores. It is compared with 15-point steps to open levels, and
     * unlock subtracts it from a threshold to word its dialog.
     */
    int score;
    /**
     * kodi holds the subject code, 0 to 3, as labelled in onClick. nlevel is the highest open
     * level, 1 to 9. selectedLevel and questionNumber are set on each tap and persist between
     * taps. The savedScore fields live as long as the fragment instance, so any field a subject
     * does not read keeps its older value.
     */
    int kodi=0, selectedLevel=1, level = 1, nlevel = 1, questionNumber=0, savedScore1 = 0, savedScore10 = 0, savedScore11 = 0, savedScore12 = 0, savedScore13 = 0, savedScore14 = 0, savedScore15 = 0, savedScore16 = 0, savedScore17 = 0, savedScore18 = 0, savedScore19 = 0, savedScore2 = 0, savedScore20 = 0, savedScore21 = 0, savedScore22 = 0, savedScore23 = 0, savedScore24 = 0, savedScore25 = 0, savedScore26 = 0, savedScore27 = 0, savedScore28 = 0, savedScore29 = 0, savedScore3 = 0, savedScore30 = 0, savedScore31 = 0, savedScore32 = 0, savedScore33 = 0, savedScore34 = 0, savedScore35 = 0, savedScore36 = 0, savedScore37 = 0, savedScore38 = 0, savedScore39 = 0, savedScore4 = 0, savedScore40 = 0, savedScore41 = 0, savedScore42 = 0, savedScore43 = 0, savedScore44 = 0, savedScore45 = 0, savedScore46 = 0, savedScore47 = 0, savedScore48 = 0, savedScore5 = 0, savedScore6 = 0, savedScore7 = 0, savedScore8 = 0, savedScore9 = 0;
    /**
     * Read on each tap and passed to MediaPlayer.setVolume as a float, where 1 is full volume and
     * 0 is silent.
     */
    int sound=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.ldc_layout_one, null);
        //Shared pref settings
        loadscore();

        SharedPreferences pref = getActivity().getSharedPreferences("myPrefsKey", getActivity().MODE_PRIVATE);
        level=pref.getInt("sound", 10);
        // Runs after loadscore(), which fills only the current subject's fields: 25 for GK, 15 for
        // Maths and English, 6 for Malayalam. The other fields keep their earlier values, 0 on
        // first load, and then add nothing to the sum.
        score = savedScore1 + savedScore2 + savedScore3 + savedScore4 + savedScore5 + savedScore6 + savedScore7 + savedScore8 + savedScore9 + savedScore10 + savedScore11 + savedScore12 + savedScore13 + savedScore14 + savedScore15 + savedScore16 + savedScore17 + savedScore18 + savedScore19 + savedScore20 + savedScore21 + savedScore22 + savedScore23 + savedScore24 + savedScore25 + savedScore26 + savedScore27 + savedScore28 + savedScore29 + savedScore30 + savedScore31 + savedScore32 + savedScore33 + savedScore34 + savedScore35 + savedScore36 + savedScore37 + savedScore38 + savedScore39 + savedScore40 + savedScore41 + savedScore42 + savedScore43 + savedScore44 + savedScore45 + savedScore46 + savedScore47 + savedScore48;
        // All views must be looked up here before availablelevels, nextlevel and hidelevels run,
        // since those methods only use these fields.
        scoreView1 = (TextView) root.findViewById(R.id.sv1);
        scoreView2 = (TextView) root.findViewById(R.id.sv2);
        scoreView3 = (TextView) root.findViewById(R.id.sv3);
        scoreView4 = (TextView) root.findViewById(R.id.sv4);
        scoreView5 = (TextView) root.findViewById(R.id.sv5);
        scoreView6 = (TextView) root.findViewById(R.id.sv6);
        scoreView7 = (TextView) root.findViewById(R.id.sv7);
        scoreView8 = (TextView) root.findViewById(R.id.sv8);
        scoreView9 = (TextView) root.findViewById(R.id.sv9);
        levelTitle1 = (TextView) root.findViewById(R.id.lev1);
        levelTitle2 = (TextView) root.findViewById(R.id.lev2);
        levelTitle3 = (TextView) root.findViewById(R.id.lev3);
        levelTitle4 = (TextView) root.findViewById(R.id.lev4);
        levelTitle5 = (TextView) root.findViewById(R.id.lev5);
        levelTitle6 = (TextView) root.findViewById(R.id.lev6);
        levelTitle7 = (TextView) root.findViewById(R.id.lev7);
        levelTitle8 = (TextView) root.findViewById(R.id.lev8);
        levelTitle9 = (TextView) root.findViewById(R.id.lev9);
        levelImage1 = (ImageView) root.findViewById(R.id.im1);
        levelImage2 = (ImageView) root.findViewById(R.id.im2);
        levelImage3 = (ImageView) root.findViewById(R.id.im3);
        levelImage4 = (ImageView) root.findViewById(R.id.im4);
        levelImage5 = (ImageView) root.findViewById(R.id.im5);
        levelImage6 = (ImageView) root.findViewById(R.id.im6);
        levelImage7 = (ImageView) root.findViewById(R.id.im7);
        levelImage8 = (ImageView) root.findViewById(R.id.im8);
        levelImage9 = (ImageView) root.findViewById(R.id.im9);
        levelButton1 = (FrameLayout) root.findViewById(R.id.fl1);
        levelButton2 = (FrameLayout) root.findViewById(R.id.fl2);
        levelButton3 = (FrameLayout) root.findViewById(R.id.fl3);
        levelButton4 = (FrameLayout) root.findViewById(R.id.fl4);
        levelButton5 = (FrameLayout) root.findViewById(R.id.fl5);
        levelButton6 = (FrameLayout) root.findViewById(R.id.fl6);
        levelButton7 = (FrameLayout) root.findViewById(R.id.fl7);
        levelButton8 = (FrameLayout) root.findViewById(R.id.fl8);
        levelButton9 = (FrameLayout) root.findViewById(R.id.fl9);
        // The typeface is loaded from the app's assets on every view creation and applied only to
        // the nine score labels.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");
        // Only the first nine saved scores get a tile, though GK reads 25 and Maths and English
        // read 15. All of them still count in the total that opens levels.
        scoreView1.setText(String.valueOf(savedScore1));
        scoreView2.setText(String.valueOf(savedScore2));
        scoreView3.setText(String.valueOf(savedScore3));
        scoreView4.setText(String.valueOf(savedScore4));
        scoreView5.setText(String.valueOf(savedScore5));
        scoreView6.setText(String.valueOf(savedScore6));
        scoreView7.setText(String.valueOf(savedScore7));
        scoreView8.setText(String.valueOf(savedScore8));
        scoreView9.setText(String.valueOf(savedScore9));
        scoreView1.setTypeface(font2);
        scoreView2.setTypeface(font2);
        scoreView3.setTypeface(font2);
        scoreView4.setTypeface(font2);
        scoreView5.setTypeface(font2);
        scoreView6.setTypeface(font2);
        scoreView7.setTypeface(font2);
        scoreView8.setTypeface(font2);
        scoreView9.setTypeface(font2);
        // Listeners are attached before availablelevels runs, because setOnClickListener makes a
        // view clickable. Attaching them afterwards would undo the setClickable(false) on locked
        // tiles.
        levelButton1.setOnClickListener(this);
        levelButton2.setOnClickListener(this);
        levelButton3.setOnClickListener(this);
        levelButton4.setOnClickListener(this);
        levelButton5.setOnClickListener(this);
        levelButton6.setOnClickListener(this);
        levelButton7.setOnClickListener(this);
        levelButton8.setOnClickListener(this);
        levelButton9.setOnClickListener(this);
        // The order matters. availablelevels sets nlevel and locks tiles, then nextlevel reads
        // nlevel to reopen one tile, and hidelevels runs last so its changes win.
        availablelevels();
        nextlevel();
        hidelevels();
        return root;
    }

    @Override
    public void onClick(View v) {
        // The subject is read again from preferences on each tap. It picks which quiz activity the
        // intent targets and which question base is used.
        Intent intent=null;
        Bundle bundle=new Bundle();
        nextUnlocked=0;
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", getActivity().MODE_PRIVATE);
        // Both the tapped tile and the subject pick the quiz's first question number: base plus 20
        // per level above 1.
        kodi=pres.getInt("kodi", 0);
        switch (kodi){
            case 0: //GK selected
                intent = new Intent(getActivity().getApplicationContext(), GKQuizActivity.class);
                // GK starts at 2000, so tile 4 gives 2000 + 3*20 = 2060. Each matched tile first
                // gets the pressed frame.
                switch (v.getId()) {
                    case R.id.fl1:
                        levelButton1.setBackgroundResource(R.drawable.ldcframethree);
                        questionNumber = 2000;
                        selectedLevel = 1;
                        break;
                    case R.id.fl2:
                        levelButton2.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 2;
                        questionNumber = 2020;
                        break;
                    case R.id.fl3:
                        levelButton3.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 3;
                        questionNumber = 2040;
                        break;
                    case R.id.fl4:
                        levelButton4.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 4;
                        questionNumber = 2060;
                        break;
                    case R.id.fl5:
                        levelButton5.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 5;
                        questionNumber = 2080;
                        break;
                    case R.id.fl6:
                        levelButton6.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 6;
                        questionNumber = 2100;
                        break;
                    case R.id.fl7:
                        levelButton7.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 7;
                        questionNumber = 2120;
                        break;
                    case R.id.fl8:
                        levelButton8.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 8;
                        questionNumber = 2140;
                        break;
                    case R.id.fl9:
                        levelButton9.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 9;
                        questionNumber = 2160;
                        break;
                }
                // The tapped level is saved as the completed level only when it is above the
                // stored one and already open. With completedLevel 2 and nlevel 4, tapping tile 3
                // writes gkcl=3, while tapping tile 2 or tile 5 writes nothing.
                if(selectedLevel>completedLevel&&selectedLevel<=nlevel){
                SharedPreferences.Editor editor = pres.edit();
                editor.putInt("gkcl", selectedLevel);
                editor.commit();}
                break;
            case 1: //Maths selected
                intent = new Intent(getActivity().getApplicationContext(), MathsQuizActivity.class);
                // Maths uses the same steps from a base of 2500, so tile 9 maps to 2500 + 8*20 =
                // 2660.
                switch (v.getId()) {
                    case R.id.fl1:
                        levelButton1.setBackgroundResource(R.drawable.ldcframethree);
                        questionNumber = 2500;
                        selectedLevel = 1;
                        break;
                    case R.id.fl2:
                        levelButton2.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 2;
                        questionNumber = 2520;
                        break;
                    case R.id.fl3:
                        levelButton3.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 3;
                        questionNumber = 2540;
                        break;
                    case R.id.fl4:
                        levelButton4.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 4;
                        questionNumber = 2560;
                        break;
                    case R.id.fl5:
                        levelButton5.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 5;
                        questionNumber = 2580;
                        break;
                    case R.id.fl6:
                        levelButton6.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 6;
                        questionNumber = 2600;
                        break;
                    case R.id.fl7:
                        levelButton7.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 7;
                        questionNumber = 2620;
                        break;
                    case R.id.fl8:
                        levelButton8.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 8;
                        questionNumber = 2640;
                        break;
                    case R.id.fl9:
                        levelButton9.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 9;
                        questionNumber = 2660;
                        break;
                }
                // This is the same guard as GK, stored under mathscl, so it only ever moves the
                // Maths completed level upward within the open range.
                if(selectedLevel>completedLevel&&selectedLevel<=nlevel){
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("mathscl", selectedLevel);
                    editor.commit();}
                break;
            case 2: //English selected
                intent = new Intent(getActivity().getApplicationContext(), EnglishQuizActivity.class);
                // English questions start at 2800 and step by 20 per tile, ending at 2960 for tile
                // 9.
                switch (v.getId()) {
                    case R.id.fl1:
                        levelButton1.setBackgroundResource(R.drawable.ldcframethree);
                        questionNumber = 2800;
                        selectedLevel = 1;
                        break;
                    case R.id.fl2:
                        levelButton2.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 2;
                        questionNumber = 2820;
                        break;
                    case R.id.fl3:
                        levelButton3.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 3;
                        questionNumber = 2840;
                        break;
                    case R.id.fl4:
                        levelButton4.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 4;
                        questionNumber = 2860;
                        break;
                    case R.id.fl5:
                        levelButton5.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 5;
                        questionNumber = 2880;
                        break;
                    case R.id.fl6:
                        levelButton6.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 6;
                        questionNumber = 2900;
                        break;
                    case R.id.fl7:
                        levelButton7.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 7;
                        questionNumber = 2920;
                        break;
                    case R.id.fl8:
                        levelButton8.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 8;
                        questionNumber = 2940;
                        break;
                    case R.id.fl9:
                        levelButton9.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 9;
                        questionNumber = 2960;
                        break;
                }
                if(selectedLevel>completedLevel&&selectedLevel<=nlevel){

                    SharedPreferences.Editor editor = pres.edit();
                    // The English completed level is kept under etestcl, the key loadscore reads
                    // it back from.
                    editor.putInt("etestcl", selectedLevel);
                    editor.commit();}
                break;
            case 3: //Malayalam selected
                intent = new Intent(getActivity().getApplicationContext(), MalayalamQuizActivity.class);
                // Malayalam lists only five tiles, starting at 3100. A tap matching no case would
                // keep selectedLevel and questionNumber from the previous tap, but hidelevels
                // keeps tiles 6 to 9 hidden and unclickable.
                switch (v.getId()) {
                    case R.id.fl1:
                        levelButton1.setBackgroundResource(R.drawable.ldcframethree);
                        questionNumber = 3100;
                        selectedLevel = 1;
                        break;
                    case R.id.fl2:
                        levelButton2.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 2;
                        questionNumber = 3120;
                        break;
                    case R.id.fl3:
                        levelButton3.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 3;
                        questionNumber = 3140;
                        break;
                    case R.id.fl4:
                        levelButton4.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 4;
                        questionNumber = 3160;
                        break;
                    case R.id.fl5:
                        levelButton5.setBackgroundResource(R.drawable.ldcframethree);
                        selectedLevel = 5;
                        questionNumber = 3180;
                        break;
                }
                if(selectedLevel>completedLevel&&selectedLevel<=nlevel){
                    SharedPreferences.Editor editor = pres.edit();
                    // Stored under malcl, the key loadscore reads for this subject.
                    editor.putInt("malcl", selectedLevel);
                    editor.commit();}
                break;
        }
        // The sound plays on every tap, open or locked. A missing sound preference reads as 0
        // here, which is silent.
        sound = getActivity().getSharedPreferences("myPrefsKey",getActivity().MODE_PRIVATE).getInt("sound", 0);
        buttonSound = MediaPlayer.create(getActivity(), R.raw.buttonf);
        buttonSound.setVolume(sound, sound);
        buttonSound.start();
        // The player releases itself when its sound ends, so per-tap players do not pile up.
        buttonSound.setOnCompletionListener(MediaPlayer::release);
        // Any level up to nlevel starts the quiz with qno as the first question number and lev as
        // the level, then closes the host activity. Tiles above nlevel skip this and fall to the
        // dialog checks below.
        if (selectedLevel<=nlevel) {
            bundle.putInt("qno", questionNumber);
            bundle.putInt("lev", selectedLevel);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            getActivity().finish();}
        //locked next level tapped: show how many points are still missing (15 per level)
        if (nlevel == 1 && selectedLevel == 2) {
            // nlevel is 1 only while the score is below 15, so this dialog reports 15 minus the
            // score. For example, a score of 6 shows 9 more points.
            nextUnlocked = 1;
            unlock(15);
            // The next-level frame is put back because the switch above gave the tapped tile the
            // pressed frame.
            levelButton2.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 2 && selectedLevel == 3) {
            nextUnlocked = 1;
            // A score of 20 gives nlevel 2, so tapping tile 3 shows 30 - 20 = 10 more points.
            unlock(30);
            levelButton3.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 3 && selectedLevel == 4) {
            unlock(45);
            nextUnlocked = 1;
            levelButton4.setBackgroundResource(R.drawable.ldclocknext);
        } else if (nlevel == 4 && selectedLevel == 5) {
            unlock(60);
            levelButton5.setBackgroundResource(R.drawable.ldclocknext);
            nextUnlocked = 1;
        } else if (nlevel == 5 && selectedLevel == 6) {
            unlock(75);
            levelButton6.setBackgroundResource(R.drawable.ldclocknext);
            nextUnlocked = 1;
        } else if (nlevel == 6 && selectedLevel == 7) {
            unlock(90);
            levelButton7.setBackgroundResource(R.drawable.ldclocknext);
            nextUnlocked = 1;
        } else if (nlevel == 7 && selectedLevel == 8) {
            unlock(105);
            levelButton8.setBackgroundResource(R.drawable.ldclocknext);
            nextUnlocked = 1;
        } else if (nlevel == 8 && selectedLevel == 9) {
            // This is the last threshold: once the score reaches 120, nlevel becomes 9 and no tile
            // is locked.
            unlock(120);
            nextUnlocked = 1;
            levelButton9.setBackgroundResource(R.drawable.ldclocknext);
        }
    }

    /**
     * Thresholds are checked from highest to lowest, and each lower check overwrites nlevel.
     * nlevel ends as the number of levels whose threshold 15*(n-1) the score reaches. With a score
     * of 50, every check down to "below 60" fires, so nlevel is 4 and tiles 5 to 9 are locked.
     * Level 1 has no check and is never locked.
     */
    public void availablelevels() {

        // This is the only place nlevel becomes 9. Any lower score overwrites it in the checks
        // that follow.
        if (score >= 120)
            nlevel = 9;
        if (score < 120) {
            // A locked tile gets the lock frame and stops taking clicks. Its image, title and
            // score are hidden but keep their layout space.
            levelButton9.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton9.setClickable(false);
            levelImage9.setVisibility(levelImage9.INVISIBLE);
            levelTitle9.setVisibility(levelTitle9.INVISIBLE);
            scoreView9.setVisibility(scoreView9.INVISIBLE);
            nlevel = 8;
        }
        if (score < 105) {
            levelButton8.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton8.setClickable(false);
            levelImage8.setVisibility(levelImage8.INVISIBLE);
            levelTitle8.setVisibility(levelTitle8.INVISIBLE);
            scoreView8.setVisibility(scoreView8.INVISIBLE);
            nlevel = 7;
        }
        if (score < 90) {
            levelButton7.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton7.setClickable(false);
            levelImage7.setVisibility(levelImage7.INVISIBLE);
            levelTitle7.setVisibility(levelTitle7.INVISIBLE);
            scoreView7.setVisibility(scoreView7.INVISIBLE);
            nlevel = 6;
        }
        if (score<75) {
            levelButton6.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton6.setClickable(false);
            levelImage6.setVisibility(levelImage6.INVISIBLE);
            levelTitle6.setVisibility(levelTitle6.INVISIBLE);
            scoreView6.setVisibility(scoreView6.INVISIBLE);
            nlevel = 5;
        }
        if (score<60){
            levelButton5.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton5.setClickable(false);
            levelImage5.setVisibility(levelImage5.INVISIBLE);
            levelTitle5.setVisibility(levelTitle5.INVISIBLE);
            scoreView5.setVisibility(scoreView5.INVISIBLE);
            nlevel=4;}
        if (score<45){
            levelButton4.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton4.setClickable(false);
            levelImage4.setVisibility(levelImage4.INVISIBLE);
            levelTitle4.setVisibility(levelTitle4.INVISIBLE);
            scoreView4.setVisibility(scoreView4.INVISIBLE);
            nlevel=3;}
        if (score<30){
            levelButton3.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton3.setClickable(false);
            levelImage3.setVisibility(levelImage3.INVISIBLE);
            levelTitle3.setVisibility(levelTitle3.INVISIBLE);
            scoreView3.setVisibility(scoreView3.INVISIBLE);
            nlevel=2;}
        if (score<15){
            levelButton2.setBackgroundResource(R.drawable.ldclockgreen);
            levelButton2.setClickable(false);
            levelImage2.setVisibility(levelImage2.INVISIBLE);
            levelTitle2.setVisibility(levelTitle2.INVISIBLE);
            scoreView2.setVisibility(scoreView2.INVISIBLE);
            nlevel=1;}
    }
    /**
     * Reopens only the tile one above nlevel, with the next-level frame, so a tap on it reaches
     * onClick's dialog. At nlevel 9 no tile changes.
     */
    private void nextlevel(){
        if (nlevel==1){
            levelButton2.setBackgroundResource(R.drawable.ldclocknext);
            // availablelevels made this tile unclickable, and without re-enabling it the unlock
            // dialog in onClick could never be reached.
            levelButton2.setClickable(true);
        }
        else if (nlevel==2){
            levelButton3.setBackgroundResource(R.drawable.ldclocknext);
            levelButton3.setClickable(true);}
        else if (nlevel==3){
            levelButton4.setBackgroundResource(R.drawable.ldclocknext);
            levelButton4.setClickable(true);}
        else if (nlevel==4){
            levelButton5.setBackgroundResource(R.drawable.ldclocknext);
            levelButton5.setClickable(true);}
        else if (nlevel==5){
            levelButton6.setBackgroundResource(R.drawable.ldclocknext);
            levelButton6.setClickable(true);}
        else if (nlevel==6){
            levelButton7.setBackgroundResource(R.drawable.ldclocknext);
            levelButton7.setClickable(true);}
        else if (nlevel==7){
            levelButton8.setBackgroundResource(R.drawable.ldclocknext);
            levelButton8.setClickable(true);}
        else if (nlevel==8){
            levelButton9.setBackgroundResource(R.drawable.ldclocknext);
            levelButton9.setClickable(true);}
    }
    /**
     * scoreD is the total needed to open the tapped level. The text shows scoreD minus the current
     * score, which is above zero because onClick calls this only while nlevel is below that level,
     * meaning the score is below scoreD.
     */
    public void unlock(int scoreD) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevel);

        // The window background is transparent, so only the unlock layout's own drawing shows
        // around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView head = (TextView) dialog.findViewById(R.id.headingtext);
        TextView text = (TextView) dialog.findViewById(R.id.textd1);
        text.setText(String.format("You need %d more points to unlock this level", Integer.valueOf(scoreD - score)));
        Button ok = (Button) dialog.findViewById(R.id.ok);
        // OK only closes the dialog; nothing is written and the level stays locked.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reads only the keys of the subject named by kodi: its completed level (default 1) and its
     * per-level scores (default 0). The fields filled are savedScore1 through 25 for GK, through
     * 15 for Maths and English, and through 6 for Malayalam. Other fields are not cleared here.
     */
    private void loadscore(){
        SharedPreferences pref = getActivity().getSharedPreferences("myPrefsKey",getActivity().MODE_PRIVATE);
        kodi=pref.getInt("kodi", 0);
        // The editor is committed only in the GK branch; the other subjects only read.
        SharedPreferences.Editor editor = pref.edit();
        switch (kodi){case 0:
            completedLevel = pref.getInt("gkcl", 1);
            savedScore1 = pref.getInt("gkhs1", 0);
            savedScore2 = pref.getInt("gkhs2", 0);
            savedScore3 = pref.getInt("gkhs3", 0);
            savedScore4 = pref.getInt("gkhs4", 0);
            savedScore5 = pref.getInt("gkhs5", 0);
            savedScore6 = pref.getInt("gkhs6", 0);
            savedScore7 = pref.getInt("gkhs7", 0);
            savedScore8 = pref.getInt("gkhs8", 0);
            savedScore9 = pref.getInt("gkhs9", 0);
            savedScore10 = pref.getInt("gkhs10", 0);
            savedScore11 = pref.getInt("gkhs11", 0);
            savedScore12 = pref.getInt("gkhs12", 0);
            savedScore13 = pref.getInt("gkhs13", 0);
            savedScore14 = pref.getInt("gkhs14", 0);
            savedScore15 = pref.getInt("gkhs15", 0);
            savedScore16 = pref.getInt("gkhs16", 0);
            savedScore17 = pref.getInt("gkhs17", 0);
            savedScore18 = pref.getInt("gkhs18", 0);
            savedScore19 = pref.getInt("gkhs19", 0);
            savedScore20 = pref.getInt("gkhs20", 0);
            savedScore21 = pref.getInt("gkhs21", 0);
            savedScore22 = pref.getInt("gkhs22", 0);
            savedScore23 = pref.getInt("gkhs23", 0);
            savedScore24 = pref.getInt("gkhs24", 0);
            savedScore25 = pref.getInt("gkhs25", 0);
            // Only the GK branch writes a total, under ldcgkscore: the sum of the 25 scores just read.
            score = savedScore1 + savedScore2 + savedScore3 + savedScore4 + savedScore5 + savedScore6 + savedScore7 + savedScore8 + savedScore9
                    + savedScore10 + savedScore11 + savedScore12 + savedScore13 + savedScore14 + savedScore15 + savedScore16 + savedScore17 + savedScore18
                    + savedScore19 + savedScore20 + savedScore21 + savedScore22 + savedScore23 + savedScore24 + savedScore25;
            // commit writes synchronously before returning, so the stored GK total matches the
            // fields just read.
            editor.putInt("ldcgkscore", score);
            editor.commit();
            break;case 1:
            completedLevel = pref.getInt("mathscl", 1);
            savedScore1 = pref.getInt("maths1", 0);
            savedScore2 = pref.getInt("maths2", 0);
            savedScore3 = pref.getInt("maths3", 0);
            savedScore4 = pref.getInt("maths4", 0);
            savedScore5 = pref.getInt("maths5", 0);
            savedScore6 = pref.getInt("maths6", 0);
            savedScore7 = pref.getInt("maths7", 0);
            savedScore8 = pref.getInt("maths8", 0);
            savedScore9 = pref.getInt("maths9", 0);
            savedScore10 = pref.getInt("maths10", 0);
            savedScore11 = pref.getInt("maths11", 0);
            savedScore12 = pref.getInt("maths12", 0);
            savedScore13 = pref.getInt("maths13", 0);
            savedScore14 = pref.getInt("maths14", 0);
            savedScore15 = pref.getInt("maths15", 0);
            break;case 2:
            completedLevel = pref.getInt("etestcl", 1);
            savedScore1 = pref.getInt("etest1", 0);
            savedScore2 = pref.getInt("etest2", 0);
            savedScore3 = pref.getInt("etest3", 0);
            savedScore4 = pref.getInt("etest4", 0);
            savedScore5 = pref.getInt("etest5", 0);
            savedScore6 = pref.getInt("etest6", 0);
            savedScore7 = pref.getInt("etest7", 0);
            savedScore8 = pref.getInt("etest8", 0);
            savedScore9 = pref.getInt("etest9", 0);
            savedScore10 = pref.getInt("etest10", 0);
            savedScore11 = pref.getInt("etest11", 0);
            savedScore12 = pref.getInt("etest12", 0);
            savedScore13 = pref.getInt("etest13", 0);
            savedScore14 = pref.getInt("etest14", 0);
            savedScore15 = pref.getInt("etest15", 0);
            break;case 3:
                completedLevel = pref.getInt("malcl", 1);
                savedScore1 = pref.getInt("mal1", 0);
                savedScore2 = pref.getInt("mal2", 0);
                savedScore3 = pref.getInt("mal3", 0);
                savedScore4 = pref.getInt("mal4", 0);
                savedScore5 = pref.getInt("mal5", 0);
                savedScore6 = pref.getInt("mal6", 0);
                break;}
    }
    /**
     * Only subject 3 hides tiles 6 to 9 with their image, title and score; other subjects keep all
     * nine. Running after nextlevel keeps these tiles unclickable even when nextlevel reopened
     * tile 6 at nlevel 5.
     */
    private void hidelevels(){
        kodi=getActivity().getSharedPreferences("myPrefsKey",getActivity().MODE_PRIVATE).getInt("kodi", 0);
        switch (kodi){case 3:
                levelButton6.setVisibility(levelButton6.INVISIBLE);
                levelImage6.setVisibility(levelImage6.INVISIBLE);
                levelTitle6.setVisibility(levelTitle6.INVISIBLE);
                scoreView6.setVisibility(scoreView6.INVISIBLE);
                levelButton6.setClickable(false);
                levelButton7.setVisibility(levelButton7.INVISIBLE);
                levelImage7.setVisibility(levelImage7.INVISIBLE);
                levelTitle7.setVisibility(levelTitle7.INVISIBLE);
                scoreView7.setVisibility(scoreView7.INVISIBLE);
                levelButton7.setClickable(false);
                levelButton8.setVisibility(levelButton8.INVISIBLE);
                levelImage8.setVisibility(levelImage8.INVISIBLE);
                levelTitle8.setVisibility(levelTitle8.INVISIBLE);
                scoreView8.setVisibility(scoreView8.INVISIBLE);
                levelButton8.setClickable(false);
                levelButton8.setVisibility(levelButton8.INVISIBLE);
                levelImage8.setVisibility(levelImage8.INVISIBLE);
                levelTitle8.setVisibility(levelTitle8.INVISIBLE);
                scoreView8.setVisibility(scoreView8.INVISIBLE);
                levelButton8.setClickable(false);
                levelButton9.setVisibility(levelButton9.INVISIBLE);
                levelImage9.setVisibility(levelImage9.INVISIBLE);
                levelTitle9.setVisibility(levelTitle9.INVISIBLE);
                scoreView9.setVisibility(scoreView9.INVISIBLE);
                levelButton9.setClickable(false);
                levelButton9.setVisibility(levelButton9.INVISIBLE);
        }
    }
}
