/*
 * Shows a grid of seventeen quiz levels with their saved scores and decides which levels are open
 * from the total of those scores. onCreate reads the sound flag, the per-level scores and the
 * highest level opened so far from the "myPrefsKey" preferences, then binds the views. It then
 * runs availablelevels, which locks levels and sets nlevel, and after that nextlevel, which makes
 * the first locked level tappable. A tap on an open level launches QuizActivityCF with a question
 * offset and level number. A tap on the next locked level shows a dialog with the points still
 * missing. The back paths return to MainLevelActivity, and togglesound flips and saves the sound
 * flag that is also used as playback volume.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * The activity is its own click listener, so a single onClick serves all seventeen level frames
 * and tells them apart by view id.
 */
public class CFLevelActivity extends Activity implements View.OnClickListener{

    /**
     * Numbered views map one-to-one to levels: levelTextN, scoreTextN, levelIconN and levelFrameN
     * all belong to level N.
     */
    TextView levelText1,levelText2,levelText3,levelText4,levelText5,levelText6,levelText7,
            levelText8,levelText9,levelText10,levelText11,levelText12,levelText13,levelText14,levelText15,levelText16,levelText17
            ,levelText18,levelText19,levelText20,levelText21,levelText22,levelText23,levelText24,levelText25;
    TextView scoreText1,scoreText2,scoreText3,scoreText4,scoreText5,scoreText6,scoreText7,
            scoreText8,scoreText9,scoreText10,scoreText11,scoreText12,scoreText13,scoreText14,scoreText15,scoreText16,scoreText17,scoreText18,
    scoreText19,scoreText20,scoreText21,scoreText22,scoreText23,scoreText24,scoreText25;
    /**
     * lev is the level picked by the last tap and defaults to 1 before any tap. nlevel is the
     * highest open level as computed by availablelevels, from 1 to 17.
     */
    int lev=1,level=1,nlevel=1;
    TextView head,textView1;
    ImageView levelIcon1,levelIcon2,levelIcon3,levelIcon4,levelIcon5,levelIcon6,levelIcon7,
            levelIcon8,levelIcon9,levelIcon10,levelIcon11,levelIcon12,levelIcon13,levelIcon14,levelIcon15,levelIcon16,levelIcon17,
            levelIcon18,levelIcon19,levelIcon20,levelIcon21,levelIcon22,levelIcon23,levelIcon24,levelIcon25;
    /**
     * Only frames 1 to 17 are looked up in onCreate, so levelFrame18 and above stay null;
     * nextlevel checks levelFrame18 against null before touching it.
     */
    FrameLayout levelFrame1,levelFrame2,levelFrame3,levelFrame4,levelFrame5,levelFrame6,levelFrame7,
            levelFrame8,levelFrame9,levelFrame10,levelFrame11,levelFrame12,levelFrame13,levelFrame14,levelFrame15,levelFrame16,levelFrame17,levelFrame18,
            levelFrame19,levelFrame20,levelFrame21,levelFrame22,levelFrame23,levelFrame24,levelFrame25;
    /**
     * Question offset for the tapped level, set in the onClick switch and passed to the quiz as
     * the "qno" extra.
     */
    int qno =0;
    /**
     * partScoreN holds the stored score of level N under the key "keycfN", read with a default of
     * 0, so a level never played counts as 0.
     */
    int partScore1,partScore2,partScore3,partScore4,partScore5,partScore6,partScore7,partScore8,
            partScore9,partScore10,partScore11,partScore12,partScore13,partScore14,partScore15,partScore16,partScore17,
            partScore18,partScore19,partScore20,partScore21,partScore22,partScore23,partScore24;
    /**
     * Sum of the seventeen level scores plus 200; it is compared against the unlock thresholds in
     * availablelevels and unlock.
     */
    int score;
    /**
     * Highest level number saved under "cfcl", read once in onCreate and compared in onClick to
     * decide whether to store a newer value.
     */
    int cl = 1;
    /**
     * Cleared at the start of each tap and set to 1 whenever the tapped level is the locked one
     * that opens the unlock dialog.
     */
    int unlockPending=0 ;
    Button backButton;
    /**
     * A new player is created for every button sound and released by its own completion listener,
     * so this field only points at the latest one.
     */
    MediaPlayer mediaPlayer;
    /**
     * 1 means sound on and 0 means off; the same value is passed to setVolume, which gives full
     * volume or silence.
     */
    int sound=1;
    int length=0;
    Button soundButton;
    int partScore25=0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levelcf);
        backButton=(Button)findViewById(R.id.back);
        // The display width is applied to both tables so that each one fills the screen
        // horizontally.
        int  wid = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();

        TableLayout layout = (TableLayout) findViewById(R.id.tv1);
         TableLayout   layout2 = (TableLayout) findViewById( R.id.tv2);
        ViewGroup.LayoutParams params=layout.getLayoutParams();
        ViewGroup.LayoutParams params2=layout2.getLayoutParams();
        params.width=wid;
        params2.width=wid;
        getApplicationContext();
        // Every read and write in this class goes through the same private preferences file, so
        // the sound flag and level data are shared with the other screens that use it.
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound = pres.getInt("sound", 1);
        Log.v("hhhdddda", "" + sound);
        soundButton = (Button) findViewById(R.id.soundButton1);
        // The button art reflects the saved flag as soon as the screen opens, before the user
        // toggles anything.
        if (sound == 1) {
            soundButton.setBackgroundResource(R.drawable.soundon);
        } else {
            soundButton.setBackgroundResource(R.drawable.soundoff);
        }
        // Defaults to 1 when nothing has been stored yet, so the first tapped open level above 1
        // will be saved.
        cl=pres.getInt("cfcl", 1);

        // Keys run "keycf1" to "keycf17" in step with the level numbers; the default 0 covers
        // levels with no stored result.
        partScore1=pres.getInt("keycf1",0);
        partScore2=pres.getInt("keycf2",0);
        partScore3=pres.getInt("keycf3",0);
        partScore4=pres.getInt("keycf4",0);
        partScore5=pres.getInt("keycf5",0);
        partScore6=pres.getInt("keycf6",0);
        partScore7=pres.getInt("keycf7",0);
        partScore8=pres.getInt("keycf8",0);
        partScore9=pres.getInt("keycf9",0);
        partScore10=pres.getInt("keycf10",0);
        partScore11=pres.getInt("keycf11",0);
        partScore12=pres.getInt("keycf12",0);
        partScore13=pres.getInt("keycf13",0);
        partScore14=pres.getInt("keycf14",0);
        partScore15=pres.getInt("keycf15",0);
        partScore16=pres.getInt("keycf16",0);
        partScore17=pres.getInt("keycf17",0);

        level = pres.getInt("sound", 10);
        Log.v("hhhg", "" + level);
        // total of all level scores plus a base of 200
        score=partScore1+partScore2+partScore3+partScore4+partScore5+partScore6+partScore7+
                partScore8+partScore9+partScore10+partScore11+partScore12+partScore13+partScore14+partScore15+partScore16+partScore17+200;


        scoreText1=(TextView)findViewById(R.id.sv1);
        scoreText2=(TextView)findViewById(R.id.sv2);
        scoreText3=(TextView)findViewById(R.id.sv3);
        scoreText4=(TextView)findViewById(R.id.sv4);
        scoreText5=(TextView)findViewById(R.id.sv5);
        scoreText6=(TextView)findViewById(R.id.sv6);
        scoreText7=(TextView)findViewById(R.id.sv7);
        scoreText8=(TextView)findViewById(R.id.sv8);
        scoreText9=(TextView)findViewById(R.id.sv9);
        scoreText10=(TextView)findViewById(R.id.sv10);
        scoreText11=(TextView)findViewById(R.id.sv11);
        scoreText12=(TextView)findViewById(R.id.sv12);
        scoreText13=(TextView)findViewById(R.id.sv13);
        scoreText14=(TextView)findViewById(R.id.sv14);
        scoreText15=(TextView)findViewById(R.id.sv15);
        scoreText16=(TextView)findViewById(R.id.sv16);
        scoreText17=(TextView)findViewById(R.id.sv17);

        levelIcon1 = (ImageView) findViewById(R.id.im1);
        levelIcon2 = (ImageView) findViewById(R.id.im2);
        levelIcon3 = (ImageView) findViewById(R.id.im3);
        levelIcon4 = (ImageView) findViewById(R.id.im4);
        levelIcon5 = (ImageView) findViewById(R.id.im5);
        levelIcon6 = (ImageView) findViewById(R.id.im6);
        levelIcon7 = (ImageView) findViewById(R.id.im7);
        levelIcon8 = (ImageView) findViewById(R.id.im8);
        levelIcon9 = (ImageView) findViewById(R.id.im9);
        levelIcon10= (ImageView) findViewById(R.id.im10);
        levelIcon11= (ImageView) findViewById(R.id.im11);
        levelIcon12= (ImageView) findViewById(R.id.im12);
        levelIcon13= (ImageView) findViewById(R.id.im13);
        levelIcon14= (ImageView) findViewById(R.id.im14);
        levelIcon15= (ImageView) findViewById(R.id.im15);
        levelIcon16= (ImageView) findViewById(R.id.im16);
        levelIcon17= (ImageView) findViewById(R.id.im17);

        levelFrame1 = (FrameLayout) findViewById(R.id.fl1);
        levelFrame2 = (FrameLayout) findViewById(R.id.fl2);
        levelFrame3 = (FrameLayout) findViewById(R.id.fl3);
        levelFrame4 = (FrameLayout) findViewById(R.id.fl4);
        levelFrame5 = (FrameLayout) findViewById(R.id.fl5);
        levelFrame6 = (FrameLayout) findViewById(R.id.fl6);
        levelFrame7 = (FrameLayout) findViewById(R.id.fl7);
        levelFrame8 = (FrameLayout) findViewById(R.id.fl8);
        levelFrame9 = (FrameLayout) findViewById(R.id.fl9);
        levelFrame10 =(FrameLayout)findViewById(R.id.fl10);
        levelFrame11 =(FrameLayout)findViewById(R.id.fl11);
        levelFrame12 =(FrameLayout)findViewById(R.id.fl12);
        levelFrame13 =(FrameLayout)findViewById(R.id.fl13);
        levelFrame14 =(FrameLayout)findViewById(R.id.fl14);
        levelFrame15 =(FrameLayout)findViewById(R.id.fl15);
        levelFrame16 =(FrameLayout)findViewById(R.id.fl16);
        levelFrame17 =(FrameLayout)findViewById(R.id.fl17);

        levelText1=(TextView)findViewById(R.id.lev1);
        levelText2=(TextView)findViewById(R.id.lev2);
        levelText3=(TextView)findViewById(R.id.lev3);
        levelText4=(TextView)findViewById(R.id.lev4);
        levelText5=(TextView)findViewById(R.id.lev5);
        levelText6=(TextView)findViewById(R.id.lev6);
        levelText7=(TextView)findViewById(R.id.lev7);
        levelText8=(TextView)findViewById(R.id.lev8);
        levelText9=(TextView)findViewById(R.id.lev9);
        levelText10=(TextView)findViewById(R.id.lev10);
        levelText11=(TextView)findViewById(R.id.lev11);
        levelText12=(TextView)findViewById(R.id.lev12);
        levelText13=(TextView)findViewById(R.id.lev13);
        levelText14=(TextView)findViewById(R.id.lev14);
        levelText15=(TextView)findViewById(R.id.lev15);
        levelText16=(TextView)findViewById(R.id.lev16);
        levelText17=(TextView)findViewById(R.id.lev17);


        // The font is loaded once from assets and shared by all seventeen score labels.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/GoodDog.otf");

        scoreText1.setText(String.valueOf(partScore1));
        scoreText2.setText(String.valueOf(partScore2));
        scoreText3.setText(String.valueOf(partScore3));
        scoreText4.setText(String.valueOf(partScore4));
        scoreText5.setText(String.valueOf(partScore5));
        scoreText6.setText(String.valueOf(partScore6));
        scoreText7.setText(String.valueOf(partScore7));
        scoreText8.setText(String.valueOf(partScore8));
        scoreText9.setText(String.valueOf(partScore9));
        scoreText10.setText(String.valueOf(partScore10));
        scoreText11.setText(String.valueOf(partScore11));
        scoreText12.setText(String.valueOf(partScore12));
        scoreText13.setText(String.valueOf(partScore13));
        scoreText14.setText(String.valueOf(partScore14));
        scoreText15.setText(String.valueOf(partScore15));
        scoreText16.setText(String.valueOf(partScore16));
        scoreText17.setText(String.valueOf(partScore17));

        scoreText1.setTypeface(font2);
        scoreText2.setTypeface(font2);
        scoreText3.setTypeface(font2);
        scoreText4.setTypeface(font2);
        scoreText5.setTypeface(font2);
        scoreText6.setTypeface(font2);
        scoreText7.setTypeface(font2);
        scoreText8.setTypeface(font2);
        scoreText9.setTypeface(font2);
        scoreText10.setTypeface(font2);
        scoreText11.setTypeface(font2);
        scoreText12.setTypeface(font2);
        scoreText13.setTypeface(font2);
        scoreText14.setTypeface(font2);
        scoreText15.setTypeface(font2);
        scoreText16.setTypeface(font2);
        scoreText17.setTypeface(font2);

        // Listeners are attached before availablelevels runs. Android's setOnClickListener makes a
        // view clickable again, so doing it later would undo the setClickable(false) on locked
        // frames.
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

        // Order matters: nextlevel reads the nlevel value that availablelevels sets, and it
        // re-enables one frame that availablelevels has just disabled.
        availablelevels();
        nextlevel();
    }
    /**
     * Handles a tap on any level frame. The switch maps the frame to lev and qno, an open level
     * (lev <= nlevel) saves progress and starts the quiz, and the single tappable locked level
     * (lev == nlevel + 1) shows the unlock dialog instead.
     */
    public void onClick(View v) {
        unlockPending=0;
        // The tap sound plays whether or not the level turns out to be open.
        mediaPlayer=MediaPlayer.create(this,R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        // Releasing on completion frees the native player without the activity keeping track of
        // it.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        Intent quizIntent = new Intent(CFLevelActivity.this, QuizActivityCF.class);
        Bundle bundle = new Bundle();
        // Each case switches the frame to the pressed art and sets lev and qno. The offsets rise
        // by 20 per level (1200, 1220, 1240, 1260), then jump to 1500 at level 5 and rise by 20
        // again up to 1740 at level 17.
        switch (v.getId()) {
            case R.id.fl1:
                levelFrame1.setBackgroundResource(R.drawable.framethree);
                qno = 1200;
                lev = 1;
                break;
            case R.id.fl2:
                levelFrame2.setBackgroundResource(R.drawable.framethree);
                lev = 2;
                qno = 1220;
                break;
            case R.id.fl3:
                levelFrame3.setBackgroundResource(R.drawable.framethree);
                lev = 3;
                qno = 1240;
                break;
            case R.id.fl4:
                levelFrame4.setBackgroundResource(R.drawable.framethree);
                lev = 4;
                qno = 1260;
                break;
            case R.id.fl5:
                levelFrame5.setBackgroundResource(R.drawable.framethree);
                lev = 5;
                qno = 1500;
                break;
            case R.id.fl6:
                levelFrame6.setBackgroundResource(R.drawable.framethree);
                lev = 6;
                qno = 1520;
                break;
            case R.id.fl7:
                levelFrame7.setBackgroundResource(R.drawable.framethree);
                lev = 7;
                qno = 1540;
                break;
            case R.id.fl8:
                levelFrame8.setBackgroundResource(R.drawable.framethree);
                lev = 8;
                qno = 1560;
                break;
            case R.id.fl9:
                levelFrame9.setBackgroundResource(R.drawable.framethree);
                lev = 9;
                qno = 1580;
                break;
            case R.id.fl10:
                levelFrame10.setBackgroundResource(R.drawable.framethree);
                lev = 10;
                qno = 1600;
                break;
            case R.id.fl11:
                levelFrame11.setBackgroundResource(R.drawable.framethree);
                qno = 1620;
                lev = 11;
                break;
            case R.id.fl12:
                levelFrame12.setBackgroundResource(R.drawable.framethree);
                lev = 12;
                qno = 1640;
                break;
            case R.id.fl13:
                levelFrame13.setBackgroundResource(R.drawable.framethree);
                lev = 13;
                qno = 1660;
                break;
            case R.id.fl14:
                levelFrame14.setBackgroundResource(R.drawable.framethree);
                lev = 14;
                qno = 1680;
                break;
            case R.id.fl15:
                levelFrame15.setBackgroundResource(R.drawable.framethree);
                lev = 15;
                qno = 1700;
                break;
            case R.id.fl16:
                levelFrame16.setBackgroundResource(R.drawable.framethree);
                lev = 16;
                qno = 1720;
                break;
            case R.id.fl17:
                levelFrame17.setBackgroundResource(R.drawable.framethree);
                lev = 17;
                qno = 1740;
                break;
        }
        // cl holds the value read from "cfcl" in onCreate; a higher open level tapped is stored back there.
        if(lev>cl&&lev<=nlevel) {
            // The write uses commit, which is synchronous, so the new "cfcl" value is on disk
            // before the quiz screen starts.
            getApplicationContext();
            SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pres.edit();
            editor.putInt("cfcl", lev);
            editor.commit();
        }
        // Only levels within nlevel start the quiz. finish() removes this screen from the back
        // stack, but the method keeps running; the lock branches below need lev == nlevel + 1, so
        // they never fire after a quiz launch.
        if(lev<=nlevel) {
            bundle.putInt("qno", qno);
            bundle.putInt("lev", lev);
            quizIntent.putExtras(bundle);
            quizIntent.addFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            finish();
        }
        // Each branch matches the one locked frame that nextlevel made clickable. For nlevel k it
        // asks unlock for 15*k, the score level k+1 needs. Example: nlevel 16 with score 230 and a
        // tap on level 17 gives unlock(240), so the dialog shows 10 more points.
        if(nlevel==1 && lev==2)
        {        unlockPending=1;
            unlock(15);
            // The frame is reset to the locknext art here because the switch above has just set it
            // to the pressed art.
            levelFrame2.setBackgroundResource(R.drawable.locknext);}
        else if(nlevel==2 && lev==3){
            unlockPending=1;
            unlock(30);
            levelFrame3.setBackgroundResource(R.drawable.locknext);}
        else if(nlevel==3 && lev==4){
            unlock(45);unlockPending=1;
            levelFrame4.setBackgroundResource(R.drawable.locknext);}
        else if(nlevel==4 && lev==5){
            unlock(60);
            levelFrame5.setBackgroundResource(R.drawable.locknext);
            unlockPending=1;
        }
        else if(nlevel==5 && lev==6){
            unlock(75);
            levelFrame6.setBackgroundResource(R.drawable.locknext); unlockPending=1;}
        else if(nlevel==6 && lev==7){
            unlock(90);
            levelFrame7.setBackgroundResource(R.drawable.locknext);  unlockPending=1;}
        else if(nlevel==7 && lev==8){
            unlock(105);
            levelFrame8.setBackgroundResource(R.drawable.locknext);  unlockPending=1;}
        else if(nlevel==8 && lev==9){
            unlock(120); unlockPending=1;
            levelFrame9.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==9 && lev==10){
            unlock(135);unlockPending=1;
            levelFrame10.setBackgroundResource(R.drawable.locknext);  }
        else if(nlevel==10 && lev==11){
            unlock(150);
            levelFrame11.setBackgroundResource(R.drawable.locknext); unlockPending=1;}
        else if(nlevel==11 && lev==12){
            unlock(165);unlockPending=1;
            levelFrame12.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==12 && lev==13){
            unlock(180);unlockPending=1;
            levelFrame13.setBackgroundResource(R.drawable.locknext);  }
        else if(nlevel==13 && lev==14){
            unlock(195);unlockPending=1;
            levelFrame14.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==14 && lev==15){
            unlock(210);unlockPending=1;
            levelFrame15.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==15 && lev==16){
            unlock(225);unlockPending=1;
            levelFrame16.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==16 && lev==17){
            unlock(240);unlockPending=1;
            levelFrame17.setBackgroundResource(R.drawable.locknext); }
        else if(nlevel==17 && lev==18){
            unlock(255);unlockPending=1;
            levelFrame18.setBackgroundResource(R.drawable.locknext); }

    }
    // locks every level whose score threshold has not been reached and sets nlevel to the highest open one
    public void availablelevels()
    {
        // Only a score of 240 or more leaves all seventeen levels open; every lower score is
        // caught by the next check.
        if(score>=240)
            nlevel=17;
        if(score<240){
            // A locked frame gets the lock art, stops taking taps, and hides its icon, level label
            // and score label.
            levelFrame17.setBackgroundResource(R.drawable.lockgreen);
            levelFrame17.setClickable(false);
            levelIcon17.setVisibility(View.INVISIBLE);
            levelText17.setVisibility(View.INVISIBLE);
            scoreText17.setVisibility(View.INVISIBLE);
            nlevel=16;
        }
        if(score<225) {
            levelFrame16.setBackgroundResource(R.drawable.lockgreen);
            levelFrame16.setClickable(false);
            levelIcon16.setVisibility(View.INVISIBLE);
            levelText16.setVisibility(View.INVISIBLE);
            scoreText16.setVisibility(View.INVISIBLE);
            nlevel=15;
        }
        if(score<210){
            levelFrame15.setBackgroundResource(R.drawable.lockgreen);
            levelFrame15.setClickable(false);
            levelIcon15.setVisibility(View.INVISIBLE);
            levelText15.setVisibility(View.INVISIBLE);
            scoreText15.setVisibility(View.INVISIBLE);
            nlevel=14;
        }
        if(score<195) {
            levelFrame14.setBackgroundResource(R.drawable.lockgreen);
            levelFrame14.setClickable(false);
            levelIcon14.setVisibility(View.INVISIBLE);
            levelText14.setVisibility(View.INVISIBLE);
            scoreText14.setVisibility(View.INVISIBLE);
            nlevel=13;
        }
        if(score<180){
            levelFrame13.setBackgroundResource(R.drawable.lockgreen);
            levelFrame13.setClickable(false);
            levelIcon13.setVisibility(View.INVISIBLE);
            levelText13.setVisibility(View.INVISIBLE);
            scoreText13.setVisibility(View.INVISIBLE);
            nlevel=12;
        }
        if(score<165) {
            levelFrame12.setBackgroundResource(R.drawable.lockgreen);
            levelFrame12.setClickable(false);
            levelIcon12.setVisibility(View.INVISIBLE);
            levelText12.setVisibility(View.INVISIBLE);
            scoreText12.setVisibility(View.INVISIBLE);
            nlevel=11;
        }
        if(score<150) {
            levelFrame11.setBackgroundResource(R.drawable.lockgreen);
            levelFrame11.setClickable(false);
            levelIcon11.setVisibility(View.INVISIBLE);
            levelText11.setVisibility(View.INVISIBLE);
            scoreText11.setVisibility(View.INVISIBLE);
            nlevel=10;
        }
        if(score<135) {
            levelFrame10.setBackgroundResource(R.drawable.lockgreen);
            levelFrame10.setClickable(false);
            levelIcon10.setVisibility(View.INVISIBLE);
            levelText10.setVisibility(View.INVISIBLE);
            scoreText10.setVisibility(View.INVISIBLE);
            nlevel=9;
        }
        if(score<120) {
            levelFrame9.setBackgroundResource(R.drawable.lockgreen);
            levelFrame9.setClickable(false);
            levelIcon9.setVisibility(View.INVISIBLE);
            levelText9.setVisibility(View.INVISIBLE);
            scoreText9.setVisibility(View.INVISIBLE);
            nlevel=8;
        }
        if(score<105) {
            levelFrame8.setBackgroundResource(R.drawable.lockgreen);
            levelFrame8.setClickable(false);
            levelIcon8.setVisibility(View.INVISIBLE);
            levelText8.setVisibility(View.INVISIBLE);
            scoreText8.setVisibility(View.INVISIBLE);
            nlevel=7;
        }
        if(score<90) {
            levelFrame7.setBackgroundResource(R.drawable.lockgreen);
            levelFrame7.setClickable(false);
            levelIcon7.setVisibility(View.INVISIBLE);
            levelText7.setVisibility(View.INVISIBLE);
            scoreText7.setVisibility(View.INVISIBLE);
            nlevel=6;
        }
        if(score<75) {
            levelFrame6.setBackgroundResource(R.drawable.lockgreen);
            levelFrame6.setClickable(false);
            levelIcon6.setVisibility(View.INVISIBLE);
            levelText6.setVisibility(View.INVISIBLE);
            scoreText6.setVisibility(View.INVISIBLE);
            nlevel=5;
        }
        if(score<60) {
            levelFrame5.setBackgroundResource(R.drawable.lockgreen);
            levelFrame5.setClickable(false);
            levelIcon5.setVisibility(View.INVISIBLE);
            levelText5.setVisibility(View.INVISIBLE);
            scoreText5.setVisibility(View.INVISIBLE);
            nlevel=4;
        }
        if(score<45) {
            levelFrame4.setBackgroundResource(R.drawable.lockgreen);
            levelFrame4.setClickable(false);
            levelIcon4.setVisibility(View.INVISIBLE);
            levelText4.setVisibility(View.INVISIBLE);
            scoreText4.setVisibility(View.INVISIBLE);
            nlevel=3;
        }
        if(score<30) {
            levelFrame3.setBackgroundResource(R.drawable.lockgreen);
            levelFrame3.setClickable(false);
            levelIcon3.setVisibility(View.INVISIBLE);
            levelText3.setVisibility(View.INVISIBLE);
            scoreText3.setVisibility(View.INVISIBLE);
            nlevel=2;
        }
        if(score<15) {
            levelFrame2.setBackgroundResource(R.drawable.lockgreen);
            levelFrame2.setClickable(false);
            levelIcon2.setVisibility(View.INVISIBLE);
            levelText2.setVisibility(View.INVISIBLE);
            scoreText2.setVisibility(View.INVISIBLE);
            nlevel=1;
        }
    }
    // marks the first locked level as the next one to unlock
    private void nextlevel(){
        if(nlevel==1)
        {
            levelFrame2.setBackgroundResource(R.drawable.locknext);
            levelFrame2.setClickable(true);
        }
        else if(nlevel==2){
            levelFrame3.setBackgroundResource(R.drawable.locknext);
            levelFrame3.setClickable(true);}
        else if(nlevel==3){
            levelFrame4.setBackgroundResource(R.drawable.locknext);
            levelFrame4.setClickable(true);}
        else if(nlevel==4){
            levelFrame5.setBackgroundResource(R.drawable.locknext);
            levelFrame5.setClickable(true);
        }
        else if(nlevel==5){
            levelFrame6.setBackgroundResource(R.drawable.locknext);
            levelFrame6.setClickable(true); }
        else if(nlevel==6){
            levelFrame7.setBackgroundResource(R.drawable.locknext);
            levelFrame7.setClickable(true);}
        else if(nlevel==7){
            levelFrame8.setBackgroundResource(R.drawable.locknext);
            levelFrame8.setClickable(true);}
        else if(nlevel==8){
            levelFrame9.setBackgroundResource(R.drawable.locknext);
            levelFrame9.setClickable(true); }
        else if(nlevel==9){
            levelFrame10.setBackgroundResource(R.drawable.locknext);
            levelFrame10.setClickable(true);  }
        else if(nlevel==10){
            levelFrame11.setBackgroundResource(R.drawable.locknext);
            levelFrame11.setClickable(true);
        }
        // This starts a new if chain instead of continuing the else-if chain above, but every
        // branch tests a different value of nlevel, so at most one branch across both chains runs.
        if(nlevel==11){
            levelFrame12.setBackgroundResource(R.drawable.locknext);
            levelFrame12.setClickable(true); }
        else if(nlevel==12){
            levelFrame13.setBackgroundResource(R.drawable.locknext);
            levelFrame13.setClickable(true);
        }
        else if(nlevel==13){
            levelFrame14.setBackgroundResource(R.drawable.locknext);
            levelFrame14.setClickable(true);
        }
        else if(nlevel==14){
            levelFrame15.setBackgroundResource(R.drawable.locknext);
            levelFrame15.setClickable(true);
        }
        else if(nlevel==15){
            levelFrame16.setBackgroundResource(R.drawable.locknext);
            levelFrame16.setClickable(true);
        }
        else if(nlevel==16){
            levelFrame17.setBackgroundResource(R.drawable.locknext);
            levelFrame17.setClickable(true);
        }
        else if(nlevel==17 && levelFrame18 != null){
            levelFrame18.setBackgroundResource(R.drawable.locknext);
            levelFrame18.setClickable(true);
        }

    }
    /**
     * Shows a modal dialog stating how many points short the score is of the threshold n. Callers
     * pass 15*nlevel, so when score is at least 15*(nlevel-1) the number shown is between 1 and
     * 15. Example: n 225 with score 212 shows 13.
     */
    public void unlock(int n)
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.unlocklevelblack);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = (TextView) dialog.findViewById(R.id.textd1);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/eras.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/chalk.ttf");
        TextView texth=(TextView)dialog.findViewById(R.id.headingtext);
        texth.setTypeface(font2);
        text.setTypeface(font3);
        // The shortfall is computed here from the score field rather than passed in, so it uses
        // the total worked out in onCreate.
        text.setText(String.format("You need %d more points to unlock this level", n-score));

        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        // The OK button only dismisses the dialog; level state is not changed by it.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
    /**
     * This public method takes a single View parameter, the form Android requires for an onClick
     * handler named in a layout, and it delegates to back().
     */
    public void back(View v) {
        back();
    }
    /**
     * Plays the back sound, swaps the button art, opens MainLevelActivity without animation and
     * finishes this activity, so returning from there will not land here again.
     */
    public void back(){
        mediaPlayer=MediaPlayer.create(this,R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        backButton.setBackgroundResource(R.drawable.backbuttonc);

        Intent intent = new Intent(CFLevelActivity.this, MainLevelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Passing 0 and 0 suppresses the transition animation for this switch as well, together
        // with the NO_ANIMATION flag on the intent.
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * super.onBackPressed is not called; back() does the navigation and the finish itself.
     */
    public void onBackPressed() {
        // Back button pressed
        backButton.setBackgroundResource(R.drawable.backbuttonc);
        back();
    }
    /**
     * Flips the sound flag between 1 and 0, saves it at once under "sound" and updates the button
     * art. Later button sounds use the new value as their volume.
     */
    public void togglesound(View v) {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        // XOR with 1 turns 1 into 0 and 0 into 1.
        sound ^= 1;
        editor.putInt("sound", sound);
        // commit writes synchronously, so the new setting is already stored when any later screen
        // reads "sound".
        editor.commit();
        if (sound == 1) {
            soundButton.setBackgroundResource(R.drawable.soundon);
        } else {
            soundButton.setBackgroundResource(R.drawable.soundoff);
        }
        Log.v("", "" + sound);
    }
}
