/*
 * Builds a category menu that shows one progress figure per subject, lets the user toggle button
 * sounds, and opens a pager screen for the chosen subject. On create it reads the "sound" flag and
 * the per-subject score keys from the "myPrefsKey" preferences, then scales each sum into a capped
 * counter. Each subject handler plays a click, stores a number from 0 to 3 under "kodi" and starts
 * that subject's pager before finishing this screen. The four loader methods share the scoreSlot
 * and score fields as scratch space, so each call overwrites what the previous one left.
 */
package com.ixdevia.mathew.pscguide.yy;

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

import com.ixdevia.mathew.pscguide.MainActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCEtestPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCGKPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMalayalamPagerActivity;
import com.ixdevia.mathew.pscguide.PagerActivity.LDCMathsPagerActivity;
import com.ixdevia.mathew.pscguide.R;

public class CatMenuActivity extends Activity
{
    /**
     * Bound in onCreate; the handlers grey the text of the first three after a press and swap
     * backButton's drawable.
     */
    Button gkButton, mathsButton, englishButton, malayalamButton, extraButton, backButton;
    MediaPlayer mediaPlayer;
    /**
     * sound holds 0 or 1 and is passed straight to setVolume as both channel volumes, so 0 mutes
     * clicks and 1 plays them at full level.
     */
    int sound=1, length=0, scoreSlot48=0, score, scoreSlot1, scoreSlot2, scoreSlot3, scoreSlot4,scoreSlot5,scoreSlot6,scoreSlot7,scoreSlot8, scoreSlot9
            , scoreSlot10, scoreSlot11, scoreSlot12, scoreSlot13, scoreSlot14, scoreSlot15, scoreSlot16, scoreSlot17,scoreSlot18,scoreSlot19,scoreSlot20,scoreSlot21,scoreSlot22,scoreSlot23,scoreSlot24,scoreSlot25
            , scoreSlot26, scoreSlot27, scoreSlot28, scoreSlot29, scoreSlot30, scoreSlot31, scoreSlot32, scoreSlot33, scoreSlot34, scoreSlot35, scoreSlot36
            ,scoreSlot37,scoreSlot38, scoreSlot39, scoreSlot40, scoreSlot41, scoreSlot42, scoreSlot43, scoreSlot44, scoreSlot45, scoreSlot46, scoreSlot47;

    /**
     * Hold the scaled display values, not the raw preference sums the loaders return.
     */
    int scoregk,scoremaths,scoreetest,scoremalayalam;
    TextView gk, maths, grammer, malayalam;
    Button soundsetting1;
    TextView labelView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ldc_activity_submenu);
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        // A missing key defaults to 1, so sounds are on until the user first toggles them.
        sound = pres.getInt("sound", 1);
        Typeface.createFromAsset(getAssets(), "fonts/eras.ttf");

//      Text Layouts
        gk=(TextView)findViewById(R.id.gk);
        maths=(TextView)findViewById(R.id.maths);

        grammer=(TextView)findViewById(R.id.etestscore);
        malayalam=(TextView)findViewById(R.id.malayalamscore);

        // Integer division by 15, then plus one below the cap. A sum of 0 shows 1/25, a sum of 150
        // shows 11/25, and a sum of 360 or more shows 25/25.
        scoregk=loadgkscore();
        scoregk=scoregk/15;
        if(scoregk<25)
        {
            scoregk=scoregk+1;
        }
        else
        {
            scoregk=25;
        }
        gk.setText(scoregk+"/25");

        scoremaths=loadmathsscore();
        scoremaths=scoremaths/15;
        // Maths and the E-test use a cap of 15. A sum of 200 gives 200/15 = 13, then 14.
        if(scoremaths<15)
        {
            scoremaths=scoremaths+1;
        }
        else
        {
            scoremaths=15;
        }
       scoreetest=loadescore();
        scoreetest=scoreetest/15;
        if(scoreetest<15)
        {
            scoreetest=scoreetest+1;
        }
        else
        {
            scoreetest=15;
        }
       scoremalayalam=loadmalscore();
        scoremalayalam=scoremalayalam/15;
        // Malayalam caps at 5, so any sum of 60 or more shows 5/5.
        if(scoremalayalam<5)
        {
            scoremalayalam=scoremalayalam+1;
        }
        else
        {
            scoremalayalam=5;
        }



        gk.setText(scoregk+"/25");
        maths.setText(scoremaths+"/15");
        grammer.setText(scoreetest + "/15");
        malayalam.setText(scoremalayalam + "/5");


//      Button Layouts
        gkButton = (Button)findViewById(R.id.button4);
        mathsButton = (Button)findViewById(R.id.button5);
        englishButton = (Button)findViewById(R.id.button6);
        backButton = (Button)findViewById(R.id.back);


        // Looked up before the branch below, which picks the icon that matches the stored flag
        // when the screen opens.
        soundsetting1 = (Button)findViewById(R.id.soundButton1);

//      Audio Toggle
        if(sound == 1)
        {
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        }
        else
        {
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        }
    }

    public void gk(View v)
    {
        // A fresh player is made on every press. The field only keeps the latest one; earlier ones
        // still free themselves through their own completion listener.
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        // Frees the native player once the click finishes, so repeated presses do not pile up
        // players.
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        gkButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this, LDCGKPagerActivity.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor  = pres.edit();
        // Each subject handler writes its own value: 0 here, 1 for maths, 2 for the E-test and 3
        // for Malayalam.
        prefsEditor.putInt("kodi", 0);
        // commit writes synchronously, so the value is stored before the next activity starts.
        prefsEditor.commit();
        startActivity(play);
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this suppresses the transition in both
        // directions.
        overridePendingTransition( 0, 0);
        // Closes this menu so it is not left under the pager.
        finish();
    }

    /**
     * Handles the maths button. The steps match gk but use LDCMathsPagerActivity and a "kodi"
     * value of 1.
     */
    public void newT(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mathsButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this, LDCMathsPagerActivity.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor  = pres.edit();
        prefsEditor.putInt("kodi", 1);
        prefsEditor.commit();
        startActivity(play);
        overridePendingTransition( 0, 0);
        finish();
    }

    /**
     * Handles the E-test button with LDCEtestPagerActivity and a "kodi" value of 2.
     */
    public void english(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        englishButton.setTextColor(Color.parseColor("#9c9b9a"));
        Intent play = new Intent(this, LDCEtestPagerActivity.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor  = pres.edit();
        prefsEditor.putInt("kodi", 2);
        prefsEditor.commit();
        startActivity(play);
        overridePendingTransition( 0, 0);
        finish();
    }

    /**
     * Handles the Malayalam button with a "kodi" value of 3. Unlike the others, it recolours no
     * button.
     */
    public void malayalam(View v)
    {
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        Intent play = new Intent(this, LDCMalayalamPagerActivity.class);
        play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor  = pres.edit();
        prefsEditor.putInt("kodi", 3);
        prefsEditor.commit();
        startActivity(play);
        overridePendingTransition(0, 0);
        finish();
    }

    public void togglesound(View v)
    {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor  = pres.edit();
        // XOR with 1 swaps 1 and 0. The new value is saved and used by the next click's setVolume.
        sound ^= 1;
        prefsEditor.putInt("sound", sound);
        prefsEditor.commit();

        if(sound == 1)
        {
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        }
        else
        {
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        }

        Log.v("", sound + "");
    }

    public void back(View v)
    {
        // Shows the pressed drawable before leaving; the screen finishes right after.
        backButton.setBackgroundResource(R.drawable.backbuttonc);
        back();
    }

    public void back()
    {
        // Uses a different clip (buttonb) from the forward buttons.
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        // Always goes to MainActivity rather than popping the back stack, then finishes this
        // screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();}

    /**
     * Replaces the default back behaviour so the system back key takes the same path as the
     * on-screen back button.
     */
    public void onBackPressed()
    {
        back();
    }

    public void onPause()
    {
        super.onPause();
    }

    public void onResume()
    {
        super.onResume();
    }

    public void onStop()
    {
        super.onStop();
    }

    public void onRestart()
    {
        super.onRestart();
    }

    public void onDestroy()
    {
        // Each player also releases itself when its clip ends; this stops the one in the field if
        // it still plays. The field stays null if no button was pressed.
        if(mediaPlayer != null)
        {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Sums the 25 keys gkhs1 to gkhs25; any missing key counts as 0, so a new install returns 0.
     */
    public int loadgkscore()
    {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        // These writes go into shared fields, so they replace whatever an earlier loader stored
        // there.
        scoreSlot1 = pres.getInt("gkhs1", 0);
        scoreSlot2 = pres.getInt("gkhs2", 0);
        scoreSlot3 = pres.getInt("gkhs3", 0);
        scoreSlot4 = pres.getInt("gkhs4", 0);
        scoreSlot5 = pres.getInt("gkhs5", 0);
        scoreSlot6 = pres.getInt("gkhs6", 0);
        scoreSlot7 = pres.getInt("gkhs7", 0);
        scoreSlot8 = pres.getInt("gkhs8", 0);
        scoreSlot9 = pres.getInt("gkhs9", 0);
        scoreSlot10 = pres.getInt("gkhs10", 0);
        scoreSlot11 = pres.getInt("gkhs11", 0);
        scoreSlot12= pres.getInt("gkhs12", 0);
        scoreSlot13 = pres.getInt("gkhs13", 0);
        scoreSlot14 = pres.getInt("gkhs14", 0);
        scoreSlot15 = pres.getInt("gkhs15", 0);
        scoreSlot16 = pres.getInt("gkhs16", 0);
        scoreSlot17= pres.getInt("gkhs17", 0);
        scoreSlot18= pres.getInt("gkhs18", 0);
        scoreSlot19=pres.getInt("gkhs19", 0);
        scoreSlot20=pres.getInt("gkhs20", 0);
        scoreSlot21=pres.getInt("gkhs21", 0);
        scoreSlot22=pres.getInt("gkhs22", 0);
        scoreSlot23=pres.getInt("gkhs23", 0);
        scoreSlot24=pres.getInt("gkhs24", 0);
        scoreSlot25=pres.getInt("gkhs25", 0);

        // Also kept in the score field, which the next loader overwrites.
        score = scoreSlot1 + scoreSlot2 + scoreSlot3 + scoreSlot4 + scoreSlot5 + scoreSlot6 + scoreSlot7+ scoreSlot8 + scoreSlot9 + scoreSlot10 + scoreSlot11 + scoreSlot12 + scoreSlot13 + scoreSlot14 + scoreSlot15 + scoreSlot16 + scoreSlot17 + scoreSlot18 + scoreSlot19 + scoreSlot20 + scoreSlot21 + scoreSlot22 + scoreSlot23 + scoreSlot24 + scoreSlot25 ;
        return score;
    }

    /**
     * Sums the 15 keys maths1 to maths15, each defaulting to 0.
     */
    public int loadmathsscore()
    {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        scoreSlot1 = pres.getInt("maths1", 0);
        scoreSlot2 = pres.getInt("maths2", 0);
        scoreSlot3 = pres.getInt("maths3", 0);
        scoreSlot4 = pres.getInt("maths4", 0);
        scoreSlot5 = pres.getInt("maths5", 0);
        scoreSlot6 = pres.getInt("maths6", 0);
        scoreSlot7 = pres.getInt("maths7", 0);
        scoreSlot8 = pres.getInt("maths8", 0);
        scoreSlot9 = pres.getInt("maths9", 0);
        scoreSlot10 = pres.getInt("maths10", 0);
        scoreSlot11 = pres.getInt("maths11", 0);
        scoreSlot12= pres.getInt("maths12", 0);
        scoreSlot13 = pres.getInt("maths13", 0);
        scoreSlot14 = pres.getInt("maths14", 0);
        scoreSlot15 = pres.getInt("maths15", 0);

        score = scoreSlot1 + scoreSlot2 + scoreSlot3 + scoreSlot4 + scoreSlot5 + scoreSlot6 + scoreSlot7 + scoreSlot8 + scoreSlot9 + scoreSlot10 + scoreSlot11 + scoreSlot12 + scoreSlot13 + scoreSlot14 + scoreSlot15;
        return score;
    }

    /**
     * Sums the 15 keys etest1 to etest15, each defaulting to 0.
     */
    public int loadescore()
    {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        scoreSlot1 = pres.getInt("etest1", 0);
        scoreSlot2 = pres.getInt("etest2", 0);
        scoreSlot3 = pres.getInt("etest3", 0);
        scoreSlot4 = pres.getInt("etest4", 0);
        scoreSlot5 = pres.getInt("etest5", 0);
        scoreSlot6 = pres.getInt("etest6", 0);
        scoreSlot7 = pres.getInt("etest7", 0);
        scoreSlot8 = pres.getInt("etest8", 0);
        scoreSlot9 = pres.getInt("etest9", 0);
        scoreSlot10 = pres.getInt("etest10", 0);
        scoreSlot11 = pres.getInt("etest11", 0);
        scoreSlot12= pres.getInt("etest12", 0);
        scoreSlot13 = pres.getInt("etest13", 0);
        scoreSlot14 = pres.getInt("etest14", 0);
        scoreSlot15 = pres.getInt("etest15", 0);

        score = scoreSlot1 + scoreSlot2 + scoreSlot3 + scoreSlot4 + scoreSlot5 + scoreSlot6 + scoreSlot7 + scoreSlot8 + scoreSlot9 + scoreSlot10 + scoreSlot11 + scoreSlot12 + scoreSlot13 + scoreSlot14 + scoreSlot15 ;
        return score;
    }

    /**
     * Sums the six keys mal1 to mal6, each defaulting to 0. Only slots 1 to 6 are rewritten, so
     * higher slots keep the values from the previous loader.
     */
    public int loadmalscore()
    {
        getApplicationContext();
        SharedPreferences pres = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        scoreSlot1 = pres.getInt("mal1", 0);
        scoreSlot2 = pres.getInt("mal2", 0);
        scoreSlot3 = pres.getInt("mal3", 0);
        scoreSlot4 = pres.getInt("mal4", 0);
        scoreSlot5 = pres.getInt("mal5", 0);
        scoreSlot6 = pres.getInt("mal6", 0);
        score = scoreSlot1 + scoreSlot2 + scoreSlot3 + scoreSlot4 + scoreSlot5 + scoreSlot6;
        return score;
    }
}
