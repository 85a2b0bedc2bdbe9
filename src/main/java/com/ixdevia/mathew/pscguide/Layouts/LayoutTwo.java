/*
 * Shows quiz level tiles 10 to 18 and lets the player open an unlocked level or see how many
 * points a locked one still needs. onCreateView first calls loadscore, which picks a family of
 * stored section scores by the "flag" preference, sums them into score and writes that total back.
 * The tiles then get their section scores, and availablelevels, nextlevel and hidelevels run in
 * that order: they lock tiles by score threshold, make the first locked tile tappable again, and,
 * for flag 2, hide tiles 11 to 18. These methods share score, nlevel and flag through fields, so
 * loadscore must run before availablelevels, and nlevel must be set before nextlevel or onClick
 * reads it. onClick then either starts the quiz activity for the current flag with a start
 * question and level, or shows the unlock dialog for the tile just past nlevel.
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

import com.ixdevia.mathew.pscguide.QuizActivity;
import com.ixdevia.mathew.pscguide.QuizActivityEnglish;
import com.ixdevia.mathew.pscguide.QuizActivityNew;
import com.ixdevia.mathew.pscguide.R;

/**
 * Acts as the click listener for all nine level tiles, so onClick tells them apart by view id.
 */
public class LayoutTwo extends Fragment implements View.OnClickListener{

    Button backButton;
    TextView levelLabel10,levelLabel11,levelLabel12,levelLabel13,levelLabel14,levelLabel15,levelLabel16,levelLabel17,levelLabel18;
    TextView head;
    TextView levelScoreView10,levelScoreView11,levelScoreView12,levelScoreView13,levelScoreView14,levelScoreView15,levelScoreView16,levelScoreView17,levelScoreView18;
    /**
     * Tile frames get lockgreen when their threshold is not met, locknext when they are the tile
     * at nlevel + 1, and framethree when tapped.
     */
    FrameLayout levelFrame10,levelFrame11,levelFrame12,levelFrame13,levelFrame14,levelFrame15,levelFrame16,levelFrame17,levelFrame18;
    ImageView levelImage10,levelImage11,levelImage12,levelImage13,levelImage14,levelImage15,levelImage16,levelImage17,levelImage18,levelImage9;
    /**
     * clearedLevel mirrors the stored highest launched level for the active flag. nlevel is the
     * highest open level, from 8 to 18 once availablelevels has run. selectedLevel and
     * startQuestion carry a tap's choice into the quiz intent.
     */
    int clearedLevel=1,flag=0,unlockPending=0,selectedLevel=1,level=1,score,nlevel=1,startQuestion=0;
    /**
     * One field per stored section score. loadscore fills only some of them, depending on flag;
     * the rest keep their current value, 0 on a new fragment, and still enter every sum.
     */
    int sectionScore1=0,sectionScore10=0,sectionScore11=0,sectionScore12=0,sectionScore13=0,sectionScore14=0,sectionScore15=0,sectionScore16=0,sectionScore17=0,sectionScore18=0,sectionScore19=0,sectionScore2=0,sectionScore20=0,sectionScore21=0,sectionScore22=0,sectionScore23=0,sectionScore24=0,sectionScore25=0,sectionScore26=0,sectionScore27=0,sectionScore28=0,sectionScore29=0,sectionScore3=0,sectionScore30=0,sectionScore31=0,sectionScore32=0,sectionScore33=0,sectionScore34=0,sectionScore35=0,sectionScore36=0,sectionScore37=0,sectionScore38=0,sectionScore39=0,sectionScore4=0,sectionScore40=0,sectionScore41=0,sectionScore42=0,sectionScore43=0,sectionScore44=0,sectionScore45=0,sectionScore46=0,sectionScore47=0,sectionScore48=0,sectionScore5=0,sectionScore6=0,sectionScore7=0,sectionScore8=0,sectionScore9=0;
    /**
     * Read from preferences with default 1 in onCreateView and default 0 in onClick, then used
     * directly as the player volume.
     */
    int sound=1;
    /**
     * Holds the player from the latest tap; each tap creates a new one that releases itself when
     * playback ends.
     */
    MediaPlayer buttonSound;
    /**
     * The context argument is not used; each call returns a new fragment with default field
     * values.
     */
    public static Fragment newInstance(Context context) {
        return new LayoutTwo();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every method opens the same private "myPrefsKey" file, which holds the flag, the sound
        // setting, the section scores, the stored levels and the totals written by loadscore.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layout_two, null);SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound=pres.getInt("sound", 1);
        Log.v("hhhdddda",""+sound);
        // Must run before the sum below and before availablelevels, because it sets flag,
        // clearedLevel and the section scores that decide which tiles open.
        loadscore();
        level=pres.getInt("sound", 10);
        Log.v("hhhg",""+level);
        // Recomputes the same 48-field total that loadscore already left in score.
        score=sectionScore1+sectionScore2+sectionScore3+sectionScore4+sectionScore5+sectionScore6+sectionScore7+sectionScore8+sectionScore9+sectionScore10+sectionScore11+sectionScore12+sectionScore13+sectionScore14+sectionScore15
                +sectionScore16+sectionScore17+sectionScore18+sectionScore19+sectionScore20+sectionScore21+sectionScore22+sectionScore23+sectionScore24+sectionScore25+sectionScore26+sectionScore27+sectionScore28+sectionScore29+sectionScore30
                +sectionScore31+sectionScore32+sectionScore33+sectionScore34+sectionScore35+sectionScore36+sectionScore37+sectionScore38+sectionScore39+sectionScore40+sectionScore41+sectionScore42+sectionScore43+sectionScore44+sectionScore45
                +sectionScore46+sectionScore47+sectionScore48;
        // availablelevels and hidelevels dereference the frames, images, labels and score views of
        // tiles 10 to 18, so each of these ids must exist in layout_two.
        levelScoreView10=(TextView)root.findViewById(R.id.sv10);
        levelScoreView11=(TextView)root.findViewById(R.id.sv11);
        levelScoreView12=(TextView)root.findViewById(R.id.sv12);
        levelScoreView13=(TextView)root.findViewById(R.id.sv13);
        levelScoreView14=(TextView)root.findViewById(R.id.sv14);
        levelScoreView15=(TextView)root.findViewById(R.id.sv15);
        levelScoreView16=(TextView)root.findViewById(R.id.sv16);
        levelScoreView17=(TextView)root.findViewById(R.id.sv17);
        levelScoreView18=(TextView)root.findViewById(R.id.sv18);


        levelLabel10=(TextView)root.findViewById(R.id.lev10);
        levelLabel11=(TextView)root.findViewById(R.id.lev11);
        levelLabel12=(TextView)root.findViewById(R.id.lev12);
        levelLabel13=(TextView)root.findViewById(R.id.lev13);
        levelLabel14=(TextView)root.findViewById(R.id.lev14);
        levelLabel15=(TextView)root.findViewById(R.id.lev15);
        levelLabel16=(TextView)root.findViewById(R.id.lev16);
        levelLabel17=(TextView)root.findViewById(R.id.lev17);
        levelLabel18=(TextView)root.findViewById(R.id.lev18);

        levelImage9=(ImageView)root.findViewById(R.id.im9);
        levelImage10=(ImageView)root.findViewById(R.id.im10);
        levelImage11=(ImageView)root.findViewById(R.id.im11);
        levelImage12=(ImageView)root.findViewById(R.id.im12);
        levelImage13=(ImageView)root.findViewById(R.id.im13);
        levelImage14=(ImageView)root.findViewById(R.id.im14);
        levelImage15=(ImageView)root.findViewById(R.id.im15);
        levelImage16=(ImageView)root.findViewById(R.id.im16);
        levelImage17=(ImageView)root.findViewById(R.id.im17);
        levelImage18=(ImageView)root.findViewById(R.id.im18);


        levelFrame10=(FrameLayout)root.findViewById(R.id.fl10);
        levelFrame11=(FrameLayout)root.findViewById(R.id.fl11);
        levelFrame12=(FrameLayout)root.findViewById(R.id.fl12);
        levelFrame13=(FrameLayout)root.findViewById(R.id.fl13);
        levelFrame14=(FrameLayout)root.findViewById(R.id.fl14);
        levelFrame15=(FrameLayout)root.findViewById(R.id.fl15);
        levelFrame16=(FrameLayout)root.findViewById(R.id.fl16);
        levelFrame17=(FrameLayout)root.findViewById(R.id.fl17);
        levelFrame18=(FrameLayout)root.findViewById(R.id.fl18);

        // Loaded from the app assets on every view creation and applied only to the nine score
        // views.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");
          // Tile n shows sectionScore n. Under flag 2 only sections 1 to 10 are read, so tiles 11
          // to 18 show whatever those fields hold, but hidelevels hides them anyway.
          levelScoreView10.setText(String.valueOf(sectionScore10));
          levelScoreView11.setText(String.valueOf(sectionScore11));
          levelScoreView12.setText(String.valueOf(sectionScore12));
          levelScoreView13.setText(String.valueOf(sectionScore13));
          levelScoreView14.setText(String.valueOf(sectionScore14));
          levelScoreView15.setText(String.valueOf(sectionScore15));
          levelScoreView16.setText(String.valueOf(sectionScore16));
          levelScoreView17.setText(String.valueOf(sectionScore17));
          levelScoreView18.setText(String.valueOf(sectionScore18));

        levelScoreView10.setTypeface(font2);
        levelScoreView11.setTypeface(font2);
        levelScoreView12.setTypeface(font2);
        levelScoreView13.setTypeface(font2);
        levelScoreView14.setTypeface(font2);
        levelScoreView15.setTypeface(font2);
        levelScoreView16.setTypeface(font2);
        levelScoreView17.setTypeface(font2);
        levelScoreView18.setTypeface(font2);

        // Listeners are attached before availablelevels because setOnClickListener makes a view
        // clickable. Attaching them afterwards would undo the setClickable(false) calls on locked
        // tiles.
        levelFrame10.setOnClickListener(this);
        levelFrame11.setOnClickListener(this);
        levelFrame12.setOnClickListener(this);
        levelFrame13.setOnClickListener(this);
        levelFrame14.setOnClickListener(this);
        levelFrame15.setOnClickListener(this);
        levelFrame16.setOnClickListener(this);
        levelFrame17.setOnClickListener(this);
        levelFrame18.setOnClickListener(this);
        // Order matters. availablelevels sets nlevel, nextlevel uses it to mark one locked tile,
        // and hidelevels runs last so its flag 2 hiding overrides both. For example, with flag 2
        // and score 200, nextlevel makes tile 15 clickable and hidelevels then hides and disables
        // it.
        availablelevels();
        nextlevel();
        hidelevels();
        return root;
    }
    @Override
    public void onClick(View v) {
        // Stays null until the flag switch picks a quiz activity.
        Intent quizIntent = null;
        Bundle bundle = new Bundle();
        // Cleared on each tap and set to 1 only when the unlock dialog is shown below.
        unlockPending=0;
        // setVolume takes scalars from 0.0 to 1.0, so a stored 1 plays at full volume and a
        // missing setting, which reads as 0 here, plays silently.
        sound=getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 0);
        buttonSound= MediaPlayer.create(getActivity(), R.raw.buttonf);
        buttonSound.setVolume(sound, sound);
        buttonSound.start();
        // Releasing on completion frees each tap's player once it finishes, since a new player is
        // created on every tap.
        buttonSound.setOnCompletionListener(MediaPlayer::release);
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // flag is re-read at tap time, but clearedLevel and nlevel still come from the loadscore
        // and availablelevels calls made when the view was created.
        flag=pres.getInt("flag",0);

        // flag picks the question set. With it come the quiz activity and the preference key that
        // stores the highest selected level: 0 uses "cl", 1 uses "newcl" and 2 uses "cleng".
        // loadscore reads the same keys into clearedLevel.
        switch (flag){
            case  0:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                // Under flag 0, level 10 starts at question 180 and each later level adds 20, so
                // level 13 starts at 180 + 3 × 20 = 240.
                switch (v.getId()){
                    case R.id.fl10:
                        // The framethree highlight is applied before the tile is known to be open;
                        // for the locked next tile, locknext replaces it below.
                        levelFrame10.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=10;
                        startQuestion=180;
                        break;
                    case R.id.fl11:
                        levelFrame11.setBackgroundResource(R.drawable.framethree);
                        startQuestion=200;
                        selectedLevel=11;
                        break;
                    case R.id.fl12:
                        levelFrame12.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=12;
                        startQuestion=220;
                        break;
                    case R.id.fl13:
                        levelFrame13.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=13;
                        startQuestion=240;
                        break;
                    case R.id.fl14:
                        levelFrame14.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=14;
                        startQuestion=260;
                        break;
                    case R.id.fl15:
                        levelFrame15.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=15;
                        startQuestion=280;
                        break;
                    case R.id.fl16:
                        levelFrame16.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=16;
                        startQuestion=300;
                        break;
                    case R.id.fl17:
                        levelFrame17.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=17;
                        startQuestion=320;
                        break;
                    case R.id.fl18:
                        levelFrame18.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=18;
                        startQuestion=340;
                        break;
                }
                // Stores selectedLevel only when it is above the stored level and not above
                // nlevel, so this fragment only raises "cl". Example: with clearedLevel 11 and
                // nlevel 14, a tap on tile 13 stores 13, while a tap on tile 15 stores nothing.
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel) {
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("cl", selectedLevel);
                    editor.commit();

                }
                break;
            case  1:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivityNew.class);
                // Flag 1 uses the same 20-question steps offset to 680, so level 10 starts at 680
                // and level 18 at 680 + 8 × 20 = 840.
                switch (v.getId()){
                    case R.id.fl10:
                        levelFrame10.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=10;
                        startQuestion=680;
                        break;
                    case R.id.fl11:
                        levelFrame11.setBackgroundResource(R.drawable.framethree);
                        startQuestion=700;
                        selectedLevel=11;
                        break;
                    case R.id.fl12:
                        levelFrame12.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=12;
                        startQuestion=720;
                        break;
                    case R.id.fl13:
                        levelFrame13.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=13;
                        startQuestion=740;
                        break;
                    case R.id.fl14:
                        levelFrame14.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=14;
                        startQuestion=760;
                        break;
                    case R.id.fl15:
                        levelFrame15.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=15;
                        startQuestion=780;
                        break;
                    case R.id.fl16:
                        levelFrame16.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=16;
                        startQuestion=800;
                        break;
                    case R.id.fl17:
                        levelFrame17.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=17;
                        startQuestion=820;
                        break;
                    case R.id.fl18:
                        levelFrame18.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=18;
                        startQuestion=840;
                        break;
                }
                // Same rule as for flag 0, written to "newcl".
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel) {
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("newcl", selectedLevel);
                    editor.commit();

                }
                break;
            case  2:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivityEnglish.class);
                // Only tile 10 is handled for flag 2, starting at question 1180. hidelevels hides
                // and disables tiles 11 to 18 under this flag, so only tile 10 can be tapped.
                switch (v.getId()){
                    case R.id.fl10:
                        levelFrame10.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=10;
                        startQuestion=1180;
                        break;
                }
                // Same rule again, written to "cleng".
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel) {
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("cleng", selectedLevel);
                    editor.commit();

                }
                break;
        }

        // Launches only open levels. The quiz receives the first question index as "qno" and the
        // level as "lev", and the host activity is finished after the start, which removes it from
        // the back stack.
        if(selectedLevel<=nlevel) {
            bundle.putInt("qno", startQuestion);
            bundle.putInt("lev", selectedLevel);
            quizIntent.putExtras(bundle);
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            getActivity().finish();

        }

        // The next locked level shows how many points are still missing
        if((nlevel==9) && (selectedLevel==10))
        {
            // Thresholds are 135 + 15 × (level − 10), matching availablelevels. Only the tile at
            // nlevel + 1 gets here: tiles at or below nlevel were launched above, and higher tiles
            // are unclickable. With score 125, nlevel is 9, and a tap on tile 10 shows 135 − 125 =
            // 10 points missing.
            unlock(135);unlockPending=1;
            // Re-applies locknext over the framethree highlight set in the switch, so the tile
            // keeps its next-level look.
            levelFrame10.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==10)&&(selectedLevel==11))
        {
            unlock(150);levelFrame11.setBackgroundResource(R.drawable.locknext);
            unlockPending=1;
        }
        else if((nlevel==11)&&(selectedLevel==12))
        {
            unlock(165);unlockPending=1;
            levelFrame12.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==12)&&(selectedLevel==13))
        {
            unlock(180);unlockPending=1;
            levelFrame13.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==13)&&(selectedLevel==14))
        {
            unlock(195);unlockPending=1;
            levelFrame14.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==14)&&(selectedLevel==15))
        {
            unlock(210);unlockPending=1;
            levelFrame15.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==15)&&(selectedLevel==16))
        {
            unlock(225);unlockPending=1;
            levelFrame16.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==16)&&(selectedLevel==17))
        {
            unlock(240);unlockPending=1;
            levelFrame17.setBackgroundResource(R.drawable.locknext);
        }
        else if((nlevel==17)&&(selectedLevel==18))
        {
            unlock(255);unlockPending=1;
            levelFrame18.setBackgroundResource(R.drawable.locknext);
        }

    }
    // Locks every level whose score threshold has not been reached and records the highest open level
    public void availablelevels()
    {

        // The checks run from the top threshold down, and each failed check overwrites nlevel, so
        // the lowest failure decides. Example: score 170 fails 255 through 180, locking tiles 18
        // to 13 and leaving nlevel 12; it passes 165, so tiles 10 to 12 stay open.
        if(score>=255){nlevel=18;}
        if(score<255){levelFrame18.setBackgroundResource(R.drawable.lockgreen);levelFrame18.setClickable(false);levelImage18.setVisibility(View.INVISIBLE);levelLabel18.setVisibility(View.INVISIBLE);levelScoreView18.setVisibility(View.INVISIBLE);nlevel=17;}
        if(score<240){levelFrame17.setBackgroundResource(R.drawable.lockgreen);levelFrame17.setClickable(false);levelImage17.setVisibility(View.INVISIBLE);levelLabel17.setVisibility(View.INVISIBLE);levelScoreView17.setVisibility(View.INVISIBLE);nlevel=16;}
        if(score<225){levelFrame16.setBackgroundResource(R.drawable.lockgreen);levelFrame16.setClickable(false);levelImage16.setVisibility(View.INVISIBLE);levelLabel16.setVisibility(View.INVISIBLE);levelScoreView16.setVisibility(View.INVISIBLE);nlevel=15;}
        if(score<210){levelFrame15.setBackgroundResource(R.drawable.lockgreen);levelFrame15.setClickable(false);levelImage15.setVisibility(View.INVISIBLE);levelLabel15.setVisibility(View.INVISIBLE);levelScoreView15.setVisibility(View.INVISIBLE);nlevel=14;}
        if(score<195){levelFrame14.setBackgroundResource(R.drawable.lockgreen);levelFrame14.setClickable(false);levelImage14.setVisibility(View.INVISIBLE);levelLabel14.setVisibility(View.INVISIBLE);levelScoreView14.setVisibility(View.INVISIBLE);nlevel=13;}
        if(score<180){levelFrame13.setBackgroundResource(R.drawable.lockgreen);levelFrame13.setClickable(false);levelImage13.setVisibility(View.INVISIBLE);levelLabel13.setVisibility(View.INVISIBLE);levelScoreView13.setVisibility(View.INVISIBLE);nlevel=12;}
        if(score<165){levelFrame12.setBackgroundResource(R.drawable.lockgreen);levelFrame12.setClickable(false);levelImage12.setVisibility(View.INVISIBLE);levelLabel12.setVisibility(View.INVISIBLE);levelScoreView12.setVisibility(View.INVISIBLE);nlevel=11;}
        if(score<150){levelFrame11.setBackgroundResource(R.drawable.lockgreen);levelFrame11.setClickable(false);levelImage11.setVisibility(View.INVISIBLE);levelLabel11.setVisibility(View.INVISIBLE);levelScoreView11.setVisibility(View.INVISIBLE);nlevel=10;}
        if(score<135){levelFrame10.setBackgroundResource(R.drawable.lockgreen);levelFrame10.setClickable(false);levelImage10.setVisibility(View.INVISIBLE);levelLabel10.setVisibility(View.INVISIBLE);levelScoreView10.setVisibility(View.INVISIBLE);nlevel=9;}
        // Below 120, nlevel drops to 8, which matches no branch in nextlevel or in the onClick
        // dialog chain, so tile 10 stays locked and unclickable.
        if(score<120){nlevel=8;}
    }
    /**
     * Marks tile nlevel + 1 with locknext and makes it clickable, so a tap opens the unlock
     * dialog. At most one branch matches because nlevel holds one value, and nlevel 8 or 18 marks
     * nothing.
     */
    private void nextlevel() {
        if(nlevel==9){levelFrame10.setBackgroundResource(R.drawable.locknext);levelFrame10.setClickable(true); }
        if(nlevel==10){levelFrame11.setBackgroundResource(R.drawable.locknext);levelFrame11.setClickable(true); }
        if(nlevel==11){levelFrame12.setBackgroundResource(R.drawable.locknext);levelFrame12.setClickable(true); }
        else if(nlevel==12){levelFrame13.setBackgroundResource(R.drawable.locknext);levelFrame13.setClickable(true); }
        else if(nlevel==13){levelFrame14.setBackgroundResource(R.drawable.locknext);levelFrame14.setClickable(true); }
        else if(nlevel==14){levelFrame15.setBackgroundResource(R.drawable.locknext);levelFrame15.setClickable(true); }
        else if(nlevel==15){levelFrame16.setBackgroundResource(R.drawable.locknext);levelFrame16.setClickable(true); }
        else if(nlevel==16){levelFrame17.setBackgroundResource(R.drawable.locknext);levelFrame17.setClickable(true); }
        else if(nlevel==17){levelFrame18.setBackgroundResource(R.drawable.locknext);levelFrame18.setClickable(true); }
    }
    /**
     * Reads flag, clearedLevel and the section scores from the key family for that flag, then sums
     * all 48 fields into score and stores the total. Flag 0 reads key1 to key25, flag 1 reads
     * newt1 to newt48, and flag 2 reads engkey1 to engkey10.
     */
    private void loadscore() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag=pres.getInt("flag",0);
        // A flag other than 0, 1 or 2 matches no case, leaving score, clearedLevel and the section
        // fields as they were.
        switch (flag){
            case  0:
                // A missing key gives 1, so every tile on this page passes the selectedLevel >
                // clearedLevel test in onClick.
                clearedLevel=pres.getInt("cl",1);
                sectionScore1 = pres.getInt("key1", 0);
                sectionScore2 = pres.getInt("key2", 0);
                sectionScore3 = pres.getInt("key3", 0);
                sectionScore4 = pres.getInt("key4", 0);
                sectionScore5 = pres.getInt("key5", 0);
                sectionScore6 = pres.getInt("key6", 0);
                sectionScore7 = pres.getInt("key7", 0);
                sectionScore8 = pres.getInt("key8", 0);
                sectionScore9 = pres.getInt("key9", 0);
                sectionScore10 = pres.getInt("key10", 0);
                sectionScore11 = pres.getInt("key11", 0);
                sectionScore12 = pres.getInt("key12", 0);
                sectionScore13 = pres.getInt("key13", 0);
                sectionScore14 = pres.getInt("key14", 0);
                sectionScore15 = pres.getInt("key15", 0);
                sectionScore16 = pres.getInt("key16", 0);
                sectionScore17 = pres.getInt("key17", 0);
                sectionScore18 = pres.getInt("key18", 0);
                sectionScore19 = pres.getInt("key19", 0);
                sectionScore20 = pres.getInt("key20", 0);
                sectionScore21 = pres.getInt("key21", 0);
                sectionScore22 = pres.getInt("key22", 0);
                sectionScore23 = pres.getInt("key23", 0);
                sectionScore24 = pres.getInt("key24", 0);
                sectionScore25 = pres.getInt("key25", 0);
                // Fields 26 to 48 are not read in this case, so they add whatever they already
                // hold, 0 on a new fragment.
                score = sectionScore1 + sectionScore2 + sectionScore3 + sectionScore4 + sectionScore5 + sectionScore6 + sectionScore7 + sectionScore8 + sectionScore9 +
                        sectionScore10 + sectionScore11 + sectionScore12 + sectionScore13 + sectionScore14 + sectionScore15 + sectionScore16 + sectionScore17 +
                        sectionScore18 + sectionScore19 + sectionScore20 + sectionScore21 + sectionScore22 + sectionScore23 + sectionScore24 + sectionScore25 + sectionScore26 +
                        sectionScore27 + sectionScore28 + sectionScore29 + sectionScore30 + sectionScore31 + sectionScore32 + sectionScore33 + sectionScore34 + sectionScore35 +
                        sectionScore36 + sectionScore37 + sectionScore38 + sectionScore39 + sectionScore40 + sectionScore41 + sectionScore42 + sectionScore43 + sectionScore44 +
                        sectionScore45 + sectionScore46 + sectionScore47 + sectionScore48;
                // The total is stored as "gkscore"; commit writes synchronously before the view is
                // built.
                SharedPreferences.Editor editor = pres.edit();
                editor.putInt("gkscore",score);
                editor.commit();
                break;
            case  1:
                // Flag 1 is the only case that reads all 48 section keys.
                clearedLevel = pres.getInt("newcl", 1);
                sectionScore1 = pres.getInt("newt1", 0);
                sectionScore2 = pres.getInt("newt2", 0);
                sectionScore3 = pres.getInt("newt3", 0);
                sectionScore4 = pres.getInt("newt4", 0);
                sectionScore5 = pres.getInt("newt5", 0);
                sectionScore6 = pres.getInt("newt6", 0);
                sectionScore7 = pres.getInt("newt7", 0);
                sectionScore8 = pres.getInt("newt8", 0);
                sectionScore9 = pres.getInt("newt9", 0);
                sectionScore10 = pres.getInt("newt10", 0);
                sectionScore11 = pres.getInt("newt11", 0);
                sectionScore12 = pres.getInt("newt12", 0);
                sectionScore13 = pres.getInt("newt13", 0);
                sectionScore14 = pres.getInt("newt14", 0);
                sectionScore15 = pres.getInt("newt15", 0);
                sectionScore16 = pres.getInt("newt16", 0);
                sectionScore17 = pres.getInt("newt17", 0);
                sectionScore18 = pres.getInt("newt18", 0);
                sectionScore19 = pres.getInt("newt19", 0);
                sectionScore20 = pres.getInt("newt20", 0);
                sectionScore21 = pres.getInt("newt21", 0);
                sectionScore22 = pres.getInt("newt22", 0);
                sectionScore23 = pres.getInt("newt23", 0);
                sectionScore24 = pres.getInt("newt24", 0);
                sectionScore25 = pres.getInt("newt25", 0);
                sectionScore26 = pres.getInt("newt26", 0);
                sectionScore27 = pres.getInt("newt27", 0);
                sectionScore28 = pres.getInt("newt28", 0);
                sectionScore29 = pres.getInt("newt29", 0);
                sectionScore30 = pres.getInt("newt30", 0);
                sectionScore31 = pres.getInt("newt31", 0);
                sectionScore32 = pres.getInt("newt32", 0);
                sectionScore33 = pres.getInt("newt33", 0);
                sectionScore34 = pres.getInt("newt34", 0);
                sectionScore35 = pres.getInt("newt35", 0);
                sectionScore36 = pres.getInt("newt36", 0);
                sectionScore37 = pres.getInt("newt37", 0);
                sectionScore38 = pres.getInt("newt38", 0);
                sectionScore39 = pres.getInt("newt39", 0);
                sectionScore40 = pres.getInt("newt40", 0);
                sectionScore41 = pres.getInt("newt41", 0);
                sectionScore42 = pres.getInt("newt42", 0);
                sectionScore43 = pres.getInt("newt43", 0);
                sectionScore44 = pres.getInt("newt44", 0);
                sectionScore45 = pres.getInt("newt45", 0);
                sectionScore46 = pres.getInt("newt46", 0);
                sectionScore47 = pres.getInt("newt47", 0);
                sectionScore48 = pres.getInt("newt48",0);
                score = sectionScore1 + sectionScore2 + sectionScore3 + sectionScore4 + sectionScore5 + sectionScore6 + sectionScore7 + sectionScore8 + sectionScore9 +
                        sectionScore10 + sectionScore11 + sectionScore12 + sectionScore13 + sectionScore14 + sectionScore15 + sectionScore16 + sectionScore17 +
                        sectionScore18 + sectionScore19 + sectionScore20 + sectionScore21 + sectionScore22 + sectionScore23 + sectionScore24 + sectionScore25 + sectionScore26 +
                        sectionScore27 + sectionScore28 + sectionScore29 + sectionScore30 + sectionScore31 + sectionScore32 + sectionScore33 + sectionScore34 + sectionScore35 +
                        sectionScore36 + sectionScore37 + sectionScore38 + sectionScore39 + sectionScore40 + sectionScore41 + sectionScore42 + sectionScore43 + sectionScore44 +
                        sectionScore45 + sectionScore46 + sectionScore47 + sectionScore48;
                SharedPreferences.Editor editor1 = pres.edit();
                // The flag 1 total is stored as "gkengscore".
                editor1.putInt("gkengscore", score);
                editor1.commit();
                break;
            case  2:
                clearedLevel=pres.getInt("cleng",1);
                sectionScore1 = pres.getInt("engkey1", 0);
                sectionScore2 = pres.getInt("engkey2", 0);
                sectionScore3 = pres.getInt("engkey3", 0);
                sectionScore4 = pres.getInt("engkey4", 0);
                sectionScore5 = pres.getInt("engkey5", 0);
                sectionScore6 = pres.getInt("engkey6", 0);
                sectionScore7 = pres.getInt("engkey7", 0);
                sectionScore8 = pres.getInt("engkey8", 0);
                sectionScore9 = pres.getInt("engkey9", 0);
                sectionScore10 = pres.getInt("engkey10", 0);
                // Fields 11 to 48 are not read for flag 2, so they add their current values.
                score=sectionScore1 + sectionScore2 + sectionScore3 + sectionScore4 + sectionScore5 + sectionScore6 + sectionScore7 + sectionScore8 + sectionScore9 +
                        sectionScore10 + sectionScore11 + sectionScore12 + sectionScore13 + sectionScore14 + sectionScore15 + sectionScore16 + sectionScore17 +
                        sectionScore18 + sectionScore19 + sectionScore20 + sectionScore21 + sectionScore22 + sectionScore23 + sectionScore24 + sectionScore25 + sectionScore26 +
                        sectionScore27 + sectionScore28 + sectionScore29 + sectionScore30 + sectionScore31 + sectionScore32 + sectionScore33 + sectionScore34 + sectionScore35 +
                        sectionScore36 + sectionScore37 + sectionScore38 + sectionScore39 + sectionScore40 + sectionScore41 + sectionScore42 + sectionScore43 + sectionScore44 +
                        sectionScore45 + sectionScore46 + sectionScore47 + sectionScore48;
                SharedPreferences.Editor editor3 = pres.edit();
                // The flag 2 total is stored as "engtestscore".
                editor3.putInt("engtestscore", score);
                editor3.commit();
                break;
        }
    }
    /**
     * Shows how many points are missing for the threshold sc. score must already hold the total
     * from onCreateView.
     */
    public void unlock(int sc)
    {
        final Dialog dialog  = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevelblack);
        // Replaces the default window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView heading = (TextView) dialog.findViewById(R.id.headingtext);
        TextView text1 = (TextView) dialog.findViewById(R.id.textd1);
        // The difference is positive because a tile is locked only while score is below its
        // threshold. Example: score 140 gives nlevel 10, and a tap on tile 11 calls this with 150,
        // showing 10.
        text1.setText(String.format("You need %d more points to unlock this level",sc-score));
        Button ok = (Button) dialog.findViewById(R.id.ok);

        // The button only dismisses; a new dialog is built on every tap of a locked tile.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Only flag 2 has a case. It hides and disables tiles 11 to 18, leaving level 10 as the only
     * tile for that set. Other flags leave the tiles as availablelevels and nextlevel set them.
     */
    private void hidelevels() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag= pres.getInt("flag",0);
        switch (flag){
            case  2:

                // INVISIBLE keeps each hidden tile's space in the layout, so tile 10 does not
                // move.
                levelFrame11.setVisibility(View.INVISIBLE); levelImage11.setVisibility(View.INVISIBLE); levelLabel11.setVisibility(View.INVISIBLE); levelScoreView11.setVisibility(View.INVISIBLE); levelFrame11.setClickable(false);
                levelFrame12.setVisibility(View.INVISIBLE); levelImage12.setVisibility(View.INVISIBLE);  levelLabel12.setVisibility(View.INVISIBLE);   levelScoreView12.setVisibility(View.INVISIBLE); levelFrame12.setClickable(false);
                levelFrame13.setVisibility(View.INVISIBLE); levelImage13.setVisibility(View.INVISIBLE); levelLabel13.setVisibility(View.INVISIBLE); levelScoreView13.setVisibility(View.INVISIBLE); levelFrame13.setClickable(false);
                levelFrame14.setVisibility(View.INVISIBLE); levelImage14.setVisibility(View.INVISIBLE); levelLabel14.setVisibility(View.INVISIBLE); levelScoreView14.setVisibility(View.INVISIBLE); levelFrame14.setClickable(false);
                levelFrame15.setVisibility(View.INVISIBLE); levelImage15.setVisibility(View.INVISIBLE); levelLabel15.setVisibility(View.INVISIBLE); levelScoreView15.setVisibility(View.INVISIBLE); levelFrame15.setClickable(false);
                levelFrame16.setVisibility(View.INVISIBLE); levelImage16.setVisibility(View.INVISIBLE); levelLabel16.setVisibility(View.INVISIBLE); levelScoreView16.setVisibility(View.INVISIBLE); levelFrame16.setClickable(false);
                levelFrame17.setVisibility(View.INVISIBLE); levelImage17.setVisibility(View.INVISIBLE); levelLabel17.setVisibility(View.INVISIBLE); levelScoreView17.setVisibility(View.INVISIBLE); levelFrame17.setClickable(false);
                levelFrame18.setVisibility(View.INVISIBLE); levelImage18.setVisibility(View.INVISIBLE); levelLabel18.setVisibility(View.INVISIBLE); levelScoreView18.setVisibility(View.INVISIBLE); levelFrame18.setClickable(false);

                break;

        }

    }

}
