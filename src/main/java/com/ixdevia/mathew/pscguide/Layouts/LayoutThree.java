/*
 * Shows a page of quiz level tiles numbered 19 to 27 and decides which of them are open from the
 * player's stored total score. onCreateView calls loadscore, which reads the active question set
 * ("flag") and its per-level scores from the "myPrefsKey" preferences. availablelevels then turns
 * the total into maxLevel, nextlevel marks the single tile just past it as tappable, and
 * hidelevels removes tiles 26 and 27 for set 0; each step overwrites the tile state left by the
 * one before, so the order matters. A tap in onClick either starts the quiz activity for that set
 * with a first question number and level, or shows a dialog with the points still needed for the
 * next locked tile. maxLevel, score and currentLevel are shared fields that are filled when the
 * view is created and read on every tap.
 */
package com.ixdevia.mathew.pscguide.Layouts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.QuizActivityNew;
import com.ixdevia.mathew.pscguide.R;

/**
 * Implements the click listener itself, so every level frame registers this one instance and a
 * single onClick dispatches on the tapped view id.
 */
public class LayoutThree extends Fragment implements View.OnClickListener {

    /**
     * Of these view fields, onCreateView looks up only the ones numbered 19 to 27; each tile on
     * this page is a frame, image, label and score text sharing one number.
     */
    TextView titleView,head,levelLabel1,levelLabel2,levelLabel3,levelLabel4,levelLabel5,levelLabel6,levelLabel7,levelLabel8,levelLabel9,levelLabel10,levelLabel11,levelLabel12,levelLabel13,levelLabel14,levelLabel15;
    TextView scoreView1,scoreView2,scoreView3,scoreView4,scoreView5,scoreView6,scoreView7,scoreView8,scoreView9,scoreView10,scoreView11,scoreView12,scoreView13,scoreView14,scoreView15,scoreView16;
    TextView levelLabel18,levelLabel19,levelLabel20,levelLabel21,levelLabel22,levelLabel23,levelLabel24,levelLabel25,levelLabel26,levelLabel27;
    TextView scoreView19,scoreView20,scoreView21,scoreView22,scoreView23,scoreView24,scoreView25,scoreView26,scoreView27;
    ImageView levelImage1,levelImage2,levelImage3,levelImage4,levelImage5,levelImage6,levelImage7,levelImage8,levelImage9,levelImage10,levelImage11,levelImage12,levelImage13,levelImage14,levelImage15;
    ImageView levelImage18,levelImage19,levelImage20,levelImage21,levelImage22,levelImage23,levelImage24,levelImage25,levelImage26,levelImage27;
    FrameLayout  levelFrame1,levelFrame2,levelFrame3,levelFrame4,levelFrame5,levelFrame6,levelFrame7,levelFrame8,levelFrame9,levelFrame10,levelFrame11,levelFrame12,levelFrame13,levelFrame14,levelFrame15;
    FrameLayout  levelFrame18,levelFrame19,levelFrame20,levelFrame21,levelFrame22,levelFrame23,levelFrame24,levelFrame25,levelFrame26,levelFrame27;
    Button backButton,soundsetting1;
    /**
     * A new player is created on each tap and released by its own completion listener, so this
     * field refers only to the latest click sound.
     */
    MediaPlayer buttonPlayer;
    /**
     * Highest level reached in the active set, loaded by loadscore from "cl", "newcl" or "cleng".
     */
    int currentLevel = 1;
    /**
     * Active question set read from the "flag" preference: 0 and 1 pick QuizActivity or
     * QuizActivityNew, each with its own preference keys, and 2 loads the "engkey" scores.
     */
    int flag=0;
    /**
     * Reset to 0 at the start of every tap and set to 1 when unlockdialog shows a prompt.
     */
    int unlockPrompted =0;
    /**
     * Level of the last tapped tile; it keeps its value between taps, so a tap whose id matches no
     * case in onClick reuses the previous level.
     */
    int selectedLevel=1;
    int level=1;
    /**
     * Highest open level, from 17 to 27, derived from score by availablelevels; a tap on any
     * higher level never launches a quiz.
     */
    int maxLevel=1;
    /**
     * First question index for the tapped level, sent as the "qno" extra. In set 0 it is 20 times
     * (level - 1), e.g. level 19 gives 360. In set 1, levels 19 to 25 add 500 to that value, while
     * 26 and 27 use 1280 and 1300.
     */
    int questionNo=0;
    /**
     * Score of each level in the active set, filled by loadscore; a level that loadscore does not
     * read for that set keeps its current value, which is 0 on a new fragment.
     */
    int levelScore1=0;
    int levelScore2=0;
    int levelScore3=0;
    int levelScore4=0;
    int levelScore5=0;
    int levelScore6=0;
    int levelScore7=0;
    int levelScore8=0;
    int levelScore9=0;
    int levelScore10=0;
    int levelScore11=0;
    int levelScore12=0;
    int levelScore13=0;
    int levelScore14=0;
    int levelScore15=0;
    int levelScore16=0;
    int levelScore17=0;
    int levelScore18=0;
    int levelScore19=0;
    int levelScore20=0;
    int levelScore21=0;
    int levelScore22=0;
    int levelScore23=0;
    int levelScore24=0;
    int levelScore25=0;
    int levelScore26=0;
    int levelScore27=0;
    int levelScore28=0;
    int levelScore29=0;
    int levelScore30=0;
    int levelScore31=0;
    int levelScore32=0;
    int levelScore33=0;
    int levelScore34=0;
    int levelScore35=0;
    int levelScore36=0;
    int levelScore37=0;
    int levelScore38=0;
    int levelScore39=0;
    int levelScore40=0;
    int levelScore41=0;
    int levelScore42=0;
    int levelScore43=0;
    int levelScore44=0;
    int levelScore45=0;
    int levelScore46=0;
    int levelScore47=0;
    int levelScore48=0;
    /**
     * Sum of all 48 level scores. Unlocking costs 15 points per earlier level, so level n needs 15
     * * (n - 1), e.g. 270 for level 19 and 390 for level 27.
     */
    int score;
    /**
     * Click-sound volume from the "sound" preference, used for both channels; the stored default
     * of 0 mutes the click.
     */
    int sound = 1;
    /**
     * The context argument is not used; each call returns a new, empty fragment whose state is
     * built in onCreateView.
     */
    public static Fragment newInstance(Context context){
        return new LayoutThree();
    }

    /**
     * Rebuilds the page each time the view is created, so scores and locks are reread from
     * preferences whenever the user returns to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment host attaches the returned root view.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layoutthree, null);
       final SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // Must run before any view work, because it sets flag, currentLevel, the level scores and
        // score, and writes the set's total back to preferences.
        loadscore();
        // This is the same sum loadscore has just computed and stored; every lock decision below
        // depends on it.
        score = levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+levelScore9+levelScore10+levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+levelScore17+levelScore18+levelScore19+
                levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+levelScore25+levelScore26+levelScore27+levelScore28+levelScore29+levelScore30+levelScore31+levelScore32+levelScore33+levelScore34+levelScore35+levelScore36+
                levelScore37+levelScore38+levelScore39+levelScore40+levelScore41+levelScore42+levelScore43+levelScore44+levelScore45+levelScore46+levelScore47+levelScore48;

         // Each lookup uses the id of the matching numbered view in the inflated layout.
         scoreView19= (TextView)root.findViewById(R.id.sv19);
         scoreView20= (TextView)root.findViewById(R.id.sv20);
         scoreView21= (TextView)root.findViewById(R.id.sv21);
         scoreView22= (TextView)root.findViewById(R.id.sv22);
         scoreView23= (TextView)root.findViewById(R.id.sv23);
         scoreView24= (TextView)root.findViewById(R.id.sv24);
         scoreView25= (TextView)root.findViewById(R.id.sv25);
         scoreView26= (TextView)root.findViewById(R.id.sv26);
         scoreView27= (TextView)root.findViewById(R.id.sv27);
         levelLabel19 =   (TextView)root.findViewById(R.id.lev19);
         levelLabel20 =   (TextView)root.findViewById(R.id.lev20);
         levelLabel21 =   (TextView)root.findViewById(R.id.lev21);
         levelLabel22 =   (TextView)root.findViewById(R.id.lev22);
         levelLabel23 =   (TextView)root.findViewById(R.id.lev23);
         levelLabel24 =   (TextView)root.findViewById(R.id.lev24);
         levelLabel25 =   (TextView)root.findViewById(R.id.lev25);
         levelLabel26 =   (TextView)root.findViewById(R.id.lev26);
         levelLabel27 =   (TextView)root.findViewById(R.id.lev27);

        levelImage19 =   (ImageView)root.findViewById(R.id.im19);
        levelImage20 =   (ImageView)root.findViewById(R.id.im20);
        levelImage21 =   (ImageView)root.findViewById(R.id.im21);
        levelImage22 =   (ImageView)root.findViewById(R.id.im22);
        levelImage23 =   (ImageView)root.findViewById(R.id.im23);
        levelImage24 =   (ImageView)root.findViewById(R.id.im24);
        levelImage25 =   (ImageView)root.findViewById(R.id.im25);
        levelImage26 =   (ImageView)root.findViewById(R.id.im26);
        levelImage27 =   (ImageView)root.findViewById(R.id.im27);
       // Each frame sends taps to this fragment; availablelevels later turns clicks off on locked
       // frames, and that only works because it runs after this listener is set.
       levelFrame19 =   (FrameLayout)root.findViewById(R.id.fl19);levelFrame19.setOnClickListener(this);
       levelFrame20 =   (FrameLayout)root.findViewById(R.id.fl20);levelFrame20.setOnClickListener(this);
       levelFrame21 =   (FrameLayout)root.findViewById(R.id.fl21);levelFrame21.setOnClickListener(this);
       levelFrame22 =   (FrameLayout)root.findViewById(R.id.fl22);levelFrame22.setOnClickListener(this);
       levelFrame23 =   (FrameLayout)root.findViewById(R.id.fl23);levelFrame23.setOnClickListener(this);
       levelFrame24 =   (FrameLayout)root.findViewById(R.id.fl24);levelFrame24.setOnClickListener(this);
       levelFrame25 =   (FrameLayout)root.findViewById(R.id.fl25);levelFrame25.setOnClickListener(this);
       levelFrame26 =   (FrameLayout)root.findViewById(R.id.fl26);levelFrame26.setOnClickListener(this);
       levelFrame27 =   (FrameLayout)root.findViewById(R.id.fl27);levelFrame27.setOnClickListener(this);

        // Loaded from the app assets on every view creation and applied to the nine score texts.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");
        // Shows the raw stored score of each level, including levels whose tiles availablelevels
        // hides next.
        scoreView19.setText(String.valueOf(levelScore19));
        scoreView20.setText(String.valueOf(levelScore20));
        scoreView21.setText(String.valueOf(levelScore21));
        scoreView22.setText(String.valueOf(levelScore22));
        scoreView23.setText(String.valueOf(levelScore23));
        scoreView24.setText(String.valueOf(levelScore24));
        scoreView25.setText(String.valueOf(levelScore25));
        scoreView26.setText(String.valueOf(levelScore26));
        scoreView27.setText(String.valueOf(levelScore27));


            scoreView19.setTypeface(font2);
            scoreView20.setTypeface(font2);
            scoreView21.setTypeface(font2);
            scoreView22.setTypeface(font2);
            scoreView23.setTypeface(font2);
            scoreView24.setTypeface(font2);
            scoreView25.setTypeface(font2);
            scoreView26.setTypeface(font2);
            scoreView27.setTypeface(font2);

        // availablelevels locks every tile above maxLevel, nextlevel then reopens only the next
        // one, and hidelevels runs last so that its hidden, unclickable state for 26 and 27 wins.
        availablelevels(); // for unlocking the levels
        nextlevel(); // unlock next level
        hidelevels(); // for hiding new levels which hasn't been created
        return root;
    }
    @Override
    public void onClick(View v) {

        Intent intent = null;
        Bundle bundle = new Bundle();
        unlockPrompted = 0;
        // The sound preference is reread on every tap, so a change in settings takes effect
        // without rebuilding the view.
        SharedPreferences pref = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound = pref.getInt("sound",0);
        // create is a static factory, so calling it through the field works even before the field
        // has a value; each tap builds a new player.
        buttonPlayer= buttonPlayer.create(getActivity(),R.raw.buttonf);
        buttonPlayer.setVolume(sound,sound);
        buttonPlayer.start();
        // Releases the player once the short sound finishes, so that many taps do not leave many
        // players allocated.
        buttonPlayer.setOnCompletionListener(MediaPlayer::release);
        final SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // flag is reread here rather than taken from the value loadscore stored.
        flag=pres.getInt("flag", 0);
        // flag selects the question set and the quiz activity to open
        switch(flag)
        {
            case 0:
                intent = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                // Highlights the tapped tile and sets its level and first question. Set 0 has
                // cases only up to level 25, because hidelevels hides tiles 26 and 27 for that
                // set.
                switch (v.getId())
                {
                    case R.id.fl19:  levelFrame19.setBackgroundResource(R.drawable.framethree); selectedLevel=19; questionNo=360; break;
                    case R.id.fl20:  levelFrame20.setBackgroundResource(R.drawable.framethree); selectedLevel=20; questionNo=380; break;
                    case R.id.fl21: levelFrame21.setBackgroundResource(R.drawable.framethree); selectedLevel=21; questionNo=400; break;
                    case R.id.fl22: levelFrame22.setBackgroundResource(R.drawable.framethree); selectedLevel=22; questionNo=420; break;
                    case R.id.fl23: levelFrame23.setBackgroundResource(R.drawable.framethree); selectedLevel=23; questionNo=440; break;
                    case R.id.fl24: levelFrame24.setBackgroundResource(R.drawable.framethree); selectedLevel=24; questionNo=460; break;
                    case R.id.fl25: levelFrame25.setBackgroundResource(R.drawable.framethree); selectedLevel=25; questionNo=480; break;
                }
                // Stores the tapped level as the current level under "cl" only when it is open and
                // higher than the stored one, so replaying an earlier level never lowers it.
                if(selectedLevel > currentLevel && selectedLevel <= maxLevel)
                {
                    // commit writes before returning, so the new level is stored before
                    // startActivity and finish run.
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("cl",selectedLevel);
                    editor.commit();
                }
                break;
            case 1:
                // Set 1 uses the other quiz activity and has a case for all nine tiles, since
                // hidelevels leaves 26 and 27 visible for this set.
                intent = new Intent(getActivity().getApplicationContext(), QuizActivityNew.class);
                switch (v.getId())
                {
                    case R.id.fl19:  levelFrame19.setBackgroundResource(R.drawable.framethree); selectedLevel=19; questionNo=860; break;
                    case R.id.fl20:  levelFrame20.setBackgroundResource(R.drawable.framethree); selectedLevel=20; questionNo=880; break;
                    case R.id.fl21: levelFrame21.setBackgroundResource(R.drawable.framethree); selectedLevel=21; questionNo=900; break;
                    case R.id.fl22: levelFrame22.setBackgroundResource(R.drawable.framethree); selectedLevel=22; questionNo=920; break;
                    case R.id.fl23: levelFrame23.setBackgroundResource(R.drawable.framethree); selectedLevel=23; questionNo=940; break;
                    case R.id.fl24: levelFrame24.setBackgroundResource(R.drawable.framethree); selectedLevel=24; questionNo=960; break;
                    case R.id.fl25: levelFrame25.setBackgroundResource(R.drawable.framethree); selectedLevel=25; questionNo=980; break;
                    case R.id.fl26: levelFrame26.setBackgroundResource(R.drawable.framethree); selectedLevel=26; questionNo=1280; break;
                    case R.id.fl27: levelFrame27.setBackgroundResource(R.drawable.framethree); selectedLevel=27; questionNo=1300; break;
                }
                // Same rule as in set 0, but saved under the "newcl" key.
                if(selectedLevel > currentLevel && selectedLevel <= maxLevel)
                {
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("newcl",selectedLevel);
                    editor.commit();
                }
                break;
        }
        // Launches only open levels; e.g. with maxLevel 21, a tap on 21 starts the quiz while a
        // tap on 22 goes to unlockdialog.
        if(selectedLevel<=maxLevel)
        {
            // "qno" and "lev" are the extras the quiz activity receives for its first question and
            // level.
            bundle.putInt("qno",questionNo);
            bundle.putInt("lev",selectedLevel);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            // Finishing the host activity removes this level list from the back stack, so leaving
            // the quiz does not return to it.
            getActivity().finish();
        }
        else
        {
            // Reached only for a locked tile that can still be tapped, which after nextlevel is
            // the single tile at maxLevel + 1.
            unlockdialog();
        }


    }


    /**
     * Acts only when the tapped level is exactly maxLevel + 1, passing the total that level needs
     * (15 per earlier level) to unlock. Any other combination does nothing. Example: with maxLevel
     * 20, a tap on 21 calls unlock(300).
     */
    public void unlockdialog(){
        if(maxLevel == 18 && selectedLevel==19) {

            unlock(270);unlockPrompted = 1;
            // Restores the locknext look, because onClick has already given this tile the
            // framethree highlight before finding it locked.
            levelFrame19.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 19 && selectedLevel==20) {

            unlock(285);unlockPrompted = 1;
            levelFrame20.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 20 && selectedLevel==21) {

            unlock(300);unlockPrompted = 1;
            levelFrame21.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 21 && selectedLevel==22) {

            unlockPrompted = 1;unlock(315);
            levelFrame22.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 22 && selectedLevel==23) {

            unlockPrompted = 1;
            unlock(330);levelFrame23.setBackgroundResource(R.drawable.locknext);
        }

        else if(maxLevel == 23 && selectedLevel==24) {

            unlock(345);levelFrame24.setBackgroundResource(R.drawable.locknext);unlockPrompted = 1;
        }
        else if(maxLevel == 24 && selectedLevel==25) {

            unlock(360);unlockPrompted = 1;
            levelFrame25.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 25 && selectedLevel==26) {

            unlock(375);unlockPrompted = 1;
            levelFrame26.setBackgroundResource(R.drawable.locknext);
        }
        else if(maxLevel == 26 && selectedLevel==27) {

            unlock(390);unlockPrompted = 1;
            levelFrame27.setBackgroundResource(R.drawable.locknext);
        }


    }
    /**
     * Tests the thresholds from the highest down with no else, so every threshold the score falls
     * below overwrites maxLevel and locks one more tile, and the last true test wins. Example: a
     * score of 300 is below every threshold from 315 upward, which locks tiles 22 to 27 and leaves
     * maxLevel at 21.
     */
    public void availablelevels()
    {

        // 27 is the highest value maxLevel can take; any score of 390 or more gives this same
        // result.
        if(score>=390)
        {
            maxLevel = 27;
        }
        if(score< 390)
        {
            // A locked tile shows the lock background and hides its image, label and score.
            levelFrame27.setBackgroundResource(R.drawable.lockgreen);
            levelImage27.setVisibility(View.INVISIBLE);
            levelLabel27.setVisibility(View.INVISIBLE);
            scoreView27.setVisibility(View.INVISIBLE);
            // Clickable is cleared after onCreateView set the listener, because setOnClickListener
            // itself makes a view clickable; in the reverse order, locked tiles would stay
            // tappable.
            levelFrame27.setClickable(false);
            maxLevel=26;

        }
        if((score<375))
        {
            levelFrame26.setBackgroundResource(R.drawable.lockgreen);
            levelImage26.setVisibility(View.INVISIBLE);
            levelLabel26.setVisibility(View.INVISIBLE);
            scoreView26.setVisibility(View.INVISIBLE);
            levelFrame26.setClickable(false);
            maxLevel=25;

        }
        if((score<360))
        {
            levelFrame25.setBackgroundResource(R.drawable.lockgreen);
            levelImage25.setVisibility(View.INVISIBLE);
            levelLabel25.setVisibility(View.INVISIBLE);
            scoreView25.setVisibility(View.INVISIBLE);
            levelFrame25.setClickable(false);
            maxLevel=24;

        }
        if((score<345))
        {
            levelFrame24.setBackgroundResource(R.drawable.lockgreen);
            levelFrame24.setClickable(false);
            levelImage24.setVisibility(View.INVISIBLE);
            levelLabel24.setVisibility(View.INVISIBLE);
            scoreView24.setVisibility(View.INVISIBLE);
            maxLevel=23;
        }
        if((score<330))
        {
            levelFrame23.setBackgroundResource(R.drawable.lockgreen);
            levelImage23.setVisibility(View.INVISIBLE);
            levelLabel23.setVisibility(View.INVISIBLE);
            scoreView23.setVisibility(View.INVISIBLE);
            levelFrame23.setClickable(false);
            maxLevel=22;

        }
        if((score<315))
        {
            levelFrame22.setBackgroundResource(R.drawable.lockgreen);
            levelFrame22.setClickable(false);
            levelImage22.setVisibility(View.INVISIBLE);
            levelLabel22.setVisibility(View.INVISIBLE);
            scoreView22.setVisibility(View.INVISIBLE);
            maxLevel=21;
        }
        if((score<300))
        {
            levelFrame21.setBackgroundResource(R.drawable.lockgreen);
            levelFrame21.setClickable(false);
            levelImage21.setVisibility(View.INVISIBLE);
            levelLabel21.setVisibility(View.INVISIBLE);
            scoreView21.setVisibility(View.INVISIBLE);
            maxLevel=20;
        }
        if((score<285))
        {
            levelFrame20.setBackgroundResource(R.drawable.lockgreen);
            levelImage20.setVisibility(View.INVISIBLE);
            levelLabel20.setVisibility(View.INVISIBLE);
            scoreView20.setVisibility(View.INVISIBLE);
            levelFrame20.setClickable(false);
            maxLevel=19;

        }
        if((score<270))
        {
            levelFrame19.setBackgroundResource(R.drawable.lockgreen);
            levelFrame19.setClickable(false);
            levelImage19.setVisibility(View.INVISIBLE);
            levelLabel19.setVisibility(View.INVISIBLE);
            scoreView19.setVisibility(View.INVISIBLE);
            maxLevel=18;

        }
        // There is no tile for level 18 on this page, so only maxLevel changes; nextlevel then
        // leaves tile 19 locked and unclickable.
        if((score<255))
        {
            maxLevel=17;
        }



    }

    /**
     * Gives the tile at maxLevel + 1 the locknext look and makes it clickable again, so a tap on
     * it can reach unlockdialog. Because maxLevel holds one value, at most one tile changes, and
     * none changes at 17 or 27. Example: maxLevel 21 reopens only tile 22.
     */
    private void nextlevel() {
        if(maxLevel==18)
        {
            levelFrame19.setBackgroundResource(R.drawable.locknext);
            levelFrame19.setClickable(true);
        }
        if(maxLevel==19) {
            levelFrame20.setBackgroundResource(R.drawable.locknext);
            levelFrame20.setClickable(true);
        }
        else if(maxLevel==20)
        {
            levelFrame21.setBackgroundResource(R.drawable.locknext);
            levelFrame21.setClickable(true);
        }
        if(maxLevel==21) {
            levelFrame22.setBackgroundResource(R.drawable.locknext);
            levelFrame22.setClickable(true);
        }
        else if (maxLevel == 22)
        {
            levelFrame23.setBackgroundResource(R.drawable.locknext);
            levelFrame23.setClickable(true);
        }
        else if (maxLevel == 23)
        {
            levelFrame24.setBackgroundResource(R.drawable.locknext);
            levelFrame24.setClickable(true);
        }
        else if (maxLevel == 24)
        {
            levelFrame25.setBackgroundResource(R.drawable.locknext);
            levelFrame25.setClickable(true);
        }
        else if (maxLevel == 25)
        {
            levelFrame26.setBackgroundResource(R.drawable.locknext);
            levelFrame26.setClickable(true);
        }
        else if (maxLevel == 26)
        {
            levelFrame27.setBackgroundResource(R.drawable.locknext);
            levelFrame27.setClickable(true);
        }



    }
    /**
     * For set 0, hides tiles 26 and 27 entirely and turns off their clicks, overriding nextlevel
     * when maxLevel was 25 or 26; the other sets keep all nine tiles.
     */
    private void hidelevels() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag=pres.getInt("flag", 0);
        switch (flag) {

            case 0:
                levelFrame26.setVisibility(View.INVISIBLE);
                levelImage26.setVisibility(View.INVISIBLE);
                levelLabel26.setVisibility(View.INVISIBLE);
                scoreView26.setVisibility(View.INVISIBLE);
                levelFrame26.setClickable(false);
                levelFrame27.setVisibility(View.INVISIBLE);
                levelImage27.setVisibility(View.INVISIBLE);
                levelLabel27.setVisibility(View.INVISIBLE);
                scoreView27.setVisibility(View.INVISIBLE);
                levelFrame27.setClickable(false);


                break;

        }

    }
    /**
     * Reads the active set's current level and level scores, with 0 as the default for missing
     * keys, sums all 48 fields into score and commits that total under a key for that set. Set 0
     * reads key1 to key25, set 1 reads newt1 to newt48 and set 2 reads engkey1 to engkey10. Fields
     * outside the range a set reads keep their earlier values. Any other flag loads nothing and
     * leaves score as it was.
     */
    private void loadscore() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag=pres.getInt("flag", 0);
        switch (flag) {

            case 0:

                // With no stored key, the current level defaults to 1.
                currentLevel = pres.getInt("cl",1);
                levelScore1 = pres.getInt("key1", 0);
                levelScore2 = pres.getInt("key2", 0);
                levelScore3 = pres.getInt("key3", 0);
                levelScore4 = pres.getInt("key4", 0);
                levelScore5 = pres.getInt("key5", 0);

                levelScore6 = pres.getInt("key6", 0);
                levelScore7 = pres.getInt("key7", 0);
                levelScore8 = pres.getInt("key8", 0);
                levelScore9 = pres.getInt("key9", 0);
                levelScore10 = pres.getInt("key10", 0);

                levelScore11 = pres.getInt("key11", 0);
                levelScore12 = pres.getInt("key12", 0);
                levelScore13 = pres.getInt("key13", 0);
                levelScore14 = pres.getInt("key14", 0);
                levelScore15 = pres.getInt("key15", 0);
                levelScore16 = pres.getInt("key16", 0);
                levelScore17 = pres.getInt("key17", 0);
                levelScore18 = pres.getInt("key18", 0);
                levelScore19 = pres.getInt("key19", 0);
                levelScore20 = pres.getInt("key20", 0);
                levelScore21 = pres.getInt("key21", 0);
                levelScore22 = pres.getInt("key22", 0);
                levelScore23 = pres.getInt("key23", 0);
                levelScore24 = pres.getInt("key24", 0);
                levelScore25 = pres.getInt("key25", 0);


                // All 48 fields are summed even though only 25 are read here, so the remaining
                // fields add whatever they already hold, which is 0 on a new fragment.
                score = levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+levelScore9+levelScore10+levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+levelScore17+levelScore18+levelScore19+
                        levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+levelScore25+levelScore26+levelScore27+levelScore28+levelScore29+levelScore30+levelScore31+levelScore32+levelScore33+levelScore34+levelScore35+levelScore36+
                        levelScore37+levelScore38+levelScore39+levelScore40+levelScore41+levelScore42+levelScore43+levelScore44+levelScore45+levelScore46+levelScore47+levelScore48;

                // commit writes before returning, so the total is stored before the views are
                // built.
                SharedPreferences.Editor editor = pres.edit();
                editor.putInt("gkscore",score);
                editor.commit();

                break;
            case 1:
                currentLevel = pres.getInt("newcl",1);
                levelScore1 = pres.getInt("newt1", 0);
                levelScore2 = pres.getInt("newt2", 0);
                levelScore3 = pres.getInt("newt3", 0);
                levelScore4 = pres.getInt("newt4", 0);
                levelScore5 = pres.getInt("newt5", 0);

                levelScore6 = pres.getInt("newt6", 0);
                levelScore7 = pres.getInt("newt7", 0);
                levelScore8 = pres.getInt("newt8", 0);
                levelScore9 = pres.getInt("newt9", 0);
                levelScore10 = pres.getInt("newt10", 0);

                levelScore11 = pres.getInt("newt11", 0);
                levelScore12 = pres.getInt("newt12", 0);
                levelScore13 = pres.getInt("newt13", 0);
                levelScore14 = pres.getInt("newt14", 0);
                levelScore15 = pres.getInt("newt15", 0);

                levelScore16 = pres.getInt("newt16", 0);
                levelScore17 = pres.getInt("newt17", 0);
                levelScore18 = pres.getInt("newt18", 0);
                levelScore19 = pres.getInt("newt19", 0);
                levelScore20 = pres.getInt("newt20", 0);

                levelScore21 = pres.getInt("newt21", 0);
                levelScore22= pres.getInt("newt22", 0);
                levelScore23 = pres.getInt("newt23", 0);
                levelScore24 = pres.getInt("newt24", 0);
                levelScore25 = pres.getInt("newt25", 0);

                levelScore26 = pres.getInt("newt26", 0);
                levelScore27 = pres.getInt("newt27", 0);
                levelScore28 = pres.getInt("newt28", 0);
                levelScore29 = pres.getInt("newt29", 0);
                levelScore30 = pres.getInt("newt30", 0);

                levelScore31 = pres.getInt("newt31", 0);
                levelScore32 = pres.getInt("newt32", 0);
                levelScore33 = pres.getInt("newt33", 0);
                levelScore34 = pres.getInt("newt34", 0);
                levelScore35 = pres.getInt("newt35", 0);

                levelScore36 = pres.getInt("newt36", 0);
                levelScore37 = pres.getInt("newt37", 0);
                levelScore38 = pres.getInt("newt38", 0);
                levelScore39 = pres.getInt("newt39", 0);
                levelScore40 = pres.getInt("newt40", 0);

                levelScore41 = pres.getInt("newt41", 0);
                levelScore42 = pres.getInt("newt42", 0);
                levelScore43 = pres.getInt("newt43", 0);
                levelScore44 = pres.getInt("newt44", 0);
                levelScore45 = pres.getInt("newt45", 0);

                levelScore46 = pres.getInt("newt46", 0);
                levelScore47 = pres.getInt("newt47", 0);
                levelScore48 = pres.getInt("newt48", 0);


                score = levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+levelScore9+levelScore10+levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+levelScore17+levelScore18+levelScore19+
                        levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+levelScore25+levelScore26+levelScore27+levelScore28+levelScore29+levelScore30+levelScore31+levelScore32+levelScore33+levelScore34+levelScore35+levelScore36+
                        levelScore37+levelScore38+levelScore39+levelScore40+levelScore41+levelScore42+levelScore43+levelScore44+levelScore45+levelScore46+levelScore47+levelScore48;
                SharedPreferences.Editor editornew = pres.edit();
                editornew.putInt("gkengscore",score);
                editornew.commit();
                break;
            case 2:
                // Set 2 keeps its current level under its own key, "cleng".
                currentLevel = pres.getInt("cleng",1);
                levelScore1 = pres.getInt("engkey1", 0);
                levelScore2 = pres.getInt("engkey2", 0);
                levelScore3 = pres.getInt("engkey3", 0);
                levelScore4 = pres.getInt("engkey4", 0);
                levelScore5 = pres.getInt("engkey5", 0);
                levelScore6 = pres.getInt("engkey6", 0);
                levelScore7 = pres.getInt("engkey7", 0);
                levelScore8 = pres.getInt("engkey8", 0);
                levelScore9 = pres.getInt("engkey9", 0);
                levelScore10 = pres.getInt("engkey10", 0);

                score = levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+levelScore9+levelScore10+levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+levelScore17+levelScore18+levelScore19+
                        levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+levelScore25+levelScore26+levelScore27+levelScore28+levelScore29+levelScore30+levelScore31+levelScore32+levelScore33+levelScore34+levelScore35+levelScore36+
                        levelScore37+levelScore38+levelScore39+levelScore40+levelScore41+levelScore42+levelScore43+levelScore44+levelScore45+levelScore46+levelScore47+levelScore48;
                SharedPreferences.Editor editorTestEng = pres.edit();
                editorTestEng.putInt("engtestscore",score);
                editorTestEng.commit();

                break;

        }

    }

    /**
     * Shows a dialog with the points still missing, computed as the required total minus score;
     * e.g. 300 needed with a score of 290 shows 10. The OK button only dismisses the dialog and
     * changes no state.
     */
    public void unlock(int requiredScore){
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background lets only the custom layout's own drawing show,
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView headingView = (TextView) dialog.findViewById(R.id.headingtext);
        TextView textView = (TextView) dialog.findViewById(R.id.textd1);

            // The difference is always positive here: unlock is called only for the level at
            // maxLevel + 1, and availablelevels set maxLevel so that score is below that level's
            // threshold.
            textView.setText(String.format("You need %d more points to unlock this level", requiredScore - score));

        Button ok = (Button) dialog.findViewById(R.id.ok);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

}
