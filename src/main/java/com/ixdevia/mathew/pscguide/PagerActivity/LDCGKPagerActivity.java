/*
 * Presents LDC general-knowledge pages from LDCGKAdapter in a ViewPager, with three visible
 * indicator dots, a back button and a sound toggle. onCreate inflates ldc_activity_main and calls
 * setUpView, which attaches the adapter and sizes the dots for page 0. It then calls setTab, whose
 * listener sends every selected page index to btnAction. The sound flag, loaded from the
 * "myPrefsKey" preferences, is flipped and saved by togglesound and used as the volume of the
 * click played by back(), which then opens CatMenuActivity and finishes this screen.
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

import com.ixdevia.mathew.pscguide.Adpters.LDCGKAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.CatMenuActivity;

public class LDCGKPagerActivity extends FragmentActivity {
    private ViewPager _mViewPager;
    private LDCGKAdapter _adapter;
    private Button _btn1,_btn2,_btn3;
    MediaPlayer mediaPlayer;
    /**
     * Holds 1 when sound is on and 0 when off; back() passes it straight to setVolume.
     */
    int sound=1;
    Context mcontext;
    TextView text;
    Button bs;
    Button soundsetting1;


    Button back;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpView needs this layout because it looks up the pager and dot buttons by id.
        setContentView(R.layout.ldc_activity_main);
        mcontext=this;
        setUpView();
        setTab();
        back=(Button)findViewById(R.id.back);
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        // Defaults to 1 (on) until togglesound first stores a value under this key.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", "" + sound);
        soundsetting1=(Button)findViewById(R.id.soundButton1);
        // Matches the toggle's icon to the loaded flag.
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);

        text=(TextView)findViewById(R.id.textView1);

    }

    private void setUpView(){
        _mViewPager=(ViewPager)findViewById(R.id.viewPager);
        _adapter=new LDCGKAdapter(getApplicationContext(),getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        // true makes ViewPager draw page views from last to first.
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        _mViewPager.setCurrentItem(0);
        // Sets the first page's dots here, since the listener is attached afterwards in setTab and
        // gives page 0 no callback.
        initButton();
    }
    private void setTab(){
        _mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {}

            @Override
            public void onPageSelected(int i) {
                btnAction(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    /**
     * Makes the selected page's dot large with ldcclickedcell and resets the other two to dotsize
     * with ldcrounded_cell. Each case resizes all three dots, so the state left by the previous
     * page does not matter. For example, moving from page 0 to page 2 enlarges _btn3 and shrinks
     * _btn1 and _btn2. Indices above 2 leave the dots as they were.
     */
    private void btnAction(int i){
        switch (i){
            case 0:
                setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                setButton(_btn3,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;
            case 1:
                setButton(_btn2,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                setButton(_btn3,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;
            case 2:
                setButton(_btn3,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;

        }

    }

    private void initButton(){

        _btn1=(Button)findViewById(R.id.btn1);
        _btn2=(Button)findViewById(R.id.btn2);
        _btn3=(Button)findViewById(R.id.btn3);


        // All three dots stay visible here: page 0's dot starts large and the other two start
        // small.
        setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
        setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
        setButton(_btn3,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
    }


    private void setButton(Button btn, int size, Drawable drawable) {
        // The cast holds only while each dot's parent is a RelativeLayout; a different parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams)btn.getLayoutParams();
        // Equal width and height keep the dot square at the given size.
        rlp.width=size;
        rlp.height=size;
        btn.setLayoutParams(rlp);
        btn.setBackgroundDrawable(drawable);
    }
    /**
     * Takes the clicked View so it can act as a click handler; the view is unused.
     */
    public void back(View view){
        back();
    }

    public void back(){
        // A new player is built on every call and releases itself when playback completes.
        mediaPlayer = MediaPlayer.create(LDCGKPagerActivity.this, R.raw.buttonb);
        // Widening the int flag gives a float volume of 1.0 for on and 0.0 for off.
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);


        Intent intent = new Intent(LDCGKPagerActivity.this, CatMenuActivity.class);
        // Suppresses the transition animation together with overridePendingTransition(0, 0).
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishing this screen means going back from CatMenuActivity does not return to it.
        finish();


    }
    /**
     * Omits super, so the system back key routes through back() to CatMenuActivity.
     */
    @Override
    public void onBackPressed() {
        back.setBackgroundResource(R.drawable.backbuttonc);
        back();

    }
    public void togglesound(View view){
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Flips the flag with XOR: 0 becomes 1 and 1 becomes 0.
        sound ^= 1;
        editor.putInt("sound", sound);
        // commit saves synchronously, before the icon below changes.
        editor.commit();
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);



        Log.v("", "" + sound);
    }


}
