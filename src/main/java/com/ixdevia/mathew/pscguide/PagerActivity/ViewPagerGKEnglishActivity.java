/*
 * Runs a swipe pager whose pages come from GkEnglishAdapter, with five dot buttons that mark the
 * current page, a back button and a sound toggle. onCreate inflates activity_gk_english, and
 * setUpView builds the pager on viewPagergk and calls initButton to paint the page-0 dots. setTab
 * attaches a listener that sends each newly selected page index to btnAction, which restyles all
 * five dots through setButton. The sound flag under "sound" in "myPrefsKey" is read at startup,
 * flipped and saved by togglesound, and used as the click volume in back(). back() opens
 * MainLevelActivity and finishes.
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

import com.ixdevia.mathew.pscguide.Adpters.GkEnglishAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.MainLevelActivity;
import com.ixdevia.mathew.pscguide.R;

public class ViewPagerGKEnglishActivity extends FragmentActivity {
    private ViewPager _mViewPager;
    private GkEnglishAdapter _adapter;
    private Button _btn1;
    private Button _btn2;
    private Button _btn3;
    Button back,bs,soundsetting1;
    Context mcontext;
    MediaPlayer mediaPlayer;
    TextView text;
    /**
     * 1 means sound on and 0 means off. back() passes it straight to MediaPlayer.setVolume, so 1
     * plays at full volume and 0 plays silently.
     */
    int sound = 1 ;
    /**
     * btn4 and btn5 are the fourth and fifth dots. Each branch of btnAction sets them as well as
     * the first three.
     */
    private Button btn4;
    private Button btn5;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gk_english);
        mcontext = ViewPagerGKEnglishActivity.this;
        // setUpView needs the inflated layout for its lookups, and setTab needs the pager that
        // setUpView creates, so this order is required.
        setUpView();
        setTab();
        back = (Button) findViewById(R.id.back);
        SharedPreferences prefs = this.getSharedPreferences(
                "myPrefsKey", Context.MODE_PRIVATE);
        // When the key is absent, the default of 1 starts with sound on.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", ""+sound);
        // The toggle icon is chosen from the stored flag so it shows the saved state.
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
        _mViewPager = (ViewPager) findViewById(R.id.viewPagergk);
        // The pager fragments are managed by the support fragment manager given to the adapter.
        _adapter = new GkEnglishAdapter(getApplicationContext(),
                getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        // This selection happens before setTab adds the listener, so onPageSelected does not fire
        // for page 0, and initButton paints that first state.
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
     * Each case restyles all five dots. The dot whose position matches the page becomes Hollsize
     * with clickedcell, and the other four become dotsize with rounded_cell. For example, page 3
     * enlarges btn4 and shrinks _btn1, _btn2, _btn3 and btn5. An index above 4 hits default and
     * leaves the dots unchanged.
     */
    private void btnAction(int action) {
        switch (action) {
            case 0:
                setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn4, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn5, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 1:
                // Page 1 highlights the second dot.
                setButton(_btn2, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn4, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn5, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 2:
                // Page 2 highlights the third dot.
                setButton(_btn3, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn4, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn5, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 3:
                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                // Page 3 highlights btn4.
                setButton(btn4, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                setButton(btn5, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 4:

                setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn1, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                setButton(btn4, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
                // Page 4, the last handled index, highlights btn5.
                setButton(btn5, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
                break;
            default:
                break;
        }

    }

    /**
     * Looks up all five dots before any setButton call, since btnAction relies on these fields
     * being set. The styles match btnAction(0): the first dot is large and the rest are small.
     */
    private void initButton() {
        _btn1 = (Button) findViewById(R.id.btn1);
        _btn2 = (Button) findViewById(R.id.btn2);
        _btn3 = (Button) findViewById(R.id.btn3);
        btn4 = (Button) findViewById(R.id.btn4);
        btn5 = (Button) findViewById(R.id.btn5);
        setButton(_btn1, (int) getResources().getDimension(R.dimen.Hollsize), getResources().getDrawable(R.drawable.clickedcell));
        setButton(_btn2, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
        setButton(_btn3, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
        setButton(btn4, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));
        setButton(btn5, (int) getResources().getDimension(R.dimen.dotsize), getResources().getDrawable(R.drawable.rounded_cell));


    }
    /**
     * Sets width and height to the same w, so the dot is square. The cast requires the button's
     * parent to be a RelativeLayout. w is a float dimension truncated by the caller, so 12.75 px
     * becomes 12.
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
     * playback, so each call builds a new one. It then opens MainLevelActivity and finishes this
     * activity so it leaves the back stack.
     */
    public void back(){
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonb);
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);
        Intent intent = new Intent(this, MainLevelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // A 0, 0 transition right after startActivity, along with FLAG_ACTIVITY_NO_ANIMATION,
        // keeps the switch unanimated.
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
        // XOR with 1 swaps 1 and 0. The field updates immediately, so the next back() uses the new
        // volume.
        sound ^= 1;
        editor.putInt("sound", (sound));
        // commit stores the value synchronously before the icon updates, so activities that read
        // "sound" later see it.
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
