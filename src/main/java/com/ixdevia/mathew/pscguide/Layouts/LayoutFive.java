/*
 * Shows the level page for levels 37 to 45 and decides which of them are open. onCreateView loads
 * saved scores from the "myPrefsKey" preferences, sums all 48 level scores into one total and
 * fills this page's nine score labels. availablelevels then locks every frame whose threshold the
 * total misses and sets nlevel, and nextlevel marks the single frame just past nlevel as next.
 * onClick plays a button sound and maps the tapped frame to a level and a qno. It then either
 * starts QuizActivityNew or, for the next locked frame, goes through unlockdialog and unlock to
 * show how many points are missing.
 */
package com.ixdevia.mathew.pscguide.Layouts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.QuizActivityNew;
import com.ixdevia.mathew.pscguide.R;

/**
 * One field per level for views and scores, although onCreateView binds views only for levels 37
 * to 45.
 */
public class LayoutFive extends Fragment implements View.OnClickListener{
    /**
     * Only labels 37 to 45 are looked up in onCreateView, so the other label, image and frame
     * fields keep null in this class.
     */
    TextView scoreLabel1,scoreLabel2,scoreLabel3,scoreLabel4,scoreLabel5,scoreLabel6,scoreLabel7;
    TextView scoreLabel8,scoreLabel9,scoreLabel10,scoreLabel11,scoreLabel12,scoreLabel13,scoreLabel14;
    TextView scoreLabel15,scoreLabel16,scoreLabel17,scoreLabel18,scoreLabel19,scoreLabel20,scoreLabel21,scoreLabel22,scoreLabel23;
    TextView scoreLabel24,scoreLabel25,scoreLabel26,scoreLabel27,scoreLabel28,scoreLabel29,scoreLabel30,scoreLabel31,scoreLabel32;
    TextView scoreLabel33,scoreLabel34,scoreLabel35,scoreLabel36,scoreLabel37,scoreLabel38,scoreLabel39,scoreLabel40,scoreLabel41;
    TextView scoreLabel42,scoreLabel43,scoreLabel44,scoreLabel45,scoreLabel46,scoreLabel47,scoreLabel48;
    TextView levelLabel1,levelLabel2,levelLabel3,levelLabel4,levelLabel5,levelLabel6,levelLabel7;
    TextView levelLabel8,levelLabel9,levelLabel10,levelLabel11,levelLabel12,levelLabel13,levelLabel14;
    TextView levelLabel15,levelLabel16,levelLabel17,levelLabel18,levelLabel19,levelLabel20,levelLabel21,levelLabel22,levelLabel23;
    TextView levelLabel24,levelLabel25,levelLabel26,levelLabel27,levelLabel28,levelLabel29,levelLabel30,levelLabel31,levelLabel32;
    TextView levelLabel33,levelLabel34,levelLabel35,levelLabel36,levelLabel37,levelLabel38,levelLabel39,levelLabel40,levelLabel41;
    TextView levelLabel42,levelLabel43,levelLabel44,levelLabel45,levelLabel46,levelLabel47,levelLabel48;

    ImageView levelImage1,levelImage2,levelImage3,levelImage4,levelImage5,levelImage6,levelImage7;
    ImageView levelImage8,levelImage9,levelImage10,levelImage11,levelImage12,levelImage13,levelImage14;
    ImageView levelImage15,levelImage16,levelImage17,levelImage18,levelImage19,levelImage20,levelImage21,levelImage22,levelImage23;
    ImageView levelImage24,levelImage25,levelImage26,levelImage27,levelImage28,levelImage29,levelImage30,levelImage31,levelImage32;
    ImageView levelImage33,levelImage34,levelImage35,levelImage36,levelImage37,levelImage38,levelImage39,levelImage40,levelImage41;
    ImageView levelImage42,levelImage43,levelImage44,levelImage45,levelImage46,levelImage47,levelImage48;
    Button soundsetting1;
    Button backButton;
    TextView textView1,head;
    FrameLayout levelFrame37,levelFrame38,levelFrame39,levelFrame40,levelFrame41,levelFrame42,levelFrame43,levelFrame4,levelFrame44,levelFrame45;
    /**
     * A new player is created on every tap and released by its own completion listener, so this
     * field only points at the latest one.
     */
    MediaPlayer buttonSound;
    /**
     * score is the total of all 48 level scores, and availablelevels compares it against its
     * thresholds. unlockedLevel stays 1 unless loadscore reads "newcl". unlockPending is cleared
     * by each tap and set to 1 by unlockdialog.
     */
    int score, unlockedLevel = 1,flag=0,unlockPending=0;
    /**
     * nlevel is the highest playable level. availablelevels sets it to 36 when nothing here is
     * open (35 below 525 points) and to 45 when everything is.
     */
    int selectedLevel = 1,level=1,nlevel=1,qno=0;
    /**
     * Assigned only by loadscore when flag is 1. Otherwise they keep Java's default 0, so the
     * total is 0 and every level on this page locks.
     */
    int levelScore1, levelScore2, levelScore3, levelScore4,levelScore5,levelScore6, levelScore7, levelScore8,
            levelScore9,levelScore10,levelScore11,levelScore12,levelScore13,levelScore14,levelScore15,levelScore16,
            levelScore17,levelScore18,levelScore19,levelScore20,levelScore21,levelScore22,levelScore23,levelScore24,
            levelScore25,levelScore26,levelScore27,levelScore28,levelScore29,levelScore30,levelScore31,levelScore32,
            levelScore33,levelScore34,levelScore35,levelScore36,levelScore37,levelScore38,levelScore39,
            levelScore40,levelScore41,levelScore42,levelScore43,levelScore44,levelScore45,levelScore46,levelScore47,levelScore48;
    /**
     * Read from the "sound" preference with default 0 and passed straight to
     * MediaPlayer.setVolume, so 0 plays silently and 1 plays at full volume.
     */
    int sound=1;
    /**
     * The context argument is not used; each call returns a fresh fragment with no arguments.
     */
    public static Fragment newInstance(Context context) {
        return new LayoutFive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadscore must run before the sum below, because the sum reads the levelScore fields it
        // fills.
        ViewGroup root  = (ViewGroup) inflater.inflate(R.layout.layoutfive,null);

        loadscore();
        // Reads the same "sound" key as the next line, only with default 10; level is used just by
        // the log call below.
        level=getActivity().getSharedPreferences("myPrefsKey",Context.MODE_PRIVATE).getInt("sound",10);
        sound=getActivity().getSharedPreferences("myPrefsKey",Context.MODE_PRIVATE).getInt("sound",0);
        Log.v("hhhg",""+level);
        // Every level counts, so points earned on other pages unlock levels here. Example: 45
        // levels at 12 points each give 540, which opens level 37.
        score=levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+
                levelScore9+levelScore10+levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+
                levelScore17+levelScore18+levelScore19+levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+
                levelScore25+levelScore26+levelScore27+levelScore28+levelScore29+levelScore30+levelScore31+levelScore32+
                levelScore33+levelScore34+levelScore35+levelScore36+levelScore37+levelScore38+levelScore39+
                levelScore40+levelScore41+levelScore42+levelScore43+levelScore44+levelScore45+levelScore46+levelScore47+levelScore48;

        // Binds the score label, level label, image and frame for each of levels 37 to 45.
        // availablelevels and nextlevel change these views, so the lookups must come first.
        scoreLabel41=(TextView)root.findViewById(R.id.sv41);
        scoreLabel42=(TextView)root.findViewById(R.id.sv42);
        scoreLabel43=(TextView)root.findViewById(R.id.sv43);
        scoreLabel44=(TextView)root.findViewById(R.id.sv44);
        scoreLabel45=(TextView)root.findViewById(R.id.sv45);
        scoreLabel40=(TextView)root.findViewById(R.id.sv40);
        scoreLabel37=(TextView)root.findViewById(R.id.sv37);
        scoreLabel38=(TextView)root.findViewById(R.id.sv38);
        scoreLabel39=(TextView)root.findViewById(R.id.sv39);

        levelLabel41=(TextView)root.findViewById(R.id.lev41);
        levelLabel42=(TextView)root.findViewById(R.id.lev42);
        levelLabel43=(TextView)root.findViewById(R.id.lev43);
        levelLabel44=(TextView)root.findViewById(R.id.lev44);
        levelLabel45=(TextView)root.findViewById(R.id.lev45);
        levelLabel40=(TextView)root.findViewById(R.id.lev40);
        levelLabel37=(TextView)root.findViewById(R.id.lev37);
        levelLabel38=(TextView)root.findViewById(R.id.lev38);
        levelLabel39=(TextView)root.findViewById(R.id.lev39);

        levelImage41=(ImageView)root.findViewById(R.id.im41);
        levelImage42=(ImageView)root.findViewById(R.id.im42);
        levelImage43=(ImageView)root.findViewById(R.id.im43);
        levelImage44=(ImageView)root.findViewById(R.id.im44);
        levelImage45=(ImageView)root.findViewById(R.id.im45);
        levelImage40=(ImageView)root.findViewById(R.id.im40);
        levelImage37=(ImageView)root.findViewById(R.id.im37);
        levelImage38=(ImageView)root.findViewById(R.id.im38);
        levelImage39=(ImageView)root.findViewById(R.id.im39);

        levelFrame41=(FrameLayout)root.findViewById(R.id.fl41);
        levelFrame42=(FrameLayout)root.findViewById(R.id.fl42);
        levelFrame43=(FrameLayout)root.findViewById(R.id.fl43);
        levelFrame44=(FrameLayout)root.findViewById(R.id.fl44);
        levelFrame45=(FrameLayout)root.findViewById(R.id.fl45);
        levelFrame40=(FrameLayout)root.findViewById(R.id.fl40);
        levelFrame37=(FrameLayout)root.findViewById(R.id.fl37);
        levelFrame38=(FrameLayout)root.findViewById(R.id.fl38);
        levelFrame39=(FrameLayout)root.findViewById(R.id.fl39);

        // Loaded from the app assets each time the view is built and applied only to the score
        // labels.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");

        // Each label shows that level's own stored score, not the total.
        scoreLabel41.setText(String.valueOf(levelScore41));
        scoreLabel42.setText(String.valueOf(levelScore42));
        scoreLabel43.setText(String.valueOf(levelScore43));
        scoreLabel44.setText(String.valueOf(levelScore44));
        scoreLabel45.setText(String.valueOf(levelScore45));
        scoreLabel40.setText(String.valueOf(levelScore40));
        scoreLabel37.setText(String.valueOf(levelScore37));
        scoreLabel38.setText(String.valueOf(levelScore38));
        scoreLabel39.setText(String.valueOf(levelScore39));

        scoreLabel41.setTypeface(font2);
        scoreLabel42.setTypeface(font2);
        scoreLabel43.setTypeface(font2);
        scoreLabel44.setTypeface(font2);
        scoreLabel45.setTypeface(font2);
        scoreLabel40.setTypeface(font2);
        scoreLabel37.setTypeface(font2);
        scoreLabel38.setTypeface(font2);
        scoreLabel39.setTypeface(font2);



        // On Android, attaching a click listener makes a view clickable. The listeners are
        // therefore attached before availablelevels, so its setClickable(false) calls win for
        // locked frames.
        levelFrame41.setOnClickListener(this);
        levelFrame42.setOnClickListener(this);
        levelFrame43.setOnClickListener(this);
        levelFrame44.setOnClickListener(this);
        levelFrame45.setOnClickListener(this);
        levelFrame40.setOnClickListener(this);
        levelFrame37.setOnClickListener(this);
        levelFrame38.setOnClickListener(this);
        levelFrame39.setOnClickListener(this);

        // nextlevel switches on the nlevel that availablelevels sets, and it re-enables clicks on
        // one frame that availablelevels just locked, so the order cannot be swapped.
        availablelevels();
        nextlevel();

        return root;
    }

    @Override
    public void onClick(View v) {

        // Cleared on every tap; unlockdialog sets it again only when the tap lands on the next
        // locked level.
        unlockPending=0;


        // The preference is read again here, so a sound setting changed after the view was built
        // still applies to the tap.
        sound=getActivity().getSharedPreferences("myPrefsKey",Context.MODE_PRIVATE).getInt("sound",0);
        // A separate player per tap, so quick repeated taps can leave several players sounding at
        // once.
        buttonSound=MediaPlayer.create(getActivity(),R.raw.buttonf);
        buttonSound.setVolume(sound,sound);
        buttonSound.start();
        // Each player is released when its sound ends, because the field is overwritten on the
        // next tap and nothing else would free the old one.
        buttonSound.setOnCompletionListener(MediaPlayer::release);
        Intent quizIntent=new Intent(getActivity().getApplicationContext(),QuizActivityNew.class);
        Bundle b=new Bundle();

        // Each case highlights the tapped frame and sets a qno 20 above the previous level's, from
        // 1760 at 37 to 1920 at 45. For level 41 that gives 1760 + 4 × 20 = 1840.
        switch(v.getId())
        {
            case R.id.fl37:
                levelFrame37.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 37;
                qno=1760;
                break;
            case R.id.fl38:
                levelFrame38.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 38;
                qno=1780;
                break;
            case R.id.fl39:
                levelFrame39.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 39;
                qno=1800;
                break;
            case R.id.fl40:
                levelFrame40.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 40;
                qno=1820;
                break;


            case R.id.fl41:
                levelFrame41.setBackgroundResource(R.drawable.framethree);
                qno=1840;
                selectedLevel = 41;
                break;

            case R.id.fl42:
                levelFrame42.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 42;
                qno=1860;
                break;

            case R.id.fl43:
                levelFrame43.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 43;
                qno=1880;
                break;

            case R.id.fl44:
                levelFrame44.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 44;
                qno=1900;
                break;

            case R.id.fl45:
                levelFrame45.setBackgroundResource(R.drawable.framethree);
                selectedLevel = 45;
                qno=1920;
                break;
        }

        // Stores the tapped level in "newcl" only when it is above the saved unlockedLevel and
        // still open. Example: with unlockedLevel 38 and nlevel 41, a tap on 40 stores 40, while a
        // tap on 37 stores nothing.
        if(selectedLevel> unlockedLevel&&selectedLevel<=nlevel)
        {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit();

            editor.putInt("newcl", selectedLevel);
            // commit writes synchronously, so the new value is saved before the activity is
            // finished below.
            editor.commit();
        }
        // Open levels go straight to the quiz. The only locked frame that can reach the else
        // branch is the one nextlevel made clickable.
        if(selectedLevel<=nlevel){
            // QuizActivityNew receives this level's qno and level number under the keys "qno" and
            // "lev".
            b.putInt("qno",qno);
            b.putInt("lev",selectedLevel);
            quizIntent.putExtras(b);
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); // sets the transition animation to none
            startActivity(quizIntent);
            // Finishing the host activity removes this page from the back stack while the quiz
            // runs.
            getActivity().finish();
        }
        else
        {

            unlockdialog();
        }

    }

    /**
     * The checks run from the highest threshold down, and every failed check overwrites nlevel.
     * The last one that applies wins, leaving nlevel as the highest open level. For example, score
     * 600 locks 42 to 45 and leaves nlevel at 41; a score from 525 to 539 locks all nine and leaves
     * nlevel at 36.
     */
    public void availablelevels()
    {
        // At 660 or more, nlevel becomes 45 and none of the locking checks below apply, so all
        // nine frames stay open.
        if(score>=660)
        {
            nlevel=45;
        }
        if(score<660)
        {
            // Each locked frame gets the lock background, hides its image and both labels, and
            // stops taking clicks. The thresholds step down by 15, from 660 for level 45 to 540
            // for level 37.
            levelFrame45.setBackgroundResource(R.drawable.lockgreen);
            levelImage45.setVisibility(View.INVISIBLE);
            levelLabel45.setVisibility(View.INVISIBLE);
            scoreLabel45.setVisibility(View.INVISIBLE);
            levelFrame45.setClickable(false);
            nlevel=44;
        }
        if(score<645)
        {
            levelFrame44.setBackgroundResource(R.drawable.lockgreen);
            levelImage44.setVisibility(View.INVISIBLE);
            levelLabel44.setVisibility(View.INVISIBLE);
            scoreLabel44.setVisibility(View.INVISIBLE);
            levelFrame44.setClickable(false);
            nlevel=43;
        }

        if(score<630)
        {
            levelFrame43.setBackgroundResource(R.drawable.lockgreen);
            levelImage43.setVisibility(View.INVISIBLE);
            levelLabel43.setVisibility(View.INVISIBLE);
            scoreLabel43.setVisibility(View.INVISIBLE);
            levelFrame43.setClickable(false);
            nlevel=42;
        }

        if(score<615)
        {
            levelFrame42.setBackgroundResource(R.drawable.lockgreen);
            levelImage42.setVisibility(View.INVISIBLE);
            levelLabel42.setVisibility(View.INVISIBLE);
            scoreLabel42.setVisibility(View.INVISIBLE);
            levelFrame42.setClickable(false);
            nlevel=41;
        }

        if(score<600)
        {
            levelFrame41.setBackgroundResource(R.drawable.lockgreen);
            levelImage41.setVisibility(View.INVISIBLE);
            levelLabel41.setVisibility(View.INVISIBLE);
            scoreLabel41.setVisibility(View.INVISIBLE);
            levelFrame41.setClickable(false);
            nlevel=40;
        }

        if(score<585)
        {
            levelFrame40.setBackgroundResource(R.drawable.lockgreen);
            levelImage40.setVisibility(View.INVISIBLE);
            levelLabel40.setVisibility(View.INVISIBLE);
            scoreLabel40.setVisibility(View.INVISIBLE);
            levelFrame40.setClickable(false);
            nlevel=39;
        }

        if(score<570)
        {
            levelFrame39.setBackgroundResource(R.drawable.lockgreen);
            levelImage39.setVisibility(View.INVISIBLE);
            levelLabel39.setVisibility(View.INVISIBLE);
            scoreLabel39.setVisibility(View.INVISIBLE);
            levelFrame39.setClickable(false);
            nlevel=38;
        }

        if(score<555)
        {
            levelFrame38.setBackgroundResource(R.drawable.lockgreen);
            levelImage38.setVisibility(View.INVISIBLE);
            levelLabel38.setVisibility(View.INVISIBLE);
            scoreLabel38.setVisibility(View.INVISIBLE);
            levelFrame38.setClickable(false);
            nlevel=37;
        }

        if(score<540)
        {
            levelFrame37.setBackgroundResource(R.drawable.lockgreen);
            levelImage37.setVisibility(View.INVISIBLE);
            levelLabel37.setVisibility(View.INVISIBLE);
            scoreLabel37.setVisibility(View.INVISIBLE);
            levelFrame37.setClickable(false);
            nlevel=36;
        }
        // Below 525, level 36 is also locked, and no frame on this page is the next one.
        if(score<525)
        {
            nlevel=35;
        }
    }

    /**
     * Marks only the first locked level after nlevel as "next" and makes it clickable, so a tap on
     * it shows how many points are missing. Nothing changes when nlevel is 35 or 45.
     */
    private void nextlevel() {

        // Each branch opens only frame nlevel + 1. For example, score 575 gives nlevel 39 (below
        // 585 but not below 570), so frame 40 turns to locknext.
        if(nlevel==36)
        {

            levelFrame37.setBackgroundResource(R.drawable.locknext);
            levelFrame37.setClickable(true);

        }
        else if(nlevel==37)
        {

            levelFrame38.setBackgroundResource(R.drawable.locknext);
            levelFrame38.setClickable(true);

        }
        else if(nlevel==38)
        {

            levelFrame39.setBackgroundResource(R.drawable.locknext);
            levelFrame39.setClickable(true);
        }
        else if(nlevel==39)
        {

            levelFrame40.setBackgroundResource(R.drawable.locknext);
            levelFrame40.setClickable(true);
        }
        else if(nlevel==40)
        {

            levelFrame41.setBackgroundResource(R.drawable.locknext);
            levelFrame41.setClickable(true);
        }
        else if(nlevel==41)
        {

            levelFrame42.setBackgroundResource(R.drawable.locknext);
            levelFrame42.setClickable(true);
        }
        else if(nlevel==42)
        {

            levelFrame43.setBackgroundResource(R.drawable.locknext);
            levelFrame43.setClickable(true);
        }
        else if(nlevel==43)
        {

            levelFrame44.setBackgroundResource(R.drawable.locknext);
            levelFrame44.setClickable(true);
        }
        else if(nlevel==44)
        {

            levelFrame45.setBackgroundResource(R.drawable.locknext);
            levelFrame45.setClickable(true);
        }


    }

    /**
     * Acts only when the tapped level is nlevel + 1 and passes that level's threshold to unlock;
     * any other level does nothing. onClick has already painted the frame with framethree, so each
     * branch sets locknext back.
     */
    public void unlockdialog()
    {
        // Example: score 530 gives nlevel 36; tapping 37 calls unlock(540), so the dialog asks for
        // 10 more points.
        if(nlevel==36&&selectedLevel==37)
        {
            unlock(540);
            unlockPending=1;

            levelFrame37.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==37&&selectedLevel==38)
        {
            unlock(555);
            unlockPending=1;


            levelFrame38.setBackgroundResource(R.drawable.locknext);
        }

        else if(nlevel==38&&selectedLevel==39)
        {
            unlock(570);
            unlockPending=1;


            levelFrame39.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==39&&selectedLevel==40)
        {
            unlock(585);
            unlockPending=1;

            levelFrame40.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==40&&selectedLevel==41)
        {
            unlock(600);
            unlockPending=1;

            levelFrame41.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==41&&selectedLevel==42)
        {
            unlock(615);
            unlockPending=1;


            levelFrame42.setBackgroundResource(R.drawable.locknext);
        }

        else if(nlevel==42&&selectedLevel==43)
        {
            unlock(630);
            unlockPending=1;


            levelFrame43.setBackgroundResource(R.drawable.locknext);
        }

        else if(nlevel==43&&selectedLevel==44)
        {
            unlock(645);
            unlockPending=1;


            levelFrame44.setBackgroundResource(R.drawable.locknext);
        }

        else if(nlevel==44&&selectedLevel==45)
        {

            unlock(660);

            unlockPending=1;


            levelFrame45.setBackgroundResource(R.drawable.locknext);
        }

    }
    /**
     * Builds a new dialog on each call and shows sc minus the total score as the missing points.
     * Called from unlockdialog, sc is the threshold just above the score and the previous
     * threshold is at most the score, so the shown number is 1 to 15.
     */
    public void unlock(int sc)
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background leaves only the layout's own drawing visible instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text=(TextView)dialog.findViewById(R.id.textd1);
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/eras.ttf");
        Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/chalk.ttf");
        TextView Head=(TextView)dialog.findViewById(R.id.headingtext);
        Head.setTypeface(font2);
        text.setTypeface(font3);
        // Example: score 612 is below 615, so nlevel is 41; tapping 42 passes 615, and the text
        // asks for 3 more points.
        text.setText(String.format("You need %d more points to unlock this level", sc - score));

        Button ok=(Button)dialog.findViewById(R.id.ok);
        // OK only dismisses the dialog; no score or lock state changes, so the level stays locked.
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();


    }

    /**
     * Loads only when the "flag" preference is 1. For any other value nothing is assigned, and the
     * fields keep their current values: 0 scores and unlockedLevel 1 on a new fragment.
     */
    private void loadscore()
    {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag=pres.getInt("flag",0);

        switch(flag)
        {
            case 1:
                // "newcl" is the same key onClick writes. The keys "newt1" to "newt48" hold the
                // per-level scores, each 0 when missing.
                unlockedLevel= pres.getInt("newcl", 1);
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
                levelScore22 = pres.getInt("newt22", 0);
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
                levelScore40 =pres.getInt("newt40", 0);
                levelScore41 =pres.getInt("newt41", 0);
                levelScore42 = pres.getInt("newt42", 0);
                levelScore43 = pres.getInt("newt43", 0);
                levelScore44 =pres.getInt("newt44", 0);
                levelScore45 = pres.getInt("newt45", 0);
                levelScore46 =pres.getInt("newt46", 0);
                levelScore47 =pres.getInt("newt47", 0);
                levelScore48 =pres.getInt("newt48", 0);


                break;
        }
    }
}
