/*
 * Runs a swipe pager whose pages come from ViewPagerAdapter, with three dot buttons that follow
 * the selected page, a back button and a sound toggle. onCreate inflates activity_main, and
 * setUpView creates the pager and has initButton paint the page-0 dots. setTab registers a
 * listener that passes each new page index to btnAction, which resizes and reskins the dots
 * through setButton. The "sound" flag in "myPrefsKey" is read at startup, flipped and saved by
 * togglesound, and used as the volume of the click that back() plays before opening
 * MainLevelActivity and finishing.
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

import com.ixdevia.mathew.pscguide.Adpters.ViewPagerAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.MainLevelActivity;
import com.ixdevia.mathew.pscguide.R;

public class ViewPagerStyle1Activity extends FragmentActivity {
    private ViewPager _mViewPager;
    private ViewPagerAdapter _adapter;
    private Button _btn1;
    private Button _btn2;
    private Button _btn3;
    Button back,bs,soundsetting1;
    Context mcontext;
    MediaPlayer mediaPlayer;
    TextView text;
    /**
     * 1 means sound on and 0 means off. It is passed straight to MediaPlayer.setVolume, so 1 plays
     * at full volume and 0 plays silently.
     */
    int sound = 1 ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mcontext = ViewPagerStyle1Activity.this;
        // setUpView depends on the layout set just above, and setTab depends on the pager that
        // setUpView builds.
        setUpView();
        setTab();
        back = (Button) findViewById(R.id.back);
        SharedPreferences prefs = this.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // The default of 1 turns sound on when nothing has been saved yet.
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
        _adapter = new ViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        // The pager is on page 0 before setTab adds the listener, so no onPageSelected call
        // reports it, and initButton sets those dots instead.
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
     * The dot at the page's position gets Hollsize and clickedcell, and the other two get dotsize
     * and rounded_cell. For example, page 2 enlarges _btn3 and shrinks _btn1 and _btn2. An index
     * above 2 goes to default and leaves the dots untouched.
     */
    private void btnAction(int action) {
        switch (action) {
            case 0:
                setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 1:
                setButton(_btn2, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 2:
                setButton(_btn3, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            default:
                break;
        }

    }

    /**
     * Fetches the three dots that btnAction later uses and paints the page-0 state, with the first
     * dot large and the other two small.
     */
    private void initButton() {
        _btn1 = (Button) findViewById(R.id.btn1);
        _btn2 = (Button) findViewById(R.id.btn2);
        _btn3 = (Button) findViewById(R.id.btn3);
        setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
        setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
        setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));


    }
    /**
     * Gives the button the same width and height w, so it is square. The cast requires a
     * RelativeLayout parent. The caller truncates the float dimension, so 12.75 px becomes 12.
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
     * Plays the click at volume sound, and the completion listener releases the player after
     * playback, so every call makes a new one. It then starts MainLevelActivity without animation
     * and finishes so this activity leaves the back stack.
     */
    public void back(){
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);
        Intent intent = new Intent(this,MainLevelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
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
        // XOR with 1 swaps 1 and 0, and the field change takes effect for the next back().
        sound ^= 1;
        editor.putInt("sound", (sound));
        // commit writes synchronously, so the saved value is in place for activities that read
        // "sound" when they are created.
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
