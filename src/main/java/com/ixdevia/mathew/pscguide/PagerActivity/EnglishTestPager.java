/*
 * Shows a set of English test pages in a swipeable ViewPager, with indicator dots below it, a back
 * button and a sound toggle. onCreate builds the pager through setUpView, which also sizes the
 * dots through initButton. setTab then attaches a listener so that each page change calls
 * btnAction to move the large highlighted dot. The sound flag is read from the "myPrefsKey"
 * preferences at startup, shared by togglesound and back, and saved again on every toggle. Leaving
 * by the back button or the system back key plays a click and replaces this screen with
 * MainLevelActivity.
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

import com.ixdevia.mathew.pscguide.Adpters.EnglishTestAdapter;
import com.ixdevia.mathew.pscguide.DepthPageTransformer;
import com.ixdevia.mathew.pscguide.MainLevelActivity;
import com.ixdevia.mathew.pscguide.R;

public class EnglishTestPager extends FragmentActivity {
    private ViewPager _mViewPager;
    private EnglishTestAdapter _adapter;
    private Button _btn1,_btn2,_btn3;
    MediaPlayer mediaPlayer;
    /**
     * Sound flag: 1 means on and 0 means off. It also serves as the click volume in back().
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
        // setUpView and setTab look up the pager and the dot buttons by id, so the layout must be
        // inflated before they run.
        setContentView(R.layout.activity_main);
        mcontext=this;
        setUpView();
        setTab();
        back=(Button)findViewById(R.id.back);
        getApplicationContext();
        // Reads the key that togglesound writes, so the choice carries over between visits. If
        // nothing is stored, the flag defaults to 1 (on).
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda",""+sound);
        soundsetting1=(Button)findViewById(R.id.soundButton1);
        // Sets the icon from the stored flag, so the button shows the current state before any
        // tap.
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);

        text=(TextView)findViewById(R.id.textView1);

    }

    private void setUpView(){
        _mViewPager=(ViewPager)findViewById(R.id.viewPager);
        _adapter=new EnglishTestAdapter(getApplicationContext(),getSupportFragmentManager());
        _mViewPager.setAdapter(_adapter);
        // Passing true makes ViewPager draw page views from last to first instead of first to
        // last.
        _mViewPager.setPageTransformer(true, new DepthPageTransformer());
        _mViewPager.setCurrentItem(0);
        // The dots for page 0 are sized here because the page listener is attached later, in
        // setTab, and gives the first page no callback.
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
     * Maps the selected page index to dot sizes. The page's own dot gets the large Hollsize with
     * the clicked drawable, and the other visible dot shrinks to dotsize. For example, swiping to
     * page 1 enlarges _btn2 and shrinks _btn1. Index 2 shrinks both visible dots, leaving none
     * large, and any index above 2 changes nothing.
     */
    private void btnAction(int i){
        switch (i){
            case 0:
                setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 1:
                setButton(_btn2,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.clickedcell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.rounded_cell));
                break;
            case 2:
                setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.rounded_cell));
                setButton(_btn1,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.rounded_cell));
                break;

        }

    }

    private void initButton(){

        _btn1=(Button)findViewById(R.id.btn1);
        _btn2=(Button)findViewById(R.id.btn2);
        _btn3=(Button)findViewById(R.id.btn3);


        setButton(_btn1,(int)getResources().getDimension(R.dimen.Hollsize),getResources().getDrawable(R.drawable.clickedcell));
        setButton(_btn2,(int)getResources().getDimension(R.dimen.dotsize),getResources().getDrawable(R.drawable.rounded_cell));
         // Only two dots are used. INVISIBLE hides the third but keeps its layout space, unlike
         // GONE.
         _btn3.setVisibility(View.INVISIBLE);
    }


    private void setButton(Button btn, int size, Drawable drawable) {
        // The cast requires the button's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams rlp =(RelativeLayout.LayoutParams)btn.getLayoutParams();
        // Width and height get the same value, so the dot stays square.
        rlp.width=size;
        rlp.height=size;
        btn.setLayoutParams(rlp);
        btn.setBackgroundDrawable(drawable);
    }
    /**
     * The View parameter gives this method the shape of a click handler; it ignores the view and
     * delegates to back().
     */
    public void back(View view){
        back();
    }

    public void back(){
        // Creates a new player on each call, and the completion listener releases it after the
        // click finishes playing.
        mediaPlayer = MediaPlayer.create(EnglishTestPager.this, R.raw.buttonb);
        // The int flag widens to a float volume: 1 plays at full volume and 0 plays silently.
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        back.setBackgroundResource(R.drawable.backbuttonc);


        Intent intent = new Intent(EnglishTestPager.this, MainLevelActivity.class);
        // This flag and overridePendingTransition(0, 0) together suppress the screen-switch
        // animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish removes this screen from the back stack, so leaving MainLevelActivity does not
        // return here.
        finish();


    }
    /**
     * super is not called, so the system back key goes through back() to MainLevelActivity instead
     * of to the screen underneath.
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
        // XOR with 1 flips the flag: 1 becomes 0 and 0 becomes 1.
        sound ^= 1;
        editor.putInt("sound", sound);
        // commit writes the change synchronously, so the stored value already matches the flag
        // when the icon is updated below.
        editor.commit();
        if(sound==1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);

        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);



        Log.v("",""+sound);
    }


}
