/*
 * Runs a swipe pager whose pages come from LDCMAThSAdapter, with dot buttons that mark the current
 * page, a back button and a sound toggle. onCreate inflates the layout, and setUpView builds the
 * pager and paints the starting dots through initButton. setTab then routes every later page
 * change through btnAction into setButton. The on/off sound flag is kept under "sound" in the
 * "myPrefsKey" preferences, the same store the other pager activities use. It is read at startup,
 * flipped by togglesound and used as the click volume in back(), which opens CatMenuActivity and
 * closes this screen.
 */
package com.ixdevia.mathew.pscguide.PagerActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.Adpters.LDCMAThSAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.CatMenuActivity;

public class LDCMathsPagerActivity extends FragmentActivity {
    private ViewPager _mViewPager;
    private LDCMAThSAdapter _adapter;
    private Button _btn1;
    private Button _btn2;
    private Button _btn3;
    Button back,bs,soundsetting1;
    Context mcontext;
    MediaPlayer mediaPlayer;
    TextView text;
    /**
     * 1 means sound on and 0 means off, and back() passes it straight to MediaPlayer.setVolume, so
     * 1 plays at full volume and 0 plays silently.
     */
    int sound = 1 ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ldc_activity_main);
        mcontext = LDCMathsPagerActivity.this;
        // setUpView has to run after setContentView because it looks views up. setTab has to
        // follow setUpView because it attaches its listener to the pager that setUpView creates.
        setUpView();
        setTab();
        back = (Button) findViewById(R.id.back);
        SharedPreferences prefs = this.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // If the key has never been written, the default of 1 starts with sound on.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", ""+sound);
        soundsetting1 = (Button) findViewById(R.id.soundButton1);
        if(sound==1){

            soundsetting1.setBackgroundResource(R.drawable.soundon);
        }
        else{
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        }
        text = (TextView) findViewById(R.id.textView1);

    }
    private void setUpView() {
        _mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // The support fragment manager owns the page fragments that the adapter supplies.
        _adapter = new LDCMAThSAdapter(getApplicationContext(),
                getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        // Page 0 is selected before setTab registers the listener, so no onPageSelected call
        // arrives for it, and initButton paints that first state instead.
        _mViewPager.setCurrentItem(0);
        initButton();
    }
    private void setTab() {
        _mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                btnAction(arg0);
            }

        });
    }

    /**
     * Maps the selected page index to the dot styles: the dot for that page gets Hollsize and
     * ldcclickedcell, and the other becomes dotsize with ldcrounded_cell. Any index above 2 falls
     * to default and leaves the dots as they are.
     */
    private void btnAction(int action) {
        switch (action) {
            case 0:
                setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;
            case 1:
                setButton(_btn2, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.ldcrounded_cell));

                break;
            case 2:
                // On page 2 both visible dots are drawn small, and _btn3 stays invisible from
                // initButton.
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.ldcrounded_cell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.ldcrounded_cell));

                break;
            default:
                break;
        }

    }

    /**
     * Paints the same state as btnAction(0), with btn1 large and btn2 small. The third dot is
     * hidden, so only two dots show.
     */
    private void initButton() {
        _btn1 = (Button) findViewById(R.id.btn1);
        _btn2 = (Button) findViewById(R.id.btn2);
        _btn3 = (Button) findViewById(R.id.btn3);
        setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.ldcclickedcell));
        setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.ldcrounded_cell));
        _btn3.setVisibility(View.INVISIBLE);


    }
    /**
     * Uses w for both width and height, which makes the button square. The cast requires the
     * button's parent to be a RelativeLayout. w comes from a float dimension that the caller
     * truncates, so 12.75 px becomes 12.
     */
    private void setButton(Button btn, int w, Drawable item) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btn.getLayoutParams();
        lp.width = w;
        lp.height = w;
        btn.setLayoutParams(lp);
        btn.setBackgroundDrawable(item);

    }


    public void back(View v){
        back();
    }
    /**
     * Each call creates a new player for the click, and the completion listener releases it once
     * playback ends. finish() after startActivity removes this activity, so the back stack does
     * not return to it.
     */
    public void back(){
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);
        Intent intent = new Intent(this,CatMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Together with FLAG_ACTIVITY_NO_ANIMATION, passing 0 and 0 here suppresses the transition
        // animation.
        this.overridePendingTransition(0, 0);
        finish();
    }
    @Override
    public void onBackPressed() {
        back.setBackgroundResource(R.drawable.backbuttonc);
        back();
    }
    public void togglesound(View v){
        SharedPreferences prefs = this.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // XOR with 1 turns 1 into 0 and 0 into 1. The field changes at once, so the next back()
        // uses the new volume.
        sound ^= 1;
        editor.putInt("sound", (sound));
        // commit writes synchronously, so the other activities that read "sound" at creation
        // already see the new value.
        editor.commit();
        if(sound ==1){
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        }
        else{
            soundsetting1.setBackgroundResource(R.drawable.soundoff );

        }
        Log.v("", "" + sound);
    }
}
