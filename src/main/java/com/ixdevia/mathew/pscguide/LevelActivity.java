/*
 * Builds a 25-level selection screen from scores kept in the private "myPrefsKey" preferences, and
 * sends each tap either into QuizActivity or to a dialog for a locked level. onCreate reads the
 * per-level scores "key1" to "key25", the "sound" switch and "cl", and fills each level's score
 * label. It then runs availablelevels() and nextlevel() in that order: the first sets nlevel and
 * locks every level above it, and the second makes the frame just above nlevel tappable again.
 * onClick compares the tapped level with nlevel to either start a quiz or call unlock(), which
 * shows how many points are still missing. The sound field is both the on/off switch and the
 * playback volume for every button sound.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * One activity holds all 25 levels as parallel numbered fields, so any per-level change has to be
 * made to the matching frame, label, image, score view, stored score, switch case and threshold
 * branch together.
 */
public class LevelActivity extends Activity implements View.OnClickListener {
    Button backButton, soundsetting1;
    /**
     * lev and qno hold the tapped level and its question offset for the quiz. nlevel is the
     * highest open level, set by availablelevels(), and cl is the value read from "cl". sound is 1
     * or 0 and is passed directly as the left and right volume, so 1 plays at full volume and 0 is
     * silent.
     */
    int lev = 1, level = 1, nlevel = 1, qno = 0, cl = 1, unlockFlag = 0, sound = 1, length = 0,storedScore25=0;
    /**
     * storedScoreN holds the value read from preference "key" + N, for example storedScore7 from
     * "key7". score is their total, and it is the only input to the unlock thresholds.
     */
    int storedScore1 = 0, storedScore2 = 0, storedScore3 = 0, storedScore4 = 0, storedScore5 = 0, storedScore6 = 0, storedScore7 = 0, storedScore8 = 0, storedScore9 = 0, storedScore10 = 0, storedScore11 = 0, storedScore12 = 0, storedScore13 = 0, storedScore14 = 0, storedScore15 = 0, storedScore16 = 0, storedScore17 = 0, storedScore18 = 0, storedScore19 = 0, storedScore20 = 0, storedScore21 = 0, storedScore22 = 0, storedScore23 = 0, storedScore24 = 0, score;
    /**
     * In every group of numbered views, index N belongs to level N and is looked up from the ids
     * flN, levN, imN and svN in onCreate. The frame is the tap target and the other three are its
     * contents, which are hidden while the level is locked.
     */
    FrameLayout levelFrame1, levelFrame2, levelFrame3, levelFrame4, levelFrame5, levelFrame6, levelFrame7, levelFrame8, levelFrame9, levelFrame10, levelFrame11, levelFrame12, levelFrame13, levelFrame14, levelFrame15, levelFrame16, levelFrame17, levelFrame18, levelFrame19, levelFrame20, levelFrame21, levelFrame22, levelFrame23, levelFrame24, levelFrame25;
    TextView textView1, levelLabel1, levelLabel2, levelLabel3, levelLabel4, levelLabel5, levelLabel6, levelLabel7, levelLabel8, levelLabel9, levelLabel10, levelLabel11, levelLabel12, levelLabel13, levelLabel14, levelLabel15, levelLabel16, levelLabel17, levelLabel18, levelLabel19, levelLabel20, levelLabel21, levelLabel22, levelLabel23, levelLabel24;
    TextView levelLabel25, scoreView1, scoreView2, scoreView3, scoreView4, scoreView5, scoreView6, scoreView7, scoreView8, scoreView9, scoreView10, scoreView11, scoreView12, scoreView13;
    TextView scoreView14, scoreView15, scoreView16, scoreView17, scoreView18, scoreView19, scoreView20, scoreView21, scoreView22, scoreView23, scoreView24,scoreView25;
    ImageView levelImage1, levelImage2, levelImage3, levelImage4, levelImage5, levelImage6, levelImage7, levelImage8, levelImage9, levelImage10, levelImage11, levelImage12, levelImage13;
    ImageView levelImage14, levelImage15, levelImage16, levelImage17, levelImage18, levelImage19, levelImage20, levelImage21, levelImage22, levelImage23, levelImage24,levelImage25;
    TextView head;
    /**
     * A new player is created for every button sound and releases itself when playback ends, so
     * this field only ever points at the latest one.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        backButton = (Button) findViewById(R.id.back);
        // The display width in pixels becomes the width of each of the three tables, so every
        // table spans the whole screen.
        Display display = getWindowManager().getDefaultDisplay();
        int wid = display.getWidth();
        display.getHeight();

        TableLayout tv1 = (TableLayout) findViewById(R.id.tv1);
        TableLayout tv2 = (TableLayout) findViewById(R.id.tv2);
        TableLayout tv3 = (TableLayout) findViewById(R.id.tv3);
        // These are the tables' existing LayoutParams objects, edited in place; no new params
        // object is created or set.
        ViewGroup.LayoutParams params1 = tv1.getLayoutParams();
        ViewGroup.LayoutParams params2 = tv2.getLayoutParams();
        ViewGroup.LayoutParams params3 = tv3.getLayoutParams();
        params1.width = wid;
        params2.width = wid;
        params3.width = wid;
        SharedPreferences prefs;
        // The same preference file and mode are used here, in onClick and in togglesound, so all
        // three see the same sound, cl and score values.
        prefs = getSharedPreferences(
                "myPrefsKey", MODE_PRIVATE);
        // A missing "sound" key counts as 1, so sound is on until togglesound has written a value.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", "" + sound);
        soundsetting1 = (Button) findViewById(R.id.soundButton1);

        // The sound button's image follows the stored value: soundon for 1, soundoff for anything
        // else.
        if (sound == 1) {
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        } else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        // A missing "cl" key counts as 1. onClick compares the tapped level with this value before
        // writing a new one.
        cl = prefs.getInt("cl", 1);

        // Each level's score is stored under "key" followed by its number. A level whose key has
        // never been written counts as 0, both in its label and in the total.
        storedScore1 = prefs.getInt("key" + 1, 0);
        storedScore2 = prefs.getInt("key" + 2, 0);
        storedScore3 = prefs.getInt("key" + 3, 0);
        storedScore4 = prefs.getInt("key" + 4, 0);
        storedScore5 = prefs.getInt("key" + 5, 0);
        storedScore6 = prefs.getInt("key" + 6, 0);
        storedScore7 = prefs.getInt("key" + 7, 0);
        storedScore8 = prefs.getInt("key" + 8, 0);
        storedScore9 = prefs.getInt("key" + 9, 0);
        storedScore10 = prefs.getInt("key" + 10, 0);
        storedScore11 = prefs.getInt("key" + 11, 0);
        storedScore12 = prefs.getInt("key" + 12, 0);
        storedScore13 = prefs.getInt("key" + 13, 0);
        storedScore14 = prefs.getInt("key" + 14, 0);
        storedScore15 = prefs.getInt("key" + 15, 0);
        storedScore16 = prefs.getInt("key" + 16, 0);
        storedScore17 = prefs.getInt("key" + 17, 0);
        storedScore18 = prefs.getInt("key" + 18, 0);
        storedScore19 = prefs.getInt("key" + 19, 0);
        storedScore20 = prefs.getInt("key" + 20, 0);
        storedScore21 = prefs.getInt("key" + 21, 0);
        storedScore22 = prefs.getInt("key" + 22, 0);
        storedScore23 = prefs.getInt("key" + 23, 0);
        storedScore24 = prefs.getInt("key" + 24, 0);
        storedScore25 = prefs.getInt("key" + 25, 0);

        level = prefs.getInt("sound", 10);
        Log.v("hhhg", "" + level);
        // Total score drives every unlock threshold in availablelevels(). It is the sum of all 25
        // stored level scores.
        score = storedScore1 + storedScore2 + storedScore3 + storedScore4 + storedScore5 + storedScore6 + storedScore7 + storedScore8
                + storedScore9 + storedScore10 + storedScore11 + storedScore12 + storedScore13 + storedScore14 + storedScore15 + storedScore16 + storedScore17
                + storedScore18 + storedScore19 + storedScore20 + storedScore21 + storedScore22 + storedScore23 + storedScore24+storedScore25;
        // The score views are looked up after the scores are read because they are filled right
        // after, at setText.
        scoreView1 = (TextView) findViewById(R.id.sv1);
        scoreView2 = (TextView) findViewById(R.id.sv2);
        scoreView3 = (TextView) findViewById(R.id.sv3);
        scoreView4 = (TextView) findViewById(R.id.sv4);
        scoreView5 = (TextView) findViewById(R.id.sv5);
        scoreView6 = (TextView) findViewById(R.id.sv6);
        scoreView7 = (TextView) findViewById(R.id.sv7);
        scoreView8 = (TextView) findViewById(R.id.sv8);
        scoreView9 = (TextView) findViewById(R.id.sv9);
        scoreView10 = (TextView) findViewById(R.id.sv10);
        scoreView11 = (TextView) findViewById(R.id.sv11);
        scoreView12 = (TextView) findViewById(R.id.sv12);
        scoreView13 = (TextView) findViewById(R.id.sv13);
        scoreView14 = (TextView) findViewById(R.id.sv14);
        scoreView15 = (TextView) findViewById(R.id.sv15);
        scoreView16 = (TextView) findViewById(R.id.sv16);
        scoreView17 = (TextView) findViewById(R.id.sv17);
        scoreView18 = (TextView) findViewById(R.id.sv18);
        scoreView19 = (TextView) findViewById(R.id.sv19);
        scoreView20 = (TextView) findViewById(R.id.sv20);
        scoreView21 = (TextView) findViewById(R.id.sv21);
        scoreView22 = (TextView) findViewById(R.id.sv22);
        scoreView23 = (TextView) findViewById(R.id.sv23);
        scoreView24 = (TextView) findViewById(R.id.sv24);
        scoreView25=(TextView) findViewById(R.id.sv25);

        levelLabel1 = (TextView) findViewById(R.id.lev1);
        levelLabel2 = (TextView) findViewById(R.id.lev2);
        levelLabel3 = (TextView) findViewById(R.id.lev3);
        levelLabel4 = (TextView) findViewById(R.id.lev4);
        levelLabel5 = (TextView) findViewById(R.id.lev5);
        levelLabel6 = (TextView) findViewById(R.id.lev6);
        levelLabel7 = (TextView) findViewById(R.id.lev7);
        levelLabel8 = (TextView) findViewById(R.id.lev8);
        levelLabel9 = (TextView) findViewById(R.id.lev9);
        levelLabel10 = (TextView) findViewById(R.id.lev10);
        levelLabel11 = (TextView) findViewById(R.id.lev11);
        levelLabel12 = (TextView) findViewById(R.id.lev12);
        levelLabel13 = (TextView) findViewById(R.id.lev13);
        levelLabel14 = (TextView) findViewById(R.id.lev14);
        levelLabel15 = (TextView) findViewById(R.id.lev15);
        levelLabel16 = (TextView) findViewById(R.id.lev16);
        levelLabel17 = (TextView) findViewById(R.id.lev17);
        levelLabel18 = (TextView) findViewById(R.id.lev18);
        levelLabel19 = (TextView) findViewById(R.id.lev19);
        levelLabel20 = (TextView) findViewById(R.id.lev20);
        levelLabel21 = (TextView) findViewById(R.id.lev21);
        levelLabel22 = (TextView) findViewById(R.id.lev22);
        levelLabel23 = (TextView) findViewById(R.id.lev23);
        levelLabel24 = (TextView) findViewById(R.id.lev24);
        levelLabel25 = (TextView) findViewById(R.id.lev25);

        levelImage1 = (ImageView) findViewById(R.id.im1);
        levelImage2 = (ImageView) findViewById(R.id.im2);
        levelImage3 = (ImageView) findViewById(R.id.im3);
        levelImage4 = (ImageView) findViewById(R.id.im4);
        levelImage5 = (ImageView) findViewById(R.id.im5);
        levelImage6 = (ImageView) findViewById(R.id.im6);
        levelImage7 = (ImageView) findViewById(R.id.im7);
        levelImage8 = (ImageView) findViewById(R.id.im8);
        levelImage9 = (ImageView) findViewById(R.id.im9);
        levelImage10 = (ImageView) findViewById(R.id.im10);
        levelImage11 = (ImageView) findViewById(R.id.im11);
        levelImage12 = (ImageView) findViewById(R.id.im12);
        levelImage13 = (ImageView) findViewById(R.id.im13);
        levelImage14 = (ImageView) findViewById(R.id.im14);
        levelImage15 = (ImageView) findViewById(R.id.im15);
        levelImage16 = (ImageView) findViewById(R.id.im16);
        levelImage17 = (ImageView) findViewById(R.id.im17);
        levelImage18 = (ImageView) findViewById(R.id.im18);
        levelImage19 = (ImageView) findViewById(R.id.im19);
        levelImage20 = (ImageView) findViewById(R.id.im20);
        levelImage21 = (ImageView) findViewById(R.id.im21);
        levelImage22 = (ImageView) findViewById(R.id.im22);
        levelImage23 = (ImageView) findViewById(R.id.im23);
        levelImage24 = (ImageView) findViewById(R.id.im24);
        levelImage25 = (ImageView) findViewById(R.id.im25);


        levelFrame1 = (FrameLayout) findViewById(R.id.fl1);
        levelFrame2 = (FrameLayout) findViewById(R.id.fl2);
        levelFrame3 = (FrameLayout) findViewById(R.id.fl3);
        levelFrame4 = (FrameLayout) findViewById(R.id.fl4);
        levelFrame5 = (FrameLayout) findViewById(R.id.fl5);
        levelFrame6 = (FrameLayout) findViewById(R.id.fl6);
        levelFrame7 = (FrameLayout) findViewById(R.id.fl7);
        levelFrame8 = (FrameLayout) findViewById(R.id.fl8);
        levelFrame9 = (FrameLayout) findViewById(R.id.fl9);
        levelFrame10 = (FrameLayout) findViewById(R.id.fl10);
        levelFrame11 = (FrameLayout) findViewById(R.id.fl11);
        levelFrame12 = (FrameLayout) findViewById(R.id.fl12);
        levelFrame13 = (FrameLayout) findViewById(R.id.fl13);
        levelFrame14 = (FrameLayout) findViewById(R.id.fl14);
        levelFrame15 = (FrameLayout) findViewById(R.id.fl15);
        levelFrame16 = (FrameLayout) findViewById(R.id.fl16);
        levelFrame17 = (FrameLayout) findViewById(R.id.fl17);
        levelFrame18 = (FrameLayout) findViewById(R.id.fl18);
        levelFrame19 = (FrameLayout) findViewById(R.id.fl19);
        levelFrame20 = (FrameLayout) findViewById(R.id.fl20);
        levelFrame21 = (FrameLayout) findViewById(R.id.fl21);
        levelFrame22 = (FrameLayout) findViewById(R.id.fl22);
        levelFrame23 = (FrameLayout) findViewById(R.id.fl23);
        levelFrame24 = (FrameLayout) findViewById(R.id.fl24);
        levelFrame25 = (FrameLayout) findViewById(R.id.fl25);

        // The font is loaded from the app's assets folder once and shared by all 25 score labels.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/GoodDog.otf");
        // Each label shows the raw stored score, including for levels that availablelevels() will
        // hide later in onCreate.
        scoreView1.setText(String.valueOf(storedScore1));
        scoreView2.setText(String.valueOf(storedScore2));
        scoreView3.setText(String.valueOf(storedScore3));
        scoreView4.setText(String.valueOf(storedScore4));
        scoreView5.setText(String.valueOf(storedScore5));
        scoreView6.setText(String.valueOf(storedScore6));
        scoreView7.setText(String.valueOf(storedScore7));
        scoreView8.setText(String.valueOf(storedScore8));
        scoreView9.setText(String.valueOf(storedScore9));
        scoreView10.setText(String.valueOf(storedScore10));
        scoreView11.setText(String.valueOf(storedScore11));
        scoreView12.setText(String.valueOf(storedScore12));
        scoreView13.setText(String.valueOf(storedScore13));
        scoreView14.setText(String.valueOf(storedScore14));
        scoreView15.setText(String.valueOf(storedScore15));
        scoreView16.setText(String.valueOf(storedScore16));
        scoreView17.setText(String.valueOf(storedScore17));
        scoreView18.setText(String.valueOf(storedScore18));
        scoreView19.setText(String.valueOf(storedScore19));
        scoreView20.setText(String.valueOf(storedScore20));
        scoreView21.setText(String.valueOf(storedScore21));
        scoreView22.setText(String.valueOf(storedScore22));
        scoreView23.setText(String.valueOf(storedScore23));
        scoreView24.setText(String.valueOf(storedScore24));
        scoreView25.setText(String.valueOf(storedScore25));


        scoreView1.setTypeface(font2);
        scoreView2.setTypeface(font2);
        scoreView3.setTypeface(font2);
        scoreView4.setTypeface(font2);
        scoreView5.setTypeface(font2);
        scoreView6.setTypeface(font2);
        scoreView7.setTypeface(font2);
        scoreView8.setTypeface(font2);
        scoreView9.setTypeface(font2);
        scoreView10.setTypeface(font2);
        scoreView11.setTypeface(font2);
        scoreView12.setTypeface(font2);
        scoreView13.setTypeface(font2);
        scoreView14.setTypeface(font2);
        scoreView15.setTypeface(font2);
        scoreView16.setTypeface(font2);
        scoreView17.setTypeface(font2);
        scoreView18.setTypeface(font2);
        scoreView19.setTypeface(font2);
        scoreView20.setTypeface(font2);
        scoreView21.setTypeface(font2);
        scoreView22.setTypeface(font2);
        scoreView23.setTypeface(font2);
        scoreView24.setTypeface(font2);
        scoreView25.setTypeface(font2);


        // The listeners are attached before availablelevels() runs. Attaching a click listener
        // makes a view clickable, so reversing the order would undo the setClickable(false) calls
        // that lock levels.
        levelFrame1.setOnClickListener(this);
        levelFrame2.setOnClickListener(this);
        levelFrame3.setOnClickListener(this);
        levelFrame4.setOnClickListener(this);
        levelFrame5.setOnClickListener(this);
        levelFrame6.setOnClickListener(this);
        levelFrame7.setOnClickListener(this);
        levelFrame8.setOnClickListener(this);
        levelFrame9.setOnClickListener(this);
        levelFrame10.setOnClickListener(this);
        levelFrame11.setOnClickListener(this);
        levelFrame12.setOnClickListener(this);
        levelFrame13.setOnClickListener(this);
        levelFrame14.setOnClickListener(this);
        levelFrame15.setOnClickListener(this);
        levelFrame16.setOnClickListener(this);
        levelFrame17.setOnClickListener(this);
        levelFrame18.setOnClickListener(this);
        levelFrame19.setOnClickListener(this);
        levelFrame20.setOnClickListener(this);
        levelFrame21.setOnClickListener(this);
        levelFrame22.setOnClickListener(this);
        levelFrame23.setOnClickListener(this);
        levelFrame24.setOnClickListener(this);
        levelFrame25.setOnClickListener(this);


        // The order matters. availablelevels() fixes nlevel and disables every locked frame, and
        // nextlevel() depends on that nlevel to re-enable only the first locked frame so that
        // tapping it can show the unlock dialog.
        availablelevels();
        nextlevel();
    }
    @Override
    public void onClick(View v) {
        // The flag is reset at the start of every tap and set to 1 only when an unlock dialog is
        // shown for this tap.
        unlockFlag = 0;
        // The tap sound plays for every tapped frame, whether it opens a quiz or is locked.
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        // Releasing on completion frees the player's resources without keeping a handle around to
        // stop it later.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // The intent and extras are built before the switch, but they are used only if the tapped
        // level turns out to be open.
        Intent quizIntent = new Intent(this, QuizActivity.class);
        Bundle extras = new Bundle();
        // Each frame id maps to its level number and a question offset of (lev - 1) * 20. For
        // example, fl7 gives lev 7 and qno 120, and fl25 gives lev 25 and qno 480.
        switch (v.getId()) {
            case R.id.fl1:
                qno = 0;
                lev = 1;
                break;
            case R.id.fl2:
                lev = 2;
                qno = 20;
                break;
            case R.id.fl3:
                // Frames 3 to 25 are repainted with framethree when tapped, and frames 1 and 2 are
                // not. If the tapped level is the locked next one, the unlock branch below
                // repaints it with locknext afterwards.
                levelFrame3.setBackgroundResource(R.drawable.framethree);
                lev = 3;
                qno = 40;
                break;
            case R.id.fl4:
                levelFrame4.setBackgroundResource(R.drawable.framethree);
                lev = 4;
                qno = 60;
                break;
            case R.id.fl5:
                levelFrame5.setBackgroundResource(R.drawable.framethree);
                lev = 5;
                qno = 80;
                break;
            case R.id.fl6:
                levelFrame6.setBackgroundResource(R.drawable.framethree);
                lev = 6;
                qno = 100;
                break;
            case R.id.fl7:
                levelFrame7.setBackgroundResource(R.drawable.framethree);
                lev = 7;
                qno = 120;
                break;
            case R.id.fl8:
                levelFrame8.setBackgroundResource(R.drawable.framethree);
                lev = 8;
                qno = 140;
                break;
            case R.id.fl9:
                levelFrame9.setBackgroundResource(R.drawable.framethree);
                lev = 9;
                qno = 160;
                break;
            case R.id.fl10:
                levelFrame10.setBackgroundResource(R.drawable.framethree);
                lev = 10;
                qno = 180;
                break;
            case R.id.fl11:
                levelFrame11.setBackgroundResource(R.drawable.framethree);
                qno = 200;
                lev = 11;
                break;
            case R.id.fl12:
                levelFrame12.setBackgroundResource(R.drawable.framethree);
                lev = 12;
                qno = 220;
                break;
            case R.id.fl13:
                levelFrame13.setBackgroundResource(R.drawable.framethree);
                lev = 13;
                qno = 240;
                break;
            case R.id.fl14:
                levelFrame14.setBackgroundResource(R.drawable.framethree);
                lev = 14;
                qno = 260;
                break;
            case R.id.fl15:
                levelFrame15.setBackgroundResource(R.drawable.framethree);
                lev = 15;
                qno = 280;
                break;
            case R.id.fl16:
                levelFrame16.setBackgroundResource(R.drawable.framethree);
                lev = 16;
                qno = 300;
                break;
            case R.id.fl17:
                levelFrame17.setBackgroundResource(R.drawable.framethree);
                lev = 17;
                qno = 320;
                break;
            case R.id.fl18:
                levelFrame18.setBackgroundResource(R.drawable.framethree);
                lev = 18;
                qno = 340;
                break;
            case R.id.fl19:
                levelFrame19.setBackgroundResource(R.drawable.framethree);
                lev = 19;
                qno = 360;
                break;
            case R.id.fl20:
                levelFrame20.setBackgroundResource(R.drawable.framethree);
                lev = 20;
                qno = 380;
                break;
            case R.id.fl21:
                levelFrame21.setBackgroundResource(R.drawable.framethree);
                lev = 21;
                qno = 400;
                break;
            case R.id.fl22:
                levelFrame22.setBackgroundResource(R.drawable.framethree);
                lev = 22;
                qno = 420;
                break;
            case R.id.fl23:
                levelFrame23.setBackgroundResource(R.drawable.framethree);
                lev = 23;
                qno = 440;
                break;
            case R.id.fl24:
                levelFrame24.setBackgroundResource(R.drawable.framethree);
                lev = 24;
                qno = 460;
                break;
            case R.id.fl25:
                levelFrame25.setBackgroundResource(R.drawable.framethree);
                lev = 25;
                qno = 480;
                break;
        }

        // Writes the tapped level to "cl" when it is open and higher than the value loaded in
        // onCreate. The in-memory cl is not updated here.
        if (lev > cl && lev <= nlevel) {
            SharedPreferences prefs;
            prefs = getSharedPreferences(
                    "myPrefsKey", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("cl", lev);
            editor.commit();
        }
        // An open level starts the quiz with "qno" and "lev" as extras and no animation. finish()
        // removes this screen from the back stack. The method still runs on after finish(), but
        // the unlock branches need lev to be nlevel + 1, so they never fire on the same tap.
        if (lev <= nlevel) {
            extras.putInt("qno", qno);
            extras.putInt("lev", lev);
            quizIntent.putExtras(extras);
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            finish();
        }


            // Only the frame directly above nlevel is clickable while locked, because nextlevel()
            // re-enabled it, so these branches handle exactly that tap. Each one passes the
            // threshold for that level, 15 * (lev - 1). For example, with nlevel 3 a tap on fl4
            // calls unlock(45) and keeps fl4 painted as locknext.
            if (nlevel == 1 && lev == 2) {
                unlockFlag = 1;
                unlock(15);
                levelFrame2.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 2 && lev == 3) {
                unlockFlag = 1;
                unlock(30);
                levelFrame3.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 3 && lev == 4) {
                unlock(45);
                unlockFlag = 1;
                levelFrame4.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 4 && lev == 5) {
                unlock(60);
                levelFrame5.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 5 && lev == 6) {
                unlock(75);
                levelFrame6.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 6 && lev == 7) {
                unlock(90);
                levelFrame7.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 7 && lev == 8) {
                unlock(105);
                levelFrame8.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 8 && lev == 9) {
                unlock(120);
                unlockFlag = 1;
                levelFrame9.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 9 && lev == 10) {
                unlock(135);
                unlockFlag = 1;
                levelFrame10.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 10 && lev == 11) {
                unlock(150);
                levelFrame11.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 11 && lev == 12) {
                unlock(165);
                unlockFlag = 1;
                levelFrame12.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 12 && lev == 13) {
                unlock(180);
                unlockFlag = 1;
                levelFrame13.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 13 && lev == 14) {
                unlock(195);
                unlockFlag = 1;
                levelFrame14.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 14 && lev == 15) {
                unlock(210);
                unlockFlag = 1;
                levelFrame15.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 15 && lev == 16) {
                unlock(225);
                unlockFlag = 1;
                levelFrame16.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 16 && lev == 17) {
                unlock(240);
                unlockFlag = 1;
                levelFrame17.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 17 && lev == 18) {
                unlock(255);
                unlockFlag = 1;
                levelFrame18.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 18 && lev == 19) {
                unlock(270);
                unlockFlag = 1;
                levelFrame19.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 19 && lev == 20) {
                unlock(285);
                unlockFlag = 1;
                levelFrame20.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 20 && lev == 21) {
                unlock(300);
                unlockFlag = 1;
                levelFrame21.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 21 && lev == 22) {
                unlockFlag = 1;
                unlock(315);
                levelFrame22.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 22 && lev == 23) {
                unlockFlag = 1;
                unlock(330);
                levelFrame23.setBackgroundResource(R.drawable.locknext);
            } else if (nlevel == 23 && lev == 24) {
                unlock(345);
                levelFrame24.setBackgroundResource(R.drawable.locknext);
                unlockFlag = 1;
            } else if (nlevel == 24 && lev == 25) {
                unlock(360);
                unlockFlag = 1;
                levelFrame25.setBackgroundResource(R.drawable.locknext);
            }
        }

    /**
     * Works out nlevel from the total score and hides every level the score has not reached. The
     * checks run from level 25 down to level 2, and each failed threshold sets nlevel one lower,
     * so the last check that matches decides the result. Level N needs a score of at least 15 * (N
     * - 1). For example, a score of 38 passes the 30 check but fails 45 and everything above, so
     * levels 4 to 25 are locked and nlevel ends at 3. No branch locks level 1, so nlevel is never
     * below 1.
     */
    public void availablelevels() {
        // A score of 360 or more opens all 25 levels. With that score none of the lower checks
        // match, so nothing is hidden.
        if (score >= 360)
            nlevel = 25;
        if (score < 360) {
            // Locking a level takes four things: the lockgreen background, hiding the level's
            // image, label and score, and making the frame unclickable so taps on it never reach
            // onClick.
            levelFrame25.setBackgroundResource(R.drawable.lockgreen);
            levelImage25.setVisibility(View.INVISIBLE);
            levelLabel25.setVisibility(View.INVISIBLE);
            scoreView25.setVisibility(View.INVISIBLE);
            levelFrame25.setClickable(false);
            // Every failed check overwrites nlevel with the next level down. This is correct only
            // because the checks run in descending order of threshold.
            nlevel = 24;
        }
        if (score < 345) {
            levelFrame24.setBackgroundResource(R.drawable.lockgreen);
            levelFrame24.setClickable(false);
            levelImage24.setVisibility(View.INVISIBLE);
            levelLabel24.setVisibility(View.INVISIBLE);
            scoreView24.setVisibility(View.INVISIBLE);
            nlevel = 23;

        }
        if (score < 330) {
            levelFrame23.setBackgroundResource(R.drawable.lockgreen);
            levelImage23.setVisibility(View.INVISIBLE);
            levelLabel23.setVisibility(View.INVISIBLE);
            scoreView23.setVisibility(View.INVISIBLE);
            levelFrame23.setClickable(false);
            nlevel = 22;

        }
        if (score < 315) {
            levelFrame22.setBackgroundResource(R.drawable.lockgreen);
            levelFrame22.setClickable(false);
            levelImage22.setVisibility(View.INVISIBLE);
            levelLabel22.setVisibility(View.INVISIBLE);
            scoreView22.setVisibility(View.INVISIBLE);
            nlevel = 21;

        }
        if (score < 300) {
            levelFrame21.setBackgroundResource(R.drawable.lockgreen);
            levelFrame21.setClickable(false);
            levelImage21.setVisibility(View.INVISIBLE);
            levelLabel21.setVisibility(View.INVISIBLE);
            scoreView21.setVisibility(View.INVISIBLE);
            nlevel = 20;

        }
        if (score < 285) {
            levelFrame20.setBackgroundResource(R.drawable.lockgreen);
            levelImage20.setVisibility(View.INVISIBLE);
            levelLabel20.setVisibility(View.INVISIBLE);
            scoreView20.setVisibility(View.INVISIBLE);
            levelFrame20.setClickable(false);
            nlevel = 19;

        }
        if (score < 270) {
            levelFrame19.setBackgroundResource(R.drawable.lockgreen);
            levelFrame19.setClickable(false);
            levelImage19.setVisibility(View.INVISIBLE);
            levelLabel19.setVisibility(View.INVISIBLE);
            scoreView19.setVisibility(View.INVISIBLE);
            nlevel = 18;

        }
        if (score < 255) {
            levelFrame18.setBackgroundResource(R.drawable.lockgreen);
            levelFrame18.setClickable(false);
            levelImage18.setVisibility(View.INVISIBLE);
            levelLabel18.setVisibility(View.INVISIBLE);
            scoreView18.setVisibility(View.INVISIBLE);
            nlevel = 17;

        }
        if (score < 240) {
            levelFrame17.setBackgroundResource(R.drawable.lockgreen);
            levelFrame17.setClickable(false);
            levelImage17.setVisibility(View.INVISIBLE);
            levelLabel17.setVisibility(View.INVISIBLE);
            scoreView17.setVisibility(View.INVISIBLE);
            nlevel = 16;

        }
        if (score < 225) {
            levelFrame16.setBackgroundResource(R.drawable.lockgreen);
            levelFrame16.setClickable(false);
            levelImage16.setVisibility(View.INVISIBLE);
            levelLabel16.setVisibility(View.INVISIBLE);
            scoreView16.setVisibility(View.INVISIBLE);
            nlevel = 15;

        }
        if (score < 210) {
            levelFrame15.setBackgroundResource(R.drawable.lockgreen);
            levelFrame15.setClickable(false);
            levelImage15.setVisibility(View.INVISIBLE);
            levelLabel15.setVisibility(View.INVISIBLE);
            scoreView15.setVisibility(View.INVISIBLE);
            nlevel = 14;

        }
        if (score < 195) {
            levelFrame14.setBackgroundResource(R.drawable.lockgreen);
            levelFrame14.setClickable(false);
            levelImage14.setVisibility(View.INVISIBLE);
            levelLabel14.setVisibility(View.INVISIBLE);
            scoreView14.setVisibility(View.INVISIBLE);
            nlevel = 13;

        }
        if (score < 180) {
            levelFrame13.setBackgroundResource(R.drawable.lockgreen);
            levelFrame13.setClickable(false);
            levelImage13.setVisibility(View.INVISIBLE);
            levelLabel13.setVisibility(View.INVISIBLE);
            scoreView13.setVisibility(View.INVISIBLE);
            nlevel = 12;

        }
        if (score < 165) {
            levelFrame12.setBackgroundResource(R.drawable.lockgreen);
            levelFrame12.setClickable(false);
            levelImage12.setVisibility(View.INVISIBLE);
            levelLabel12.setVisibility(View.INVISIBLE);
            scoreView12.setVisibility(View.INVISIBLE);
            nlevel = 11;

        }
        if (score < 150) {
            levelFrame11.setBackgroundResource(R.drawable.lockgreen);
            levelFrame11.setClickable(false);
            levelImage11.setVisibility(View.INVISIBLE);
            levelLabel11.setVisibility(View.INVISIBLE);
            scoreView11.setVisibility(View.INVISIBLE);
            nlevel = 10;

        }
        if (score < 135) {
            levelFrame10.setBackgroundResource(R.drawable.lockgreen);
            levelFrame10.setClickable(false);
            levelImage10.setVisibility(View.INVISIBLE);
            levelLabel10.setVisibility(View.INVISIBLE);
            scoreView10.setVisibility(View.INVISIBLE);
            nlevel = 9;

        }
        if (score < 120) {
            levelFrame9.setBackgroundResource(R.drawable.lockgreen);
            levelFrame9.setClickable(false);
            levelImage9.setVisibility(View.INVISIBLE);
            levelLabel9.setVisibility(View.INVISIBLE);
            scoreView9.setVisibility(View.INVISIBLE);
            nlevel = 8;

        }
        if (score < 105) {
            levelFrame8.setBackgroundResource(R.drawable.lockgreen);
            levelFrame8.setClickable(false);
            levelImage8.setVisibility(View.INVISIBLE);
            levelLabel8.setVisibility(View.INVISIBLE);
            scoreView8.setVisibility(View.INVISIBLE);
            nlevel = 7;

        }
        if (score < 90) {
            levelFrame7.setBackgroundResource(R.drawable.lockgreen);
            levelFrame7.setClickable(false);
            levelImage7.setVisibility(View.INVISIBLE);
            levelLabel7.setVisibility(View.INVISIBLE);
            scoreView7.setVisibility(View.INVISIBLE);
            nlevel = 6;

        }
        if (score < 75) {
            levelFrame6.setBackgroundResource(R.drawable.lockgreen);
            levelFrame6.setClickable(false);
            levelImage6.setVisibility(View.INVISIBLE);
            levelLabel6.setVisibility(View.INVISIBLE);
            scoreView6.setVisibility(View.INVISIBLE);
            nlevel = 5;

        }
        if (score < 60) {
            levelFrame5.setBackgroundResource(R.drawable.lockgreen);
            levelFrame5.setClickable(false);
            levelImage5.setVisibility(View.INVISIBLE);
            levelLabel5.setVisibility(View.INVISIBLE);
            scoreView5.setVisibility(View.INVISIBLE);
            nlevel = 4;

        }
        if (score < 45) {
            levelFrame4.setBackgroundResource(R.drawable.lockgreen);
            levelFrame4.setClickable(false);
            levelImage4.setVisibility(View.INVISIBLE);
            levelLabel4.setVisibility(View.INVISIBLE);
            scoreView4.setVisibility(View.INVISIBLE);
            nlevel = 3;

        }
        if (score < 30) {
            levelFrame3.setBackgroundResource(R.drawable.lockgreen);
            levelFrame3.setClickable(false);
            levelImage3.setVisibility(View.INVISIBLE);
            levelLabel3.setVisibility(View.INVISIBLE);
            scoreView3.setVisibility(View.INVISIBLE);
            nlevel = 2;

        }
        // The lowest check. A score under 15 leaves only level 1 open, and nlevel ends at 1.
        if (score < 15) {
            levelFrame2.setBackgroundResource(R.drawable.lockgreen);
            levelFrame2.setClickable(false);
            levelImage2.setVisibility(View.INVISIBLE);
            levelLabel2.setVisibility(View.INVISIBLE);
            scoreView2.setVisibility(View.INVISIBLE);
            nlevel = 1;

        }

    }
    /**
     * Turns the first locked level, nlevel + 1, into a tappable "next" frame with the locknext
     * background, so that tapping it reaches the unlock branch in onClick. Its image, label and
     * score stay hidden. The three if-chains test the same single value, so at most one branch
     * runs, and when nlevel is 25 none does.
     */
    private void nextlevel() {
        if (nlevel == 1) {
            // setClickable(true) undoes the setClickable(false) that availablelevels() applied to
            // this same frame.
            levelFrame2.setBackgroundResource(R.drawable.locknext);
            levelFrame2.setClickable(true);
        } else if (nlevel == 2) {
            levelFrame3.setBackgroundResource(R.drawable.locknext);
            levelFrame3.setClickable(true);
        } else if (nlevel == 3) {
            levelFrame4.setBackgroundResource(R.drawable.locknext);
            levelFrame4.setClickable(true);
        } else if (nlevel == 4) {
            levelFrame5.setBackgroundResource(R.drawable.locknext);
            levelFrame5.setClickable(true);
        } else if (nlevel == 5) {
            levelFrame6.setBackgroundResource(R.drawable.locknext);
            levelFrame6.setClickable(true);
        } else if (nlevel == 6) {
            levelFrame7.setBackgroundResource(R.drawable.locknext);
            levelFrame7.setClickable(true);
        } else if (nlevel == 7) {
            levelFrame8.setBackgroundResource(R.drawable.locknext);
            levelFrame8.setClickable(true);
        } else if (nlevel == 8) {
            levelFrame9.setBackgroundResource(R.drawable.locknext);
            levelFrame9.setClickable(true);
        } else if (nlevel == 9) {
            levelFrame10.setBackgroundResource(R.drawable.locknext);
            levelFrame10.setClickable(true);
        } else if (nlevel == 10) {
            levelFrame11.setBackgroundResource(R.drawable.locknext);
            levelFrame11.setClickable(true);
        }
        // This chain starts a new if instead of continuing with else-if, which still changes
        // nothing because nlevel matches only one case.
        if (nlevel == 11) {
            levelFrame12.setBackgroundResource(R.drawable.locknext);
            levelFrame12.setClickable(true);
        } else if (nlevel == 12) {
            levelFrame13.setBackgroundResource(R.drawable.locknext);
            levelFrame13.setClickable(true);
        } else if (nlevel == 13) {
            levelFrame14.setBackgroundResource(R.drawable.locknext);
            levelFrame14.setClickable(true);
        } else if (nlevel == 14) {
            levelFrame15.setBackgroundResource(R.drawable.locknext);
            levelFrame15.setClickable(true);
        } else if (nlevel == 15) {
            levelFrame16.setBackgroundResource(R.drawable.locknext);
            levelFrame16.setClickable(true);
        } else if (nlevel == 16) {
            levelFrame17.setBackgroundResource(R.drawable.locknext);
            levelFrame17.setClickable(true);
        } else if (nlevel == 17) {
            levelFrame18.setBackgroundResource(R.drawable.locknext);
            levelFrame18.setClickable(true);
        } else if (nlevel == 18) {
            levelFrame19.setBackgroundResource(R.drawable.locknext);
            levelFrame19.setClickable(true);
        } else if (nlevel == 19) {
            levelFrame20.setBackgroundResource(R.drawable.locknext);
            levelFrame20.setClickable(true);
        } else if (nlevel == 20) {
            levelFrame21.setBackgroundResource(R.drawable.locknext);
            levelFrame21.setClickable(true);
        }
        if (nlevel == 21) {
            levelFrame22.setBackgroundResource(R.drawable.locknext);
            levelFrame22.setClickable(true);
        } else if (nlevel == 22) {
            levelFrame23.setBackgroundResource(R.drawable.locknext);
            levelFrame23.setClickable(true);
        } else if (nlevel == 23) {
            levelFrame24.setBackgroundResource(R.drawable.locknext);
            levelFrame24.setClickable(true);
        }
        else if (nlevel == 24) {
            levelFrame25.setBackgroundResource(R.drawable.locknext);
            levelFrame25.setClickable(true);
        }

    }
    /**
     * Shows a dialog telling the player how many more points a locked level needs. sc is the
     * required total score, and the shown amount is sc - score. For example, unlock(45) with a
     * score of 38 reads "You need 7 more points to unlock this level".
     */
    public void unlock(int sc) {
        // A new dialog is built on every call, so repeated taps on a locked frame each open their
        // own dialog.
        final Dialog dialog = new Dialog(LevelActivity.this);
        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background means only the content of the unlocklevelblack layout
        // is drawn, with no default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView text = (TextView) dialog.findViewById(R.id.textd1);


        // Both fonts are loaded from assets again on every call, one for the heading and one for
        // the message.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/eras.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/chalk.ttf");

        TextView texth = (TextView) dialog.findViewById(R.id.headingtext);
        texth.setTypeface(font2);

        text.setTypeface(font3);
        // %d takes an int, which sc - score is, since both operands are int.
        String message = String.format("You need %d more points to unlock this level",
                (sc - score));
        text.setText(message);
        // The OK button only dismisses the dialog. Nothing is stored, and the level stays locked.
        Button dialogButton = (Button) dialog.findViewById(R.id.ok);

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // The dialog is shown over this activity, which stays open because the locked branch never
        // calls finish().
        dialog.show();

    }

    /**
     * This overload takes the clicked View only so that it can be used as a click handler, and it
     * delegates to back().
     */
    public void back(View v) {
        back();
    }

    /**
     * Plays the back sound at the current volume, marks the back button as pressed, and returns to
     * MainLevelActivity. Both FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0)
     * suppress the switch animation. finish() removes this screen so it is not left under the new
     * one.
     */
    public void back() {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        backButton.setBackgroundResource(R.drawable.backbuttonc);
        Intent intent = new Intent(this, MainLevelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * super.onBackPressed() is not called, so the back key always goes to MainLevelActivity
     * through back() instead of the default back navigation.
     */
    @Override
    public void onBackPressed() {
        backButton.setBackgroundResource(R.drawable.backbuttonc);
        back();
    }

    /**
     * Flips the sound setting, saves it, and updates the button image. The change affects the next
     * sound played, because every play reads the sound field as its volume.
     */
    public void togglesound(View v) {

        SharedPreferences prefs;
        prefs = getSharedPreferences(
                "myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // XOR with 1 swaps 1 and 0, so the values this code writes are only ever 1 or 0.
        sound = sound ^ 1;
        editor.putInt("sound", sound);
        // commit() writes the new value synchronously, so the next screen that reads "sound" sees
        // it.
        editor.commit();
        // The image always matches the new value: soundon for 1, soundoff for 0.
        if (sound == 1) {
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        } else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        Log.v("", "" + sound);
    }

}
