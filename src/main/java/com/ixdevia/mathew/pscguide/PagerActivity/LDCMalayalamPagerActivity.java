/*
 * Shows LDC Malayalam pages from LDCMalayalamAdapter in a ViewPager, with a single indicator dot,
 * a back button and a sound toggle. onCreate inflates ldc_activity_main, then setUpView attaches
 * the adapter and initButton hides the second and third dots. setTab routes page selections to
 * btnAction. The sound flag comes from the "myPrefsKey" preferences, is flipped and saved by
 * togglesound, and sets the click volume in back() before it opens CatMenuActivity and finishes
 * this screen.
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

import com.ixdevia.mathew.pscguide.Adpters.LDCMalayalamAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.CatMenuActivity;

public class LDCMalayalamPagerActivity extends FragmentActivity {
    private ViewPager _mViewPager;
    private LDCMalayalamAdapter _adapter;
    private Button _btn1,_btn2,_btn3;
    MediaPlayer mediaPlayer;
    /**
     * 1 for on, 0 for off; back() also uses it as the click volume.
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
        // Must run before setUpView and the lookups below, which find their views in this layout.
        setContentView(R.layout.ldc_activity_main);
        mcontext=this;
        setUpView();
        setTab();
        back=(Button)findViewById(R.id.back);
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        // Reads the shared "sound" key and treats a missing value as 1 (on).
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", "" + sound);
        soundsetting1=(Button)findViewById(R.id.soundButton1);
        // Shows soundon or soundoff to match the loaded flag.
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);

        text=(TextView)findViewById(R.id.textView1);

    }

    private void setUpView(){
        _mViewPager=(ViewPager)findViewById(R.id.viewPager);
        _adapter=new LDCMalayalamAdapter(getApplicationContext(),getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        // true draws the pages in reverse, last to first.
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        _mViewPager.setCurrentItem(0);
        // Runs before setTab attaches the listener, so the first page's dot is set here and not
        // through a callback.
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
     * Only index 0 is handled, enlarging _btn1 with ldcclickedcell. Any other selected index
     * leaves the dots unchanged.
     */
    private void btnAction(int i){
        switch (i){
            case 0:
                setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
                break;

        }

    }

    private void initButton(){

        _btn1=(Button)findViewById(R.id.btn1);
        _btn2=(Button)findViewById(R.id.btn2);
        _btn3=(Button)findViewById(R.id.btn3);


        setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.ldcclickedcell));
    // With the second and third dots hidden, only _btn1 shows; INVISIBLE still keeps their layout
    // space.
    _btn3.setVisibility(View.INVISIBLE);
        _btn2.setVisibility(View.INVISIBLE);
    }


    private void setButton(Button btn, int size, Drawable drawable) {
        // Requires a RelativeLayout parent; otherwise the cast throws ClassCastException.
        RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams)btn.getLayoutParams();
        // One value for both sides keeps the dot square.
        rlp.width=size;
        rlp.height=size;
        btn.setLayoutParams(rlp);
        btn.setBackgroundDrawable(drawable);
    }
    /**
     * Click-handler form; it ignores the view and calls back().
     */
    public void back(View view){
        back();
    }

    public void back(){
        // Creates a player on each call, which the completion listener below releases when the
        // click ends.
        mediaPlayer = MediaPlayer.create(LDCMalayalamPagerActivity.this, R.raw.buttonb);
        // A flag of 0 gives zero volume, so the click is silent when sound is off.
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);


        Intent intent = new Intent(LDCMalayalamPagerActivity.this, CatMenuActivity.class);
        // Together with overridePendingTransition(0, 0), turns off the switch animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Removes this screen from the stack after CatMenuActivity starts.
        finish();


    }
    /**
     * No super call, so the system back key leads to CatMenuActivity through back().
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
        // XOR with 1 switches between 1 and 0.
        sound ^= 1;
        editor.putInt("sound", sound);
        // Written synchronously, so the stored flag matches before the icon updates.
        editor.commit();
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);



        Log.v("", "" + sound);
    }


}
