/*
 * Shows a grid of nine quiz levels for whichever of three quiz modes is stored under flag in the
 * myPrefsKey preferences, and starts the matching quiz activity when an open level is tapped.
 * loadscore reads that mode's per-question scores and cleared level into fields and writes their
 * total back to preferences. onCreateView then fills the tiles, and availablelevels and nextlevel
 * lock them by that total, with every 15 points opening one more level. onClick maps a tile to a
 * level and a first-question number, records progress and plays a click sound. It then either
 * launches the quiz with those values or, for the single locked tile that accepts taps, shows the
 * missing points through unlock. score and nlevel are the shared state, so loadscore must run
 * before availablelevels, and availablelevels before nextlevel and any tap.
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
 * Fragment that is also the click listener for all nine level frames; every tile tap arrives in
 * onClick, which tells the tiles apart by view id.
 */
public class LayoutOne extends Fragment implements View.OnClickListener {
    /**
     * The context argument is not used; each call returns a new fragment with no arguments, so all
     * of its state comes from preferences when its view is created.
     */
    public static Fragment newInstance(Context context) {
        return new LayoutOne();
    }
    /**
     * Views are held as nine numbered fields per kind, and the number in each name is the level of
     * the tile it belongs to, matching ids sv1-sv9 for score text, lev1-lev9 for heading, im1-im9
     * for image and fl1-fl9 for the frame.
     */
    TextView levelScoreView1;
    TextView levelScoreView2;
    TextView levelScoreView3;
    TextView levelScoreView4;
    TextView levelScoreView5;
    TextView levelScoreView6;
    TextView levelScoreView7;
    TextView levelScoreView8;
    TextView levelScoreView9;
    TextView levelHeading1;
    TextView levelHeading2;
    TextView levelHeading3;
    TextView levelHeading4;
    TextView levelHeading5;
    TextView levelHeading6;
    TextView levelHeading7;
    TextView levelHeading8;
    TextView levelHeading9;
    ImageView levelImage1;
    ImageView levelImage2;
    ImageView levelImage3;
    ImageView levelImage4;
    ImageView levelImage5;
    ImageView levelImage6;
    ImageView levelImage7;
    ImageView levelImage8;
    ImageView levelImage9;
    /**
     * The frames are the parts that take taps, and their background shows tile state: lockgreen
     * for locked, locknext for the next level still to earn, framethree for the tile just tapped.
     */
    FrameLayout levelFrame1;
    FrameLayout levelFrame2;
    FrameLayout levelFrame3;
    FrameLayout levelFrame4;
    FrameLayout levelFrame5;
    FrameLayout levelFrame6;
    FrameLayout levelFrame7;
    FrameLayout levelFrame8;
    FrameLayout levelFrame9;
    Button backButton;
    Button soundsetting1;
    /**
     * flag is the quiz mode, 0, 1 or 2, as read from preferences; clearedLevel is that mode's
     * stored cleared level, 1 when none was saved, loaded once by loadscore and compared in
     * onClick.
     */
    int clearedLevel=1,flag=0;
    /**
     * Reset to 0 at the start of each tap and set to 1 when the tapped tile is the locked next
     * level.
     */
    int unlockPending=0;
    /**
     * Level of the most recent tapped tile, 1-9; it keeps its value between taps, and each frame
     * id sets it again.
     */
    int selectedLevel=1;
    /**
     * Receives the value of the sound key with a default of 10 in onCreateView, where it is only
     * written to the log.
     */
    int level= 1;
    /**
     * nlevel is the highest open level, 1-9, set by availablelevels from score; firstQuestion is
     * sent to the quiz as qno and equals the mode's base plus 20 for each level above 1.
     */
    int nlevel=1,firstQuestion=0;

    /**
     * Score slots that loadscore fills from preferences. Mode 0 reads slots 1-25, mode 1 reads
     * 1-48 and mode 2 reads 1-10. On a fresh fragment, the slots a mode does not read stay 0, so
     * summing all 48 still gives that mode's total.
     */
    int questionScore1=0,questionScore10=0,questionScore11=0,questionScore12=0,questionScore13=0,questionScore14=0;int questionScore15=0,questionScore16=0,questionScore17=0,questionScore18=0,questionScore19=0;
    int questionScore2=0,questionScore20=0,questionScore21=0,questionScore22=0,questionScore23=0,questionScore24=0;
    int questionScore25=0,questionScore26=0,questionScore27=0,questionScore28=0,questionScore29=0;
    int questionScore3=0,questionScore30=0,questionScore31=0,questionScore32=0,questionScore33=0,questionScore34=0;int questionScore35=0,questionScore36=0,questionScore37=0,questionScore38=0,questionScore39=0;
    int questionScore4=0,questionScore40=0,questionScore41=0,questionScore42=0,questionScore43=0,questionScore44=0;
    int questionScore45=0,questionScore46=0,questionScore47=0,questionScore48=0;
    int questionScore5=0;
    int questionScore6=0;
    int questionScore7=0;
    /**
     * score is the sum of all 48 slots; loadscore sets it, onCreateView sums it again, and both
     * the lock thresholds and the missing-points text in unlock read it.
     */
    int questionScore8=0,score;
    int questionScore9=0;
    /**
     * Volume for the click sound. onCreateView and onClick overwrite the initial 1 with the stored
     * sound value, 0 when absent, and onClick passes it to setVolume for both channels, so 0 makes
     * the click silent.
     */
    int sound=1;
    /**
     * onClick creates a new player on each tap and its completion listener releases it; the field
     * only refers to the latest one.
     */
    MediaPlayer buttonSound;
    /**
     * Builds the tile grid from the stored scores of the current mode, shows the first nine slot
     * scores and locks every tile whose point threshold the total has not reached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadscore must run before the views are filled, because the score texts and the locking
        // below depend on the fields it sets.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layoutone, null);
        loadscore();
        // Reads the same key as the next line but with default 10, so when the key is missing the
        // log shows 10 while sound becomes 0.
        level = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound",10);

        sound = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 0);
        Log.v("hhhg",level+"");
        // This is the same total loadscore computes, summed over all 48 slots. availablelevels and
        // unlock compare against it.
        score=questionScore1+questionScore2+questionScore3+questionScore4+questionScore5+
                questionScore6+questionScore7+questionScore8+questionScore9+questionScore10+
                questionScore11+questionScore12+questionScore13+questionScore14+questionScore15+questionScore16+
                questionScore17+questionScore18+questionScore19+questionScore20+questionScore21
                +questionScore22+questionScore23+questionScore24+questionScore25+questionScore26+questionScore27+
                questionScore28+questionScore29+questionScore30+questionScore31+questionScore32+
                questionScore33+questionScore34+questionScore35+questionScore36+questionScore37+
                questionScore38+questionScore39+questionScore40+questionScore41+questionScore42+
                questionScore43+questionScore44+questionScore45+questionScore46+questionScore47+questionScore48;

        // The score text, heading, image and frame of each tile are looked up in the inflated
        // root; availablelevels, nextlevel and onClick later change these fields.
        levelScoreView1 = (TextView) root.findViewById(R.id.sv1);
        levelScoreView2 = (TextView) root.findViewById(R.id.sv2);
        levelScoreView3 = (TextView) root.findViewById(R.id.sv3);
        levelScoreView4 = (TextView) root.findViewById(R.id.sv4);
        levelScoreView5 = (TextView) root.findViewById(R.id.sv5);
        levelScoreView6 = (TextView) root.findViewById(R.id.sv6);
        levelScoreView7 = (TextView) root.findViewById(R.id.sv7);
        levelScoreView8 = (TextView) root.findViewById(R.id.sv8);
        levelScoreView9 = (TextView) root.findViewById(R.id.sv9);

        levelHeading1 = (TextView) root.findViewById(R.id.lev1);
        levelHeading2 = (TextView) root.findViewById(R.id.lev2);
        levelHeading3 = (TextView) root.findViewById(R.id.lev3);
        levelHeading4 = (TextView) root.findViewById(R.id.lev4);
        levelHeading5 = (TextView) root.findViewById(R.id.lev5);
        levelHeading6 = (TextView) root.findViewById(R.id.lev6);
        levelHeading7 = (TextView) root.findViewById(R.id.lev7);
        levelHeading8 = (TextView) root.findViewById(R.id.lev8);
        levelHeading9 = (TextView) root.findViewById(R.id.lev9);

        levelImage1 = (ImageView) root.findViewById(R.id.im1);
        levelImage2 = (ImageView) root.findViewById(R.id.im2);
        levelImage3 = (ImageView) root.findViewById(R.id.im3);
        levelImage4 = (ImageView) root.findViewById(R.id.im4);
        levelImage5 = (ImageView) root.findViewById(R.id.im5);
        levelImage6 = (ImageView) root.findViewById(R.id.im6);
        levelImage7 = (ImageView) root.findViewById(R.id.im7);
        levelImage8 = (ImageView) root.findViewById(R.id.im8);
        levelImage9 = (ImageView) root.findViewById(R.id.im9);

        levelFrame1 = (FrameLayout) root.findViewById(R.id.fl1);
        levelFrame2 = (FrameLayout) root.findViewById(R.id.fl2);
        levelFrame3 = (FrameLayout) root.findViewById(R.id.fl3);
        levelFrame4 = (FrameLayout) root.findViewById(R.id.fl4);
        levelFrame5 = (FrameLayout) root.findViewById(R.id.fl5);
        levelFrame6 = (FrameLayout) root.findViewById(R.id.fl6);
        levelFrame7 = (FrameLayout) root.findViewById(R.id.fl7);
        levelFrame8 = (FrameLayout) root.findViewById(R.id.fl8);
        levelFrame9 = (FrameLayout) root.findViewById(R.id.fl9);

        // Custom font from the app's assets, applied below to the nine score texts only.
        Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");

        // Tile n shows questionScore n, so only slots 1-9 appear on screen and the other slots
        // only add to score; texts on tiles that availablelevels locks are set here and then
        // hidden.
        levelScoreView1.setText(String.valueOf(questionScore1));
        levelScoreView2.setText(String.valueOf(questionScore2));
        levelScoreView3.setText(String.valueOf(questionScore3));
        levelScoreView4.setText(String.valueOf(questionScore4));
        levelScoreView5.setText(String.valueOf(questionScore5));
        levelScoreView6.setText(String.valueOf(questionScore6));
        levelScoreView7.setText(String.valueOf(questionScore7));
        levelScoreView8.setText(String.valueOf(questionScore8));
        levelScoreView9.setText(String.valueOf(questionScore9));

        levelScoreView1.setTypeface(font2);
        levelScoreView2.setTypeface(font2);
        levelScoreView3.setTypeface(font2);
        levelScoreView4.setTypeface(font2);
        levelScoreView5.setTypeface(font2);
        levelScoreView6.setTypeface(font2);
        levelScoreView7.setTypeface(font2);
        levelScoreView8.setTypeface(font2);
        levelScoreView9.setTypeface(font2);


        // setOnClickListener also makes a view clickable, so availablelevels has to run after
        // these calls, or its setClickable(false) on locked frames would be undone and they would
        // take taps again.
        levelFrame1.setOnClickListener(this);
        levelFrame2.setOnClickListener(this);
        levelFrame3.setOnClickListener(this);
        levelFrame4.setOnClickListener(this);
        levelFrame5.setOnClickListener(this);
        levelFrame6.setOnClickListener(this);
        levelFrame7.setOnClickListener(this);
        levelFrame8.setOnClickListener(this);
        levelFrame9.setOnClickListener(this);
        // nextlevel needs the nlevel that availablelevels computes, and its setClickable(true) on
        // the next tile must come after availablelevels has locked that tile; reversing the two
        // calls would use the initial nlevel of 1 and leave the next tile unclickable.
        availablelevels();
        nextlevel();
        return  root;

    }

    /**
     * Handles a tap on any level frame. It reads the mode, picks the quiz activity and first
     * question for the tile, may raise the stored cleared level and plays the click. It then
     * starts the quiz for an open level or explains the missing points for the next locked one.
     */
    @Override
    public void onClick(View v) {
        Intent quizIntent=null;
        // Extras for the quiz: qno carries the first question number and lev the tapped level.
        Bundle b=new Bundle();
        unlockPending=0;
        // Same preference file that loadscore reads; the cleared level of the active mode is
        // written back here.
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // The mode is read again here rather than taken from loadscore. The quiz class and
        // question offsets follow the stored value at tap time.
        flag = pres.getInt("flag", 0);
        // Each level starts 20 questions after the previous one within the quiz's question range
        switch (flag){
            // Mode 0 launches QuizActivity with question numbers starting at 0, so a tap on fl4
            // gives selectedLevel 4 and firstQuestion 60, and level 9 starts at 160.
            case 0:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                switch (v.getId()){

                    case R.id.fl1:
                        // framethree marks the tapped tile; when the tile turns out to be the
                        // locked next level, the code further down sets its background back to
                        // locknext.
                        levelFrame1.setBackgroundResource(R.drawable.framethree);
                        firstQuestion=0;
                        selectedLevel=1;
                        break;
                    case R.id.fl2:
                        levelFrame2.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=2;
                        firstQuestion = 20;
                        break;
                    case R.id.fl3:
                        levelFrame3.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=3;
                        firstQuestion=40;
                        break;

                    case R.id.fl4:
                        levelFrame4.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=4;
                        firstQuestion=60;
                        break;
                    case R.id.fl5:
                        levelFrame5.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=5;
                        firstQuestion=80;
                        break;
                    case R.id.fl6:
                        levelFrame6.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=6;
                        firstQuestion=100;
                        break;
                    case R.id.fl7:
                        levelFrame7.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=7;
                        firstQuestion=120;
                        break;
                    case R.id.fl8:
                        levelFrame8.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=8;
                        firstQuestion=140;
                        break;
                    case R.id.fl9:
                        levelFrame9.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=9;
                        firstQuestion=160;
                        break;

                }
                // This stores the tapped level under the mode's cleared-level key when it is above
                // the value loadscore loaded and open; a tap on the locked next level does not count.
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel){
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("cl",selectedLevel);
                    editor.commit();
                }
                break;
            // Mode 1 launches QuizActivityNew with the same 20-question steps from base 500; level
            // 3, for example, starts at 540.
            case 1:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivityNew.class);
                switch (v.getId()){

                    case R.id.fl1:
                        levelFrame1.setBackgroundResource(R.drawable.framethree);
                        firstQuestion=500;
                        selectedLevel=1;
                        break;
                    case R.id.fl2:
                        levelFrame2.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=2;
                        firstQuestion = 520;
                        break;
                    case R.id.fl3:
                        levelFrame3.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=3;
                        firstQuestion=540;
                        break;

                    case R.id.fl4:
                        levelFrame4.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=4;
                        firstQuestion=560;
                        break;
                    case R.id.fl5:
                        levelFrame5.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=5;
                        firstQuestion=580;
                        break;
                    case R.id.fl6:
                        levelFrame6.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=6;
                        firstQuestion=600;
                        break;
                    case R.id.fl7:
                        levelFrame7.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=7;
                        firstQuestion=620;
                        break;
                    case R.id.fl8:
                        levelFrame8.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=8;
                        firstQuestion=640;
                        break;
                    case R.id.fl9:
                        levelFrame9.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=9;
                        firstQuestion=660;
                        break;

                }
                // Same rule as in mode 0, stored under newcl, which is the key loadscore reads as
                // the mode 1 cleared level.
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel){
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("newcl",selectedLevel);
                    editor.commit();
                }
                break;
            // Mode 2 launches QuizActivityEnglish from base 1000, so level 9 starts at 1160.
            case 2:
                quizIntent = new Intent(getActivity().getApplicationContext(), QuizActivityEnglish.class);
                switch (v.getId()){

                    case R.id.fl1:
                        levelFrame1.setBackgroundResource(R.drawable.framethree);
                        firstQuestion=1000;
                        selectedLevel=1;
                        break;
                    case R.id.fl2:
                        levelFrame2.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=2;
                        firstQuestion = 1020;
                        break;
                    case R.id.fl3:
                        levelFrame3.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=3;
                        firstQuestion=1040;
                        break;

                    case R.id.fl4:
                        levelFrame4.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=4;
                        firstQuestion=1060;
                        break;
                    case R.id.fl5:
                        levelFrame5.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=5;
                        firstQuestion=1080;
                        break;
                    case R.id.fl6:
                        levelFrame6.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=6;
                        firstQuestion=1100;
                        break;
                    case R.id.fl7:
                        levelFrame7.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=7;
                        firstQuestion=1120;
                        break;
                    case R.id.fl8:
                        levelFrame8.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=8;
                        firstQuestion=1140;
                        break;
                    case R.id.fl9:
                        levelFrame9.setBackgroundResource(R.drawable.framethree);
                        selectedLevel=9;
                        firstQuestion=1160;
                        break;

                }
                // Mode 2 keeps its cleared level under cleng, the key loadscore reads for this
                // mode.
                if(selectedLevel>clearedLevel&&selectedLevel<=nlevel){
                    SharedPreferences.Editor editor = pres.edit();
                    editor.putInt("cleng",selectedLevel);
                    editor.commit();
                }
                break;
        }
        // The sound setting is read again at tap time, so a change made after the grid was built
        // still applies to this click.
        sound = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 0);
        // A fresh player on each tap lets rapid taps overlap, each with its own playback.
        buttonSound = MediaPlayer.create(getActivity(), R.raw.buttonf);
        buttonSound.setVolume(sound, sound);
        buttonSound.start();
        // The method reference serves as the completion listener: it receives the finished player
        // and releases it, so every player created above is freed once its sound ends.
        buttonSound.setOnCompletionListener(MediaPlayer::release);


        // Open levels run from 1 to nlevel, and only those launch a quiz; the next locked tile,
        // nlevel+1, skips this block and reaches the message branches below. Example: with nlevel
        // 4, a tap on level 4 in mode 0 starts QuizActivity with qno 60 and lev 4.
        if(selectedLevel<=nlevel){
            b.putInt("qno",firstQuestion);
            b.putInt("lev",selectedLevel);
            quizIntent.putExtras(b);
            // The quiz screen opens without a transition animation.
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);

            // The host activity closes after the launch, so this grid does not stay under the
            // quiz; a new instance reads the scores again through loadscore.
            getActivity().finish();
        }

        // The level right after the last open one shows how many points are still missing
        if(nlevel==1&&selectedLevel==2){
            // Each branch passes 15*(selectedLevel-1), the threshold availablelevels uses for that
            // level. Every branch needs selectedLevel equal to nlevel+1, which is above nlevel, so
            // none of them runs after the quiz launch above.
            unlockPending=1;
            unlock(15);
            // Restores the locknext look that the mode switch replaced with framethree for this
            // tile.
            levelFrame2.setBackgroundResource(R.drawable.locknext);

        }
        else if (nlevel==2&&selectedLevel==3){
            unlockPending=1;
            unlock(30);
            levelFrame3.setBackgroundResource(R.drawable.locknext);


        }
        else if(nlevel==3&&selectedLevel==4){
            unlock(45);
            unlockPending=1;
            levelFrame4.setBackgroundResource(R.drawable.locknext);

        }
        else if(nlevel==4&&selectedLevel==5){
            // Example: score 50 gives nlevel 4; a tap on level 5 calls unlock(60), and the dialog
            // asks for 10 more points.
            unlock (60);
            levelFrame5.setBackgroundResource(R.drawable.locknext);

            unlockPending=1;
        }
        else if(nlevel==5&&selectedLevel==6){
            unlock(75);
            levelFrame6.setBackgroundResource(R.drawable.locknext);

            unlockPending=1;
        }
        else if(nlevel==6&&selectedLevel==7){
            unlock(90);
            levelFrame7.setBackgroundResource(R.drawable.locknext);

            unlockPending=1;
        }
        else if(nlevel==7&&selectedLevel==8){
            unlock(105);
            levelFrame8.setBackgroundResource(R.drawable.locknext);

            unlockPending=1;
        }
        else if(nlevel==8&&selectedLevel==9){
            // Level 9 is the last tile, so when nlevel is 9 none of these branches matches and
            // every tap launches a quiz.
            unlock(120);
            unlockPending=1;
            levelFrame9.setBackgroundResource(R.drawable.locknext);
        }

    }

    /**
     * Locks each tile whose threshold score has not reached and sets nlevel to the highest open
     * level. Level n needs 15*(n-1) points, so level 1 is never locked here, and nlevel ends as
     * min(9, score/15 + 1) using integer division. The checks are separate ifs running from the
     * highest threshold down, so a low score passes every check below its own, and each lowers
     * nlevel by one. Example: score 50 is under 120, 105, 90, 75 and 60, which locks tiles 5-9 and
     * leaves nlevel at 4.
     */
    public void availablelevels() {

        // At 120 points or more all nine tiles are open and none of the checks below fires.
        if(score>=120){
            nlevel= 9;

        }
        if(score<120){

            // A locked tile gets the lockgreen background, stops taking taps and hides its image,
            // heading and score.
            levelFrame9.setBackgroundResource(R.drawable.lockgreen);

            levelFrame9.setClickable(false);

            levelImage9.setVisibility(View.INVISIBLE);
            levelHeading9.setVisibility(View.INVISIBLE);
            levelScoreView9.setVisibility(View.INVISIBLE);
            nlevel= 8;
        }
        if(score<105){

            levelFrame8.setBackgroundResource(R.drawable.lockgreen);

            levelFrame8.setClickable(false);

            levelImage8.setVisibility(View.INVISIBLE);
            levelHeading8.setVisibility(View.INVISIBLE);
            levelScoreView8.setVisibility(View.INVISIBLE);
            nlevel= 7;
        }
        if(score<90){

            levelFrame7.setBackgroundResource(R.drawable.lockgreen);

            levelFrame7.setClickable(false);

            levelImage7.setVisibility(View.INVISIBLE);
            levelHeading7.setVisibility(View.INVISIBLE);
            levelScoreView7.setVisibility(View.INVISIBLE);
            nlevel= 6;
        }
        if(score<75){

            levelFrame6.setBackgroundResource(R.drawable.lockgreen);

            levelFrame6.setClickable(false);

            levelImage6.setVisibility(View.INVISIBLE);
            levelHeading6.setVisibility(View.INVISIBLE);
            levelScoreView6.setVisibility(View.INVISIBLE);
            nlevel= 5;
        }
        if(score<60){

            levelFrame5.setBackgroundResource(R.drawable.lockgreen);

            levelFrame5.setClickable(false);

            levelImage5.setVisibility(View.INVISIBLE);
            levelHeading5.setVisibility(View.INVISIBLE);
            levelScoreView5.setVisibility(View.INVISIBLE);
            nlevel= 4;
        }
        if (score<45) {

            levelFrame4.setBackgroundResource(R.drawable.lockgreen);

            levelFrame4.setClickable(false);

            levelImage4.setVisibility(View.INVISIBLE);
            levelHeading4.setVisibility(View.INVISIBLE);
            levelScoreView4.setVisibility(View.INVISIBLE);
            nlevel= 3;
        }
        if(score<30){

            levelFrame3.setBackgroundResource(R.drawable.lockgreen);

            levelFrame3.setClickable(false);

            levelImage3.setVisibility(View.INVISIBLE);
            levelHeading3.setVisibility(View.INVISIBLE);
            levelScoreView3.setVisibility(View.INVISIBLE);
            nlevel= 2;
        }
        if(score<15){

            levelFrame2.setBackgroundResource(R.drawable.lockgreen);

            levelFrame2.setClickable(false);

            levelImage2.setVisibility(View.INVISIBLE);
            levelHeading2.setVisibility(View.INVISIBLE);
            levelScoreView2.setVisibility(View.INVISIBLE);
            nlevel= 1;
        }

    }
    /**
     * Turns the tile just above nlevel into the visible next level: it gets the locknext
     * background and becomes clickable again, so a tap on it reaches onClick and shows the missing
     * points. Tiles further up stay locked and cannot be tapped, and with nlevel 9 no tile lies
     * above, so nothing changes.
     */
    private void nextlevel() {
        if(nlevel==1){
            levelFrame2.setBackgroundResource(R.drawable.locknext);

            levelFrame2.setClickable(true);


        }
        else if(nlevel==2){
            levelFrame3.setBackgroundResource(R.drawable.locknext);

            levelFrame3.setClickable(true);


        }
        else if(nlevel==3){
            levelFrame4.setBackgroundResource(R.drawable.locknext);

            levelFrame4.setClickable(true);

        }
        else if(nlevel==4){
            levelFrame5.setBackgroundResource(R.drawable.locknext);

            levelFrame5.setClickable(true);

        }
        else if(nlevel==5){
            levelFrame6.setBackgroundResource(R.drawable.locknext);

            levelFrame6.setClickable(true);

        }
        else if(nlevel==6){
            levelFrame7.setBackgroundResource(R.drawable.locknext);

            levelFrame7.setClickable(true);

        }
        else if(nlevel==7){
            levelFrame8.setBackgroundResource(R.drawable.locknext);

            levelFrame8.setClickable(true);

        }
        else if(nlevel==8){
            levelFrame9.setBackgroundResource(R.drawable.locknext);

            levelFrame9.setClickable(true);

        }
    }
    /**
     * Shows a dialog with the number of points still needed for a level whose threshold is sc,
     * computed as sc minus the current score. It is called only for the tile just above nlevel,
     * which availablelevels locked because score was below that threshold, so the count is
     * positive. Example: sc 30 and score 22 print 8.
     */
    public void unlock(int sc){

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color. TRANSPARENT));
        TextView headingtext= (TextView)dialog.findViewById(R.id.headingtext);
        TextView textd1= (TextView)dialog.findViewById(R.id.textd1);
        String s=String.format("You need %d more points to unlock this level",sc-score);
        textd1.setText(s);
        Button ok = (Button)dialog.findViewById(R.id.ok);


        // OK only dismisses the dialog and changes no state.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Reads the mode from flag, loads that mode's cleared level and per-question scores into the
     * fields, sums all 48 slots into score and saves the total under a key for that mode. Mode 0
     * reads key1-key25 and saves gkscore, mode 1 reads newt1-newt48 and saves gkengscore, mode 2
     * reads engkey1-engkey10 and saves engtestscore. Missing keys count as 0. With any other flag
     * nothing is read or saved, so on a fresh fragment score stays 0 and only level 1 is open.
     */
    private void loadscore() {
        SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        flag = pres.getInt("flag", 0);
        switch (flag){
            case 0:
                // The default of 1 applies when no cleared level has been stored for this mode.
                clearedLevel = pres.getInt("cl", 1);
                questionScore1 = pres.getInt("key1", 0);
                questionScore2 = pres.getInt("key2", 0);
                questionScore3 = pres.getInt("key3", 0);
                questionScore4 = pres.getInt("key4", 0);
                questionScore5 = pres.getInt("key5", 0);
                questionScore6 = pres.getInt("key6", 0);
                questionScore7 = pres.getInt("key7", 0);
                questionScore8 = pres.getInt("key8", 0);
                questionScore9 = pres.getInt("key9", 0);

                questionScore10 = pres.getInt("key10", 0);
                questionScore11 = pres.getInt("key11", 0);
                questionScore12 = pres.getInt("key12", 0);
                questionScore13 = pres.getInt("key13", 0);
                questionScore14 = pres.getInt("key14", 0);
                questionScore15 = pres.getInt("key15", 0);
                questionScore16 = pres.getInt("key16", 0);
                questionScore17 = pres.getInt("key17", 0);
                questionScore18 = pres.getInt("key18", 0);
                questionScore19 = pres.getInt("key19", 0);
                questionScore20 = pres.getInt("key20", 0);
                questionScore21 = pres.getInt("key21", 0);
                questionScore22 = pres.getInt("key22", 0);
                questionScore23 = pres.getInt("key23", 0);
                questionScore24 = pres.getInt("key24", 0);
                questionScore25 = pres.getInt("key25", 0);
                // Slots 26-48 are not read in this mode, so they add only their current field
                // values, which are 0 on a fresh fragment.
                score=questionScore1+questionScore2+questionScore3+questionScore4+questionScore5+
                        questionScore6+questionScore7+questionScore8+questionScore9+questionScore10+
                        questionScore11+questionScore12+questionScore13+questionScore14+questionScore15+questionScore16+
                        questionScore17+questionScore18+questionScore19+questionScore20+questionScore21
                        +questionScore22+questionScore23+questionScore24+questionScore25+questionScore26+questionScore27+
                        questionScore28+questionScore29+questionScore30+questionScore31+questionScore32+
                        questionScore33+questionScore34+questionScore35+questionScore36+questionScore37+
                        questionScore38+questionScore39+questionScore40+questionScore41+questionScore42+
                        questionScore43+questionScore44+questionScore45+questionScore46+questionScore47+questionScore48;

                // commit writes synchronously, so the total is stored before the method returns.
                SharedPreferences.Editor editor = pres.edit();
                editor.putInt("gkscore",score);
                editor.commit();
                break;
            case 1:
                clearedLevel = pres.getInt("newcl", 1);
                questionScore1 = pres.getInt("newt1", 0);
                questionScore2 = pres.getInt("newt2", 0);
                questionScore3 = pres.getInt("newt3", 0);
                questionScore4 = pres.getInt("newt4", 0);
                questionScore5 = pres.getInt("newt5", 0);
                questionScore6 = pres.getInt("newt6", 0);
                questionScore7 = pres.getInt("newt7", 0);
                questionScore8 = pres.getInt("newt8", 0);
                questionScore9 = pres.getInt("newt9", 0);

                questionScore10 = pres.getInt("newt10", 0);
                questionScore11 = pres.getInt("newt11", 0);
                questionScore12 = pres.getInt("newt12", 0);
                questionScore13 = pres.getInt("newt13", 0);
                questionScore14 = pres.getInt("newt14", 0);
                questionScore15 = pres.getInt("newt15", 0);
                questionScore16 = pres.getInt("newt16", 0);
                questionScore17 = pres.getInt("newt17", 0);
                questionScore18 = pres.getInt("newt18", 0);
                questionScore19 = pres.getInt("newt19", 0);

                questionScore20 = pres.getInt("newt20", 0);
                questionScore21 = pres.getInt("newt21", 0);
                questionScore22 = pres.getInt("newt22", 0);
                questionScore23 = pres.getInt("newt23", 0);
                questionScore24 = pres.getInt("newt24", 0);
                questionScore25 = pres.getInt("newt25", 0);
                questionScore26 = pres.getInt("newt26", 0);
                questionScore27 = pres.getInt("newt27", 0);
                questionScore28 = pres.getInt("newt28", 0);
                questionScore29 = pres.getInt("newt29", 0);

                questionScore30 = pres.getInt("newt30", 0);
                questionScore31 = pres.getInt("newt31", 0);
                questionScore32 = pres.getInt("newt32", 0);
                questionScore33 = pres.getInt("newt33", 0);
                questionScore34 = pres.getInt("newt34", 0);
                questionScore35 = pres.getInt("newt35", 0);
                questionScore36 = pres.getInt("newt36", 0);
                questionScore37 = pres.getInt("newt37", 0);
                questionScore38 = pres.getInt("newt38", 0);
                questionScore39 = pres.getInt("newt39", 0);

                questionScore40 = pres.getInt("newt40", 0);
                questionScore41 = pres.getInt("newt41", 0);
                questionScore42 = pres.getInt("newt42", 0);
                questionScore43 = pres.getInt("newt43", 0);
                questionScore44 = pres.getInt("newt44", 0);
                questionScore45 = pres.getInt("newt45", 0);
                questionScore46 = pres.getInt("newt46", 0);
                questionScore47 = pres.getInt("newt47", 0);
                questionScore48 = pres.getInt("newt48", 0);
                score=questionScore1+questionScore2+questionScore3+questionScore4+questionScore5+
                        questionScore6+questionScore7+questionScore8+questionScore9+questionScore10+
                        questionScore11+questionScore12+questionScore13+questionScore14+questionScore15+questionScore16+
                        questionScore17+questionScore18+questionScore19+questionScore20+questionScore21
                        +questionScore22+questionScore23+questionScore24+questionScore25+questionScore26+questionScore27+
                        questionScore28+questionScore29+questionScore30+questionScore31+questionScore32+
                        questionScore33+questionScore34+questionScore35+questionScore36+questionScore37+
                        questionScore38+questionScore39+questionScore40+questionScore41+questionScore42+
                        questionScore43+questionScore44+questionScore45+questionScore46+questionScore47+questionScore48;

                // Reuses the editor variable declared in case 0, because a switch body is one
                // scope in Java and a second declaration with the same name would not compile.
                editor = pres.edit();
                editor.putInt("gkengscore",score);
                editor.commit();
                break;
            case 2:
                clearedLevel = pres.getInt("cleng", 1);
                questionScore1 = pres.getInt("engkey1", 0);
                questionScore2 = pres.getInt("engkey2", 0);
                questionScore3 = pres.getInt("engkey3", 0);
                questionScore4 = pres.getInt("engkey4", 0);
                questionScore5 = pres.getInt("engkey5", 0);
                questionScore6 = pres.getInt("engkey6", 0);
                questionScore7 = pres.getInt("engkey7", 0);
                questionScore8 = pres.getInt("engkey8", 0);
                questionScore9 = pres.getInt("engkey9", 0);

                questionScore10 = pres.getInt("engkey10", 0);
                // Only ten slots belong to this mode, and the other 38 add whatever their fields
                // hold, 0 on a fresh fragment; a mode 2 total reaches the 15-point steps of
                // availablelevels from these ten values alone.
                score=questionScore1+questionScore2+questionScore3+questionScore4+questionScore5+
                        questionScore6+questionScore7+questionScore8+questionScore9+questionScore10+
                        questionScore11+questionScore12+questionScore13+questionScore14+questionScore15+questionScore16+
                        questionScore17+questionScore18+questionScore19+questionScore20+questionScore21
                        +questionScore22+questionScore23+questionScore24+questionScore25+questionScore26+questionScore27+
                        questionScore28+questionScore29+questionScore30+questionScore31+questionScore32+
                        questionScore33+questionScore34+questionScore35+questionScore36+questionScore37+
                        questionScore38+questionScore39+questionScore40+questionScore41+questionScore42+
                        questionScore43+questionScore44+questionScore45+questionScore46+questionScore47+questionScore48;

                editor = pres.edit();
                editor.putInt("engtestscore",score);
                editor.commit();
                break;
        }
    }
}
