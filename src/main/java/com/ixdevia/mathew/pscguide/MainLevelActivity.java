/*
 * A submenu screen that reads per-level points from the "myPrefsKey" shared preferences and turns
 * three point totals into counts of unlocked levels, shown as "n/25", "n/45" and "n/10". Each
 * navigation handler plays a click sound at volume soundState and greys its button. Some handlers
 * also store a "flag" preference of 0, 1 or 2 recording the chosen mode. Each then starts the next
 * activity with no transition and finishes this one. The sound setting is read once in onCreate,
 * flipped by togglesound and written back under "sound". The partScore fields are scratch space
 * shared by all three load methods, so each call overwrites what the previous call left there.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.PagerActivity.EnglishTestPager;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerGKEnglishActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.ViewPagerStyle1Activity;

public class MainLevelActivity extends Activity {
/**
 * Scratch values filled by whichever load method ran last; they are not kept per category, so read
 * them only right after the load call that filled them.
 */
int score,partScore1,partScore2,partScore3,partScore4,partScore5,partScore6,partScore7,partScore8,partScore9,
partScore10,partScore11,partScore12,partScore13,partScore14,partScore15,partScore16,partScore17,partScore18,partScore19,
partScore20,partScore21,partScore22,partScore23,partScore24,partScore25,partScore26,partScore27,partScore28,partScore29,
partScore30,partScore31,partScore32,partScore33,partScore34,partScore35,partScore36,partScore37,partScore38,partScore39,
partScore40,partScore41,partScore42,partScore43,partScore44,partScore45,partScore46,partScore47;
/**
 * The load methods leave raw point totals here, but after onCreate finishes these hold
 * unlocked-level counts instead.
 */
int englishTestScore,malayalamScore,englishScore;
TextView englishTestScoreText, malayalamScoreText,englishScoreText;
Button oldTestButton,newTestButton,englishTestButton,backButton,timeAttackButton,cfButton, soundButton;
MediaPlayer mediaPlayer;
/**
 * 1 means sound on and 0 means off; the value is passed straight to MediaPlayer.setVolume, so 0
 * plays the click silently rather than skipping it.
 */
int soundState=1;
int length=0;
TextView placeholderTextView;
    int partScore48=0;

@Override

protected void onCreate(Bundle savedInstanceState) {  
super.onCreate(savedInstanceState);  
setContentView(R.layout.activity_submenu);
    getApplicationContext();
    SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
    // A missing "sound" entry defaults to 1, so a fresh install starts with sound on.
    soundState=pres.getInt("sound",1);

	Typeface.createFromAsset(getAssets(), "fonts/eras.ttf");
    malayalamScoreText=(TextView) findViewById(R.id.gkmalayalamscore);

    englishScoreText=(TextView) findViewById(R.id.englishscore);


    englishTestScoreText =(TextView) findViewById(R.id.testscore);


    // One level is unlocked per 15 points, capped at the number of levels
    malayalamScore=loadmalscore();
    // Integer division gives one level per full 15 points, and the increment keeps the first level
    // open even with no points. For example, 40 points gives 40/15 = 2, then 3 levels; 0 points
    // gives 1. Any total of 360 or more (24*15) ends at the cap of 25.
    malayalamScore/=15;

    if(malayalamScore<25)malayalamScore++;
    else malayalamScore=25;

    englishScore=loadengscore();
    englishScore/=15;
    // Same rule as above, giving a result from 1 to 45. A total of 660 or more (44*15) reaches the
    // cap.
    if (englishScore<45)englishScore++;
    else englishScore=45;
    englishTestScore=loadescore();
    englishTestScore/=15;
    // Same rule, giving 1 to 10 unlocked test levels; 135 points (9*15) or more reaches the cap.
    if(englishTestScore<10)englishTestScore++;
    else englishTestScore=10;




    malayalamScoreText.setText(malayalamScore+"/25");
    englishScoreText.setText(englishScore+"/45");
    englishTestScoreText.setText(englishTestScore+"/10");

    oldTestButton = (Button) findViewById(R.id.button4);
    newTestButton = (Button) findViewById(R.id.button5);
    englishTestButton = (Button) findViewById(R.id.button6);
    cfButton = (Button) findViewById(R.id.button7);
    timeAttackButton = (Button) findViewById(R.id.button8);

    backButton = (Button) findViewById(R.id.back);
    soundButton =(Button) findViewById(R.id.soundButton1);

    // The icon is set from the stored setting so it matches the sound state before any toggle.
    if(soundState==1)soundButton.setBackgroundResource(R.drawable.soundon);
        else soundButton.setBackgroundResource(R.drawable.soundoff);

}

/**
 * Opens the pager for "flag" mode 0. Each click creates a new MediaPlayer and stores it in the
 * field, replacing the earlier reference; the earlier player is released by its own completion
 * listener.
 */
public void oldT(View v)
{
    mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
    // The int 0 or 1 widens to float, so both channels get either full volume or silence.
    mediaPlayer.setVolume(soundState,soundState);
    mediaPlayer.start();
    // The method reference fits OnCompletionListener because release is called on the player that
    // finished, freeing it once the click has played.
    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    // Greyed text gives press feedback; the screen finishes a few steps later.
    oldTestButton.setTextColor(Color.parseColor("#9c9b9a"));
    Intent play = new Intent(this,ViewPagerStyle1Activity.class);
    play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    getApplicationContext();
    SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
    SharedPreferences.Editor editor=pres.edit();
    editor.putInt("flag",0);
    // commit writes the flag synchronously before startActivity, so the launched pager can read
    // which mode was chosen.
    editor.commit();
    startActivity(play);
    // Together with FLAG_ACTIVITY_NO_ANIMATION, passing 0, 0 turns off both the enter and the exit
    // animation.
    overridePendingTransition(0, 0);
    finish();
}
/**
 * Same sequence as oldT, but stores flag 1 and opens ViewPagerGKEnglishActivity.
 */
public void newT(View v)
{
    mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
    mediaPlayer.setVolume(soundState,soundState);
    mediaPlayer.start();
    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    newTestButton.setTextColor(Color.parseColor("#9c9b9a"));
    Intent play = new Intent(this,ViewPagerGKEnglishActivity.class);
    play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    getApplicationContext();
    SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
    SharedPreferences.Editor editor=pres.edit();
    editor.putInt("flag",1);
    editor.commit();
    startActivity(play);
    overridePendingTransition(0, 0);
    finish();
}
    /**
     * Same sequence as oldT, but stores flag 2 and opens EnglishTestPager.
     */
    public void english(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(soundState,soundState);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        englishTestButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this,EnglishTestPager.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext();
        SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
        SharedPreferences.Editor editor=pres.edit();
        editor.putInt("flag",2);
        editor.commit();
        startActivity(play);
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * Unlike the three pager handlers, this one writes no "flag", so the stored value from the
     * last pager choice stays unchanged.
     */
    public void cf(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(soundState,soundState);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        cfButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this,CFLevelActivity.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(play);
        overridePendingTransition(0, 0);
        finish();
    }
    /**
     * Same pattern as cf, opening TimeAttacklevel; the "flag" preference is not touched.
     */
    public void timeattck(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(soundState,soundState);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        timeAttackButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this,TimeAttacklevel.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(play);
        overridePendingTransition(0, 0);
        finish();
    }
    public void togglesound(View v)
    {
        getApplicationContext();
        SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
        SharedPreferences.Editor editor=pres.edit();
        // XOR with 1 maps 1 to 0 and 0 to 1, so repeated taps alternate only while the stored
        // value is 0 or 1.
        soundState=soundState^1;
        editor.putInt("sound",soundState);
        editor.commit();
        if(soundState==1)soundButton.setBackgroundResource(R.drawable.soundon);
        else soundButton.setBackgroundResource(R.drawable.soundoff);
        // Logs the new state with an empty tag at verbose level.
        Log.v("",soundState+"");
    }
    /**
     * Shows the pressed back image first, then uses the same exit path as the hardware back key.
     */
    public void back(View v)
{
    backButton.setBackgroundResource(R.drawable.backbuttonc);
    back();
}
    /**
     * Plays the buttonb sound rather than buttonf, starts MainActivity without animation, and
     * finishes this screen.
     */
    public void back()
{
    mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
    mediaPlayer.setVolume(soundState,soundState);
    mediaPlayer.start();
    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    Intent intent = new Intent(this,MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
}
@Override
public void onBackPressed() {
  back();
}
    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop()
    {
        super.onStop();
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onDestroy() {
        // Only the most recent player is held in the field, and it is null if no button was
        // pressed. Earlier players were already released by their completion listeners.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
    /**
     * Sums key1 through key25, counting any missing key as 0. It overwrites partScore1 to
     * partScore25 and the malayalamScore field with the raw total; onCreate then converts that
     * total to a level count. For example, if only key1=10 and key2=20 are stored, it returns 30.
     */
    public int loadmalscore(){
        getApplicationContext();
        SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
        partScore1= pres.getInt("key1", 0);
        partScore2= pres.getInt("key2", 0);
        partScore3= pres.getInt("key3", 0);
        partScore4= pres.getInt("key4", 0);
        partScore5= pres.getInt("key5", 0);
        partScore6= pres.getInt("key6", 0);
        partScore7= pres.getInt("key7", 0);
        partScore8= pres.getInt("key8", 0);
        partScore9= pres.getInt("key9", 0);
        partScore10= pres.getInt("key10", 0);
        partScore11= pres.getInt("key11", 0);
        partScore12= pres.getInt("key12", 0);
        partScore13= pres.getInt("key13", 0);
        partScore14= pres.getInt("key14", 0);
        partScore15= pres.getInt("key15", 0);
        partScore16= pres.getInt("key16", 0);
        partScore17= pres.getInt("key17", 0);
        partScore18= pres.getInt("key18", 0);
        partScore19= pres.getInt("key19", 0);
        partScore20= pres.getInt("key20", 0);
        partScore21= pres.getInt("key21", 0);
        partScore22= pres.getInt("key22", 0);
        partScore23= pres.getInt("key23", 0);
        partScore24= pres.getInt("key24", 0);
        partScore25= pres.getInt("key25", 0);
        malayalamScore = partScore1+ partScore2+ partScore3+ partScore4+ partScore5+ partScore6+ partScore7+ partScore8+ partScore9+ partScore10+
                partScore11+ partScore12+ partScore13+ partScore14+ partScore15+ partScore16+ partScore17+ partScore18+ partScore19+ partScore20+
                partScore21+ partScore22+ partScore23+ partScore24+ partScore25;
        return malayalamScore;
    }
    /**
     * Sums newt1 through newt48, with missing keys counted as 0. It uses partScore48 for the
     * forty-eighth value and leaves the raw total in englishScore.
     */
    public int loadengscore(){
        getApplicationContext();
        SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
        partScore1= pres.getInt("newt1", 0);
        partScore2= pres.getInt("newt2", 0);
        partScore3= pres.getInt("newt3", 0);
        partScore4= pres.getInt("newt4", 0);
        partScore5= pres.getInt("newt5", 0);
        partScore6= pres.getInt("newt6", 0);
        partScore7= pres.getInt("newt7", 0);
        partScore8= pres.getInt("newt8", 0);
        partScore9= pres.getInt("newt9", 0);
        partScore10= pres.getInt("newt10", 0);
        partScore11= pres.getInt("newt11", 0);
        partScore12= pres.getInt("newt12", 0);
        partScore13= pres.getInt("newt13", 0);
        partScore14= pres.getInt("newt14", 0);
        partScore15= pres.getInt("newt15", 0);
        partScore16= pres.getInt("newt16", 0);
        partScore17= pres.getInt("newt17", 0);
        partScore18= pres.getInt("newt18", 0);
        partScore19= pres.getInt("newt19", 0);
        partScore20= pres.getInt("newt20", 0);
        partScore21= pres.getInt("newt21", 0);
        partScore22= pres.getInt("newt22", 0);
        partScore23= pres.getInt("newt23", 0);
        partScore24= pres.getInt("newt24", 0);
        partScore25= pres.getInt("newt25", 0);
        partScore26= pres.getInt("newt26", 0);
        partScore27= pres.getInt("newt27", 0);
        partScore28= pres.getInt("newt28", 0);
        partScore29= pres.getInt("newt29", 0);
        partScore30= pres.getInt("newt30", 0);
        partScore31= pres.getInt("newt31", 0);
        partScore32= pres.getInt("newt32", 0);
        partScore33= pres.getInt("newt33", 0);
        partScore34= pres.getInt("newt34", 0);
        partScore35= pres.getInt("newt35", 0);
        partScore36= pres.getInt("newt36", 0);
        partScore37= pres.getInt("newt37", 0);
        partScore38= pres.getInt("newt38", 0);
        partScore39= pres.getInt("newt39", 0);
        partScore40= pres.getInt("newt40", 0);
        partScore41= pres.getInt("newt41", 0);
        partScore42= pres.getInt("newt42", 0);
        partScore43= pres.getInt("newt43", 0);
        partScore44= pres.getInt("newt44", 0);
        partScore45= pres.getInt("newt45", 0);
        partScore46= pres.getInt("newt46", 0);
        partScore47= pres.getInt("newt47", 0);
        partScore48= pres.getInt("newt48", 0);
        englishScore = partScore1+ partScore2+ partScore3+ partScore4+ partScore5+ partScore6+ partScore7+ partScore8+ partScore9+ partScore10+
                partScore11+ partScore12+ partScore13+ partScore14+ partScore15+ partScore16+ partScore17+ partScore18+ partScore19+ partScore20+
                partScore21+ partScore22+ partScore23+ partScore24+ partScore25+ partScore26+ partScore27+ partScore28+ partScore29+ partScore30+
                partScore31+ partScore32+ partScore33+ partScore34+ partScore35+ partScore36+ partScore37+ partScore38+ partScore39+ partScore40+
                partScore41+ partScore42+ partScore43+ partScore44+ partScore45+ partScore46+ partScore47+partScore48;
        return englishScore;
    }
    /**
     * Sums only engkey1 through engkey10. partScore11 and above keep whatever an earlier load left
     * there, but they are not included in this total.
     */
    public int loadescore(){
        getApplicationContext();
        SharedPreferences pres=getSharedPreferences("myPrefsKey",MODE_PRIVATE);
        partScore1= pres.getInt("engkey1", 0);
        partScore2= pres.getInt("engkey2", 0);
        partScore3= pres.getInt("engkey3", 0);
        partScore4= pres.getInt("engkey4", 0);
        partScore5= pres.getInt("engkey5", 0);
        partScore6= pres.getInt("engkey6", 0);
        partScore7= pres.getInt("engkey7", 0);
        partScore8= pres.getInt("engkey8", 0);
        partScore9= pres.getInt("engkey9", 0);
        partScore10= pres.getInt("engkey10", 0);


        englishTestScore = partScore1+ partScore2+ partScore3+ partScore4+ partScore5+ partScore6+ partScore7+ partScore8+ partScore9+ partScore10;
        return englishTestScore;
    }
}
