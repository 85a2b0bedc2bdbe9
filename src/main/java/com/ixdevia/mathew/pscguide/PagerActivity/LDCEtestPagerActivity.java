/*
 * Shows LDC test pages from LDCMAThSAdapter in a ViewPager inside ldc_activity_main, with two
 * indicator dots, a back button and a sound toggle. setUpView creates the pager and sets the
 * initial dot sizes. setTab registers a page listener that sends each newly selected index to
 * btnAction. The sound flag is loaded from the "myPrefsKey" preferences in onCreate, flipped and
 * saved by togglesound, and used as the click volume when back() leaves for CatMenuActivity.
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

public class LDCEtestPagerActivity extends FragmentActivity {
    private ViewPager _mViewPager;
    private LDCMAThSAdapter _adapter;
    private Button _btn1,_btn2,_btn3;
    MediaPlayer mediaPlayer;
    /**
     * 1 for sound on and 0 for off, matching the stored "sound" preference. back() also uses it as
     * the volume.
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
        // The layout must be set before setUpView and the findViewById calls below, which would
        // otherwise find no views.
        setContentView(R.layout.ldc_activity_main);
        mcontext=this;
        setUpView();
        setTab();
        back=(Button)findViewById(R.id.back);
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        // Falls back to 1 when the key has never been written, so sound starts enabled.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda",""+sound);
        soundsetting1=(Button)findViewById(R.id.soundButton1);
        // Chooses soundon or soundoff, so the toggle's icon matches the loaded flag.
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);

        text=(TextView)findViewById(R.id.textView1);

    }

    private void setUpView(){
        _mViewPager=(ViewPager)findViewById(R.id.viewPager);
        _adapter=new LDCMAThSAdapter(getApplicationContext(),getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        // true asks ViewPager to draw pages in reverse order, from last to first.
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        _mViewPager.setCurrentItem(0);
        // Runs after the adapter and start page are set, giving page 0 its large dot. The listener
        // added later in setTab does not report this first page.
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
     * Resizes the dots for the selected index: the dot at that index becomes Hollsize with
     * ldcclickedcell, and the other becomes dotsize with ldcrounded_cell. For example, index 0
     * enlarges _btn1 and shrinks _btn2. Index 2 shrinks both, and other indices leave the dots
     * unchanged.
     */
    private void btnAction(int i){
        switch (i){
            case 0:
                setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;
            case 1:
                setButton(_btn2,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;
            case 2:
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
                break;

        }

    }

    private void initButton(){

        _btn1=(Button)findViewById(R.id.btn1);
        _btn2=(Button)findViewById(R.id.btn2);
        _btn3=(Button)findViewById(R.id.btn3);


        setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
        setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.ldcrounded_cell));
        // The third dot is hidden but still takes up its space in the layout.
        _btn3.setVisibility(View.INVISIBLE);
    }


    private void setButton(Button btn, int size, Drawable drawable) {
        // Works only when the button sits directly in a RelativeLayout; with another parent, this
        // cast throws.
        RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams)btn.getLayoutParams();
        // Using one size for both sides keeps the dot square.
        rlp.width=size;
        rlp.height=size;
        btn.setLayoutParams(rlp);
        btn.setBackgroundDrawable(drawable);
    }
    /**
     * Click-handler form that discards the view and runs the shared back() path.
     */
    public void back(View view){
        back();
    }

    public void back(){
        // A fresh player per call, released by its own completion listener once the click sound
        // ends.
        mediaPlayer = MediaPlayer.create(LDCEtestPagerActivity.this, R.raw.buttonb);
        // Left and right volume both come from the flag, so 0 silences the click and 1 plays it
        // fully.
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);


        Intent intent = new Intent(LDCEtestPagerActivity.this, CatMenuActivity.class);
        // No-animation flag plus overridePendingTransition(0, 0) make the switch instant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishing removes this screen from the stack, so going back from CatMenuActivity does
        // not reopen it.
        finish();


    }
    /**
     * Without a super call, the system back key does not pop the stack and instead opens
     * CatMenuActivity through back().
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
        // Toggles between 1 and 0 with XOR; for example, 1 ^ 1 gives 0.
        sound ^= 1;
        editor.putInt("sound", sound);
        // Saves synchronously, so a later onCreate on any screen reading "sound" gets the new
        // value.
        editor.commit();
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);



    }


}
