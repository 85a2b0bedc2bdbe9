/*
 * Shows levels 10 to 18 of a quiz level map for whichever question set the stored "kodi"
 * preference selects, and lets the player open an unlocked level or see how far a locked one is.
 * onCreateView reads that set's per-level scores from the private "myPrefsKey" preferences through
 * loadscore and sums them. It then runs three steps in this order: availablelevels locks each
 * level whose score threshold is not reached and records the highest open level in nlevel;
 * nextlevel marks the single level after it; hidelevels removes levels 16 to 18 for sets 1 and 2.
 * Each step overwrites view state set by the one before it. onClick and unlock read the score,
 * nlevel and view fields that onCreateView fills, so they depend on it having run first.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.mathew.pscguide.R;
import com.ixdevia.mathew.pscguide.yy.EnglishQuizActivity;
import com.ixdevia.mathew.pscguide.yy.GKQuizActivity;
import com.ixdevia.mathew.pscguide.yy.MathsQuizActivity;

/**
 * Acts as the click listener for all nine level frames, so one onClick serves every tile and tells
 * them apart by view id.
 */
public class LDCLayoutTwo extends Fragment implements	View.OnClickListener {

/**
 * Per-level labels for levels 10 to 18: the levelScore views show each level's stored score, and
 * the levelTitle views are hidden together with them when a level is locked.
 */
TextView levelScore10, levelScore11, levelScore12, levelScore13, levelScore14, levelScore15, levelScore16, levelScore17
,
    levelScore18, levelTitle10, levelTitle11, levelTitle12, levelTitle13, levelTitle14, levelTitle15, levelTitle16,
    levelTitle17, levelTitle18, head;
    /**
     * Per-level icons, hidden by availablelevels and hidelevels when their level is locked or not
     * offered.
     */
    ImageView levelIcon9, levelIcon10, levelIcon11, levelIcon12, levelIcon13, levelIcon14, levelIcon15, levelIcon16,
    levelIcon17, levelIcon18;

    /**
     * Clickable tiles for levels 10 to 18; their background drawable shows whether a level is
     * locked, the next to unlock, or pressed.
     */
    FrameLayout levelFrame1, levelFrame2, levelFrame10, levelFrame11, levelFrame12, levelFrame13, levelFrame14,
        levelFrame15, levelFrame16, levelFrame17, levelFrame18;

    /**
     * A new player is created on every tap and releases itself when playback completes.
     */
    MediaPlayer soundPlayer;
    Button backButton;

    /**
     * Shared state: kodi picks one of four score sets (0 to 3), completedLevel is that set's
     * stored progress, score is the summed total, nlevel is the highest open level, and
     * selectedLevel and questionOffset hold the last tapped tile. Each questionScoreN holds the
     * stored score for level N; only the range loadscore reads for the current set is overwritten.
     */
    int completedLevel = 1, score, flag = 0, unlockPending = 0, kodi = 0, selectedLevel = 1, level = 1,
        nlevel = 1, questionOffset = 0, questionScore1 = 0, questionScore10 = 0, questionScore11 = 0,
        questionScore12 = 0, questionScore13 = 0, questionScore14 = 0, questionScore15 = 0, questionScore16 = 0,
        questionScore17 = 0, questionScore18 = 0, questionScore19 = 0, questionScore2 = 0, questionScore20 = 0,
        questionScore21 = 0, questionScore22 = 0, questionScore23 = 0, questionScore24 = 0, questionScore25 = 0,
        questionScore26 = 0, questionScore27 = 0, questionScore28 = 0, questionScore29 = 0, questionScore3 = 0,
        questionScore30 = 0, questionScore31 = 0, questionScore32 = 0, questionScore33 = 0, questionScore34 = 0,
        questionScore35 = 0, questionScore36 = 0, questionScore37 = 0, questionScore38 = 0, questionScore39 = 0,
        questionScore4 = 0, questionScore40 = 0, questionScore41 = 0, questionScore42 = 0, questionScore43 = 0,
        questionScore44 = 0, questionScore45 = 0, questionScore46 = 0, questionScore47 = 0, questionScore48 = 0,
        questionScore5 = 0, questionScore6 = 0, questionScore7 = 0, questionScore8 = 0, questionScore9 = 0, sound = 1;

/**
 * The context argument is ignored; every call returns a fresh fragment with all fields at their
 * initial values.
 */
public static Fragment newInstance(Context context) {
    return new LDCLayoutTwo();
}

/**
 * Builds the level tiles from stored progress; the final three calls must stay in their order, as
 * explained below.
 */
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup root = (ViewGroup) inflater.inflate(R.layout.ldc_layout_two, null);
    // Every method in this class reads the same private preferences file, so the keys used here,
    // in onClick and in loadscore must match.
    SharedPreferences pres = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    // With no stored value, sound defaults to 1 here.
    sound = pres.getInt("sound", 1);
    Log.v("hhhdddda", "" + sound);

    // Must run before the sum below, because it fills the questionScore fields and completedLevel
    // for the current set.
    loadscore();
    level = pres.getInt("sound", 10);
    Log.v("hhhg", "" + level);

    // Adds all 48 score fields; fields that loadscore did not read keep whatever they already
    // held, which is 0 on a new instance. For set 0, scores for levels 19 to 25 also count, even
    // though this page shows no tiles for them.
    score = questionScore1 + questionScore2 + questionScore3 + questionScore4 + questionScore5 + questionScore6
        + questionScore7 + questionScore8 + questionScore9 + questionScore10 + questionScore11
        + questionScore12 + questionScore13 + questionScore14 + questionScore15 + questionScore16
        + questionScore17 + questionScore18 + questionScore19 + questionScore20 + questionScore21
        + questionScore22 + questionScore23 + questionScore24 + questionScore25 + questionScore26
        + questionScore27 + questionScore28 + questionScore29 + questionScore30 + questionScore31
        + questionScore32 + questionScore33 + questionScore34 + questionScore35 + questionScore36
        + questionScore37 + questionScore38 + questionScore39 + questionScore40 + questionScore41
        + questionScore42 + questionScore43 + questionScore44 + questionScore45 + questionScore46
        + questionScore47 + questionScore48;

    levelScore10 = (TextView) root.findViewById(R.id.sv10);
    levelScore11 = (TextView) root.findViewById(R.id.sv11);
    levelScore12 = (TextView) root.findViewById(R.id.sv12);
    levelScore13 = (TextView) root.findViewById(R.id.sv13);
    levelScore14 = (TextView) root.findViewById(R.id.sv14);
    levelScore15 = (TextView) root.findViewById(R.id.sv15);
    levelScore16 = (TextView) root.findViewById(R.id.sv16);
    levelScore17 = (TextView) root.findViewById(R.id.sv17);
    levelScore18 = (TextView) root.findViewById(R.id.sv18);

    levelTitle10 = (TextView) root.findViewById(R.id.lev10);
    levelTitle11 = (TextView) root.findViewById(R.id.lev11);
    levelTitle12 = (TextView) root.findViewById(R.id.lev12);
    levelTitle13 = (TextView) root.findViewById(R.id.lev13);
    levelTitle14 = (TextView) root.findViewById(R.id.lev14);
    levelTitle15 = (TextView) root.findViewById(R.id.lev15);
    levelTitle16 = (TextView) root.findViewById(R.id.lev16);
    levelTitle17 = (TextView) root.findViewById(R.id.lev17);
    levelTitle18 = (TextView) root.findViewById(R.id.lev18);

    levelIcon9 = (ImageView) root.findViewById(R.id.im9);
    levelIcon10 = (ImageView) root.findViewById(R.id.im10);
    levelIcon11 = (ImageView) root.findViewById(R.id.im11);
    levelIcon12 = (ImageView) root.findViewById(R.id.im12);
    levelIcon13 = (ImageView) root.findViewById(R.id.im13);
    levelIcon14 = (ImageView) root.findViewById(R.id.im14);
    levelIcon15 = (ImageView) root.findViewById(R.id.im15);
    levelIcon16 = (ImageView) root.findViewById(R.id.im16);
    levelIcon17 = (ImageView) root.findViewById(R.id.im17);
    levelIcon18 = (ImageView) root.findViewById(R.id.im18);

    levelFrame10 = (FrameLayout) root.findViewById(R.id.fl10);
    levelFrame11 = (FrameLayout) root.findViewById(R.id.fl11);
    levelFrame12 = (FrameLayout) root.findViewById(R.id.fl12);
    levelFrame13 = (FrameLayout) root.findViewById(R.id.fl13);
    levelFrame14 = (FrameLayout) root.findViewById(R.id.fl14);
    levelFrame15 = (FrameLayout) root.findViewById(R.id.fl15);
    levelFrame16 = (FrameLayout) root.findViewById(R.id.fl16);
    levelFrame17 = (FrameLayout) root.findViewById(R.id.fl17);
    levelFrame18 = (FrameLayout) root.findViewById(R.id.fl18);

    Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/GoodDog.otf");

    // Each label shows that level's own stored score, not the running total.
    levelScore10.setText(String.valueOf(questionScore10));
    levelScore11.setText(String.valueOf(questionScore11));
    levelScore12.setText(String.valueOf(questionScore12));
    levelScore13.setText(String.valueOf(questionScore13));
    levelScore14.setText(String.valueOf(questionScore14));
    levelScore15.setText(String.valueOf(questionScore15));
    levelScore16.setText(String.valueOf(questionScore16));
    levelScore17.setText(String.valueOf(questionScore17));
    levelScore18.setText(String.valueOf(questionScore18));

    levelScore10.setTypeface(font2);
    levelScore11.setTypeface(font2);
    levelScore12.setTypeface(font2);
    levelScore13.setTypeface(font2);
    levelScore14.setTypeface(font2);
    levelScore15.setTypeface(font2);
    levelScore16.setTypeface(font2);
    levelScore17.setTypeface(font2);
    levelScore18.setTypeface(font2);

    // setOnClickListener also makes each frame clickable, so the locking steps below must run
    // afterwards to disable the locked ones again.
    levelFrame10.setOnClickListener(this);
    levelFrame11.setOnClickListener(this);
    levelFrame12.setOnClickListener(this);
    levelFrame13.setOnClickListener(this);
    levelFrame14.setOnClickListener(this);
    levelFrame15.setOnClickListener(this);
    levelFrame16.setOnClickListener(this);
    levelFrame17.setOnClickListener(this);
    levelFrame18.setOnClickListener(this);

    // Order matters: nextlevel needs the nlevel value set by availablelevels and re-enables one
    // frame, and hidelevels runs last so that, for sets 1 and 2, a level 16 to 18 re-enabled by
    // nextlevel ends up hidden and unclickable. Example: set 1 with nlevel 15 makes frame 16
    // clickable in nextlevel, then hidelevels turns it off again.
    availablelevels();
    nextlevel();
    hidelevels();

    return root;
}

/**
 * Handles a tap on a level tile: picks the quiz activity and question start value for the current
 * set, saves progress, plays a click sound, then either starts the quiz or shows the unlock
 * dialog.
 */
@Override
public void onClick(View v) {

    // Stays null when kodi is not 0, 1 or 2, and that blocks the quiz start further down.
    Intent quizIntent = null;

    Bundle bundle = new Bundle();
    // Reset on every tap; it is set to 1 again only when the unlock dialog is shown.
    unlockPending = 0;

    SharedPreferences pres = this.getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    // Re-read on each tap rather than taken from loadscore, so the branch follows whatever set is
    // stored at tap time.
    kodi = pres.getInt("kodi", 0);

    switch (kodi) {

    case 0:
        quizIntent = new Intent(getActivity().getApplicationContext(), GKQuizActivity.class);

        switch (v.getId()) {

        // In set 0 the start value is 2180 + 20 × (level − 10); for example, tile 13 gives 2180 +
        // 60 = 2240.
        case R.id.fl10:
            levelFrame10.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 10;
            questionOffset = 2180;
            break;

        case R.id.fl11:
            levelFrame11.setBackgroundResource(R.drawable.ldcframethree);
            questionOffset = 2200;
            selectedLevel = 11;
            break;

        case R.id.fl12:
            levelFrame12.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 12;
            questionOffset = 2220;
            break;

        case R.id.fl13:
            levelFrame13.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 13;
            questionOffset = 2240;
            break;

        case R.id.fl14:
            levelFrame14.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 14;
            questionOffset = 2260;
            break;

        case R.id.fl15:
            levelFrame15.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 15;
            questionOffset = 2280;
            break;

        case R.id.fl16:
            levelFrame16.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 16;
            questionOffset = 2300;
            break;

        case R.id.fl17:
            levelFrame17.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 17;
            questionOffset = 2320;
            break;

        case R.id.fl18:
            levelFrame18.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 18;
            questionOffset = 2340;
            break;
        }

        // Tapping an open level above the stored completed level raises it; a locked one does
        // not. The maths and English branches below work the same way with their own keys.
        if (selectedLevel > completedLevel && selectedLevel <= nlevel) {

            // commit writes synchronously, so the raised level is stored before the quiz activity
            // starts.
            SharedPreferences.Editor editor = pres.edit();
            editor.putInt("gkcl", selectedLevel);
            editor.commit();

        }

        break;

    case 1:

        // Maths start values are 2680 + 20 × (level − 10); only tiles 10 to 15 are handled,
        // because hidelevels makes tiles 16 to 18 unclickable for this set.
        quizIntent = new Intent(getActivity().getApplicationContext(), MathsQuizActivity.class);

        switch (v.getId()) {

        case R.id.fl10:
            levelFrame10.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 10;
            questionOffset = 2680;
            break;

        case R.id.fl11:
            levelFrame11.setBackgroundResource(R.drawable.ldcframethree);
            questionOffset = 2700;
            selectedLevel = 11;
            break;

        case R.id.fl12:
            levelFrame12.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 12;
            questionOffset = 2720;
            break;

        case R.id.fl13:
            levelFrame13.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 13;
            questionOffset = 2740;
            break;

        case R.id.fl14:
            levelFrame14.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 14;
            questionOffset = 2760;
            break;

        case R.id.fl15:
            levelFrame15.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 15;
            questionOffset = 2780;
            break;
        }

        // Stored under "mathscl", the key loadscore reads as completedLevel for set 1.
        if (selectedLevel > completedLevel && selectedLevel <= nlevel) {

            SharedPreferences.Editor editor = pres.edit();
            editor.putInt("mathscl", selectedLevel);
            editor.commit();
        }

        break;

    case 2:

        // English start values are 2980 + 20 × (level − 10), again only for tiles 10 to 15.
        quizIntent = new Intent(getActivity().getApplicationContext(), EnglishQuizActivity.class);

        switch (v.getId()) {

        case R.id.fl10:
            levelFrame10.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 10;
            questionOffset = 2980;
            break;

        case R.id.fl11:
            levelFrame11.setBackgroundResource(R.drawable.ldcframethree);
            questionOffset = 3000;
            selectedLevel = 11;
            break;

        case R.id.fl12:
            levelFrame12.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 12;
            questionOffset = 3020;
            break;

        case R.id.fl13:
            levelFrame13.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 13;
            questionOffset = 3040;
            break;

        case R.id.fl14:
            levelFrame14.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 14;
            questionOffset = 3060;
            break;

        case R.id.fl15:
            levelFrame15.setBackgroundResource(R.drawable.ldcframethree);
            selectedLevel = 15;
            questionOffset = 3080;
            break;
        }

        // Stored under "etestcl", the key loadscore reads as completedLevel for set 2.
        if (selectedLevel > completedLevel && selectedLevel <= nlevel) {

            SharedPreferences.Editor editor = pres.edit();
            editor.putInt("etestcl", selectedLevel);
            editor.commit();
        }

        break;

    }

    // Read again on every tap; here a missing value defaults to 0 instead of the 1 used in
    // onCreateView.
    sound = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("sound", 0);

    soundPlayer = MediaPlayer.create(getActivity(), R.raw.buttonf);
    // MediaPlayer volume runs from 0.0 to 1.0, so a stored 1 plays at full volume and 0 mutes the
    // click.
    soundPlayer.setVolume(sound, sound);
    soundPlayer.start();
    // Releasing on completion frees each per-tap player without keeping a reference to it.
    soundPlayer.setOnCompletionListener(MediaPlayer::release);

    // The quiz starts only when the tapped level is unlocked. The unlock chain below fires only
    // for selectedLevel == nlevel + 1, so the two outcomes never both run on one tap. Set 3 has
    // no quiz on this page, so its taps start nothing.
    if (selectedLevel <= nlevel && quizIntent != null) {

        // The quiz activity receives the start value under "qno" and the level number under "lev".
        bundle.putInt("qno", questionOffset);
        bundle.putInt("lev", selectedLevel);
        quizIntent.putExtras(bundle);
        quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(quizIntent);
        // Finishing the host activity removes this level map from the back stack once the quiz
        // opens.
        getActivity().finish();

    }

    // The level right after the highest unlocked one shows how many points are still missing
    if (nlevel == 9 && selectedLevel == 10) {
        // Each threshold is 135 + 15 × (level − 10), matching availablelevels. Example: with score
        // 170, nlevel is 12, so tapping tile 13 calls unlock(180) and the dialog reports 10 more
        // points.
        unlock(135);
        unlockPending = 1;
        levelFrame10.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 10 && selectedLevel == 11) {
        unlock(150);
        levelFrame11.setBackgroundResource(R.drawable.ldclocknext);
        unlockPending = 1;
    } else if (nlevel == 11 && selectedLevel == 12) {
        unlock(165);
        unlockPending = 1;
        levelFrame12.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 12 && selectedLevel == 13) {
        unlock(180);
        unlockPending = 1;
        levelFrame13.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 13 && selectedLevel == 14) {
        unlock(195);
        unlockPending = 1;
        levelFrame14.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 14 && selectedLevel == 15) {
        unlock(210);
        unlockPending = 1;
        levelFrame15.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 15 && selectedLevel == 16) {
        unlock(225);
        unlockPending = 1;
        levelFrame16.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 16 && selectedLevel == 17) {
        unlock(240);
        unlockPending = 1;
        levelFrame17.setBackgroundResource(R.drawable.ldclocknext);
    } else if (nlevel == 17 && selectedLevel == 18) {
        unlock(255);
        unlockPending = 1;
        levelFrame18.setBackgroundResource(R.drawable.ldclocknext);
    }
}

/**
 * Each level from 10 to 18 needs a total of 135 + 15 × (level − 10) points. Example: with score
 * 170, every check from 255 down to 180 fires and the 165 check does not, so levels 13 to 18 are
 * locked and nlevel ends at 12.
 */
public void availablelevels() {

    // Locks every level whose score threshold is not reached and records the highest unlocked level
    if (score >= 255) {
        nlevel = 18;
    }
    // Checks run from the highest level down and do not stop, so the last check that fires sets
    // the final nlevel.
    if (score < 255) {
        levelFrame18.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame18.setClickable(false);
        levelIcon18.setVisibility(ImageView.INVISIBLE);
        levelTitle18.setVisibility(TextView.INVISIBLE);
        levelScore18.setVisibility(TextView.INVISIBLE);
        nlevel = 17;
    }
    if (score < 240) {
        levelFrame17.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame17.setClickable(false);
        levelIcon17.setVisibility(ImageView.INVISIBLE);
        levelTitle17.setVisibility(TextView.INVISIBLE);
        levelScore17.setVisibility(TextView.INVISIBLE);
        nlevel = 16;
    }
    if (score < 225) {
        levelFrame16.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame16.setClickable(false);
        levelIcon16.setVisibility(ImageView.INVISIBLE);
        levelTitle16.setVisibility(TextView.INVISIBLE);
        levelScore16.setVisibility(TextView.INVISIBLE);
        nlevel = 15;
    }
    if (score < 210) {
        levelFrame15.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame15.setClickable(false);
        levelIcon15.setVisibility(ImageView.INVISIBLE);
        levelTitle15.setVisibility(TextView.INVISIBLE);
        levelScore15.setVisibility(TextView.INVISIBLE);
        nlevel = 14;
    }
    if (score < 195) {
        levelFrame14.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame14.setClickable(false);
        levelIcon14.setVisibility(ImageView.INVISIBLE);
        levelTitle14.setVisibility(TextView.INVISIBLE);
        levelScore14.setVisibility(TextView.INVISIBLE);
        nlevel = 13;
    }
    if (score < 180) {
        levelFrame13.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame13.setClickable(false);
        levelIcon13.setVisibility(ImageView.INVISIBLE);
        levelTitle13.setVisibility(TextView.INVISIBLE);
        levelScore13.setVisibility(TextView.INVISIBLE);
        nlevel = 12;
    }
    if (score < 165) {
        levelFrame12.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame12.setClickable(false);
        levelIcon12.setVisibility(ImageView.INVISIBLE);
        levelTitle12.setVisibility(TextView.INVISIBLE);
        levelScore12.setVisibility(TextView.INVISIBLE);
        nlevel = 11;
    }
    if (score < 150) {
        levelFrame11.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame11.setClickable(false);
        levelIcon11.setVisibility(ImageView.INVISIBLE);
        levelTitle11.setVisibility(TextView.INVISIBLE);
        levelScore11.setVisibility(TextView.INVISIBLE);
        nlevel = 10;
    }
    if (score < 135) {
        levelFrame10.setBackgroundResource(R.drawable.ldclockgreen);
        levelFrame10.setClickable(false);
        levelIcon10.setVisibility(ImageView.INVISIBLE);
        levelTitle10.setVisibility(TextView.INVISIBLE);
        levelScore10.setVisibility(TextView.INVISIBLE);
        nlevel = 9;
    }
    // Below 120 nlevel drops to 8, which nextlevel does not handle, so no tile on this page gets
    // the next marker and all stay unclickable.
    if (score < 120) {
        nlevel = 8;
    }

}

/**
 * Marks only the tile right after nlevel with the next-to-unlock drawable and makes it clickable
 * again, so its tap can show the unlock dialog. Because nlevel holds a single value, at most one
 * branch runs.
 */
private void nextlevel() {

    if (nlevel == 9) {
        levelFrame10.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame10.setClickable(true);
    }
    if (nlevel == 10) {
        levelFrame11.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame11.setClickable(true);
    }
    if (nlevel == 11) {
        levelFrame12.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame12.setClickable(true);
    } else if (nlevel == 12) {
        levelFrame13.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame13.setClickable(true);
    } else if (nlevel == 13) {
        levelFrame14.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame14.setClickable(true);
    } else if (nlevel == 14) {
        levelFrame15.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame15.setClickable(true);
    } else if (nlevel == 15) {
        levelFrame16.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame16.setClickable(true);
    } else if (nlevel == 16) {
        levelFrame17.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame17.setClickable(true);
    } else if (nlevel == 17) {
        levelFrame18.setBackgroundResource(R.drawable.ldclocknext);
        levelFrame18.setClickable(true);
    }

}

/**
 * Loads the current set's stored progress into completedLevel and the questionScore fields. Set 0
 * reads 25 scores, sets 1 and 2 read 15, and set 3 reads 6; any other kodi value leaves every
 * field unchanged.
 */
private void loadscore() {
    SharedPreferences pres = this.getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);

    kodi = pres.getInt("kodi", 0);

    // The editor is used only by sets 0 and 1, which store their totals.
    SharedPreferences.Editor editor = pres.edit();

    switch (kodi) {

    case 0:

        // With no stored progress, completedLevel starts at 1, so any open level above 1 counts as
        // progress when tapped.
        completedLevel = pres.getInt("gkcl", 1);

        questionScore1 = pres.getInt("gkhs1", 0);
        questionScore2 = pres.getInt("gkhs2", 0);
        questionScore3 = pres.getInt("gkhs3", 0);
        questionScore4 = pres.getInt("gkhs4", 0);
        questionScore5 = pres.getInt("gkhs5", 0);

        questionScore6 = pres.getInt("gkhs6", 0);
        questionScore7 = pres.getInt("gkhs7", 0);
        questionScore8 = pres.getInt("gkhs8", 0);
        questionScore9 = pres.getInt("gkhs9", 0);
        questionScore10 = pres.getInt("gkhs10", 0);

        questionScore11 = pres.getInt("gkhs11", 0);
        questionScore12 = pres.getInt("gkhs12", 0);
        questionScore13 = pres.getInt("gkhs13", 0);
        questionScore14 = pres.getInt("gkhs14", 0);
        questionScore15 = pres.getInt("gkhs15", 0);

        questionScore16 = pres.getInt("gkhs16", 0);
        questionScore17 = pres.getInt("gkhs17", 0);
        questionScore18 = pres.getInt("gkhs18", 0);
        questionScore19 = pres.getInt("gkhs19", 0);
        questionScore20 = pres.getInt("gkhs20", 0);

        questionScore21 = pres.getInt("gkhs21", 0);
        questionScore22 = pres.getInt("gkhs22", 0);
        questionScore23 = pres.getInt("gkhs23", 0);
        questionScore24 = pres.getInt("gkhs24", 0);
        questionScore25 = pres.getInt("gkhs25", 0);

        // The total of the 25 scores just read; onCreateView sums the same again after this call.
        score = questionScore1 + questionScore2 + questionScore3 + questionScore4 + questionScore5 + questionScore6
            + questionScore7 + questionScore8 + questionScore9 + questionScore10 + questionScore11 + questionScore12
            + questionScore13 + questionScore14 + questionScore15 + questionScore16 + questionScore17 + questionScore18
            + questionScore19 + questionScore20 + questionScore21 + questionScore22 + questionScore23 + questionScore24
            + questionScore25;
        // Saved under a per-set key so other code that reads "myPrefsKey" can get the total
        // without summing the scores itself.
        editor.putInt("ldcgkscore", score);
        editor.commit();

        break;

    case 1:

        completedLevel = pres.getInt("mathscl", 1);

        questionScore1 = pres.getInt("maths1", 0);
        questionScore2 = pres.getInt("maths2", 0);
        questionScore3 = pres.getInt("maths3", 0);
        questionScore4 = pres.getInt("maths4", 0);
        questionScore5 = pres.getInt("maths5", 0);

        questionScore6 = pres.getInt("maths6", 0);
        questionScore7 = pres.getInt("maths7", 0);
        questionScore8 = pres.getInt("maths8", 0);
        questionScore9 = pres.getInt("maths9", 0);
        questionScore10 = pres.getInt("maths10", 0);

        questionScore11 = pres.getInt("maths11", 0);
        questionScore12 = pres.getInt("maths12", 0);
        questionScore13 = pres.getInt("maths13", 0);
        questionScore14 = pres.getInt("maths14", 0);
        questionScore15 = pres.getInt("maths15", 0);

        // The maths total covers the 15 maths scores; questionScore16 and above keep their earlier
        // values and are added in onCreateView.
        score = questionScore1 + questionScore2 + questionScore3 + questionScore4 + questionScore5 + questionScore6
            + questionScore7 + questionScore8 + questionScore9 + questionScore10 + questionScore11 + questionScore12
            + questionScore13 + questionScore14 + questionScore15;
        editor.putInt("ldcmathsscore", score);
        editor.commit();

        break;

    // This set reads its progress and scores but stores no total.
    case 2:

        completedLevel = pres.getInt("etestcl", 1);

        questionScore1 = pres.getInt("etest1", 0);
        questionScore2 = pres.getInt("etest2", 0);
        questionScore3 = pres.getInt("etest3", 0);
        questionScore4 = pres.getInt("etest4", 0);
        questionScore5 = pres.getInt("etest5", 0);

        questionScore6 = pres.getInt("etest6", 0);
        questionScore7 = pres.getInt("etest7", 0);
        questionScore8 = pres.getInt("etest8", 0);
        questionScore9 = pres.getInt("etest9", 0);
        questionScore10 = pres.getInt("etest10", 0);

        questionScore11 = pres.getInt("etest11", 0);
        questionScore12 = pres.getInt("etest12", 0);
        questionScore13 = pres.getInt("etest13", 0);
        questionScore14 = pres.getInt("etest14", 0);
        questionScore15 = pres.getInt("etest15", 0);

        break;

    // onClick has no branch for this set, so its tiles never start a quiz from this page.
    case 3:

        completedLevel = pres.getInt("malcl", 1);

        questionScore1 = pres.getInt("mal1", 0);
        questionScore2 = pres.getInt("mal2", 0);
        questionScore3 = pres.getInt("mal3", 0);
        questionScore4 = pres.getInt("mal4", 0);
        questionScore5 = pres.getInt("mal5", 0);
        questionScore6 = pres.getInt("mal6", 0);

        break;

    }

}

/**
 * Shows a dialog with the points still needed: unlockScore minus the current total score. Example:
 * unlockScore 150 with score 140 shows 10. The OK button only dismisses the dialog.
 */
public void unlock(final int unlockScore) {

    final Dialog dialog = new Dialog(getActivity());

    dialog.setContentView(R.layout.unlocklevel);
    // A transparent window background lets the dialog layout's own shape show without the default
    // frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    TextView textd1 = (TextView) dialog.findViewById(R.id.textd1);
    TextView hText = (TextView) dialog.findViewById(R.id.headingtext);
    textd1.setText(String.format("You need %d more points to unlock this level", unlockScore - score));

    textd1.setText(
        String.format("You need %d more points to unlock this level", unlockScore - score));

    Button ok = (Button) dialog.findViewById(R.id.ok);

    ok.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    });

    dialog.show();

}

/**
 * For sets 1 and 2, hides levels 16 to 18 and makes them unclickable, because onClick handles only
 * tiles 10 to 15 for those sets. Sets 0 and 3 keep all nine tiles.
 */
private void hidelevels() {

    // Reads the same "kodi" key as loadscore and onClick, so all three choose the same set.
    flag = getActivity().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).getInt("kodi", 0);
    switch (flag) {

    case 2:

        levelFrame16.setVisibility(FrameLayout.INVISIBLE);
        levelIcon16.setVisibility(ImageView.INVISIBLE);
        levelTitle16.setVisibility(TextView.INVISIBLE);
        levelScore16.setVisibility(TextView.INVISIBLE);
        // Disabled as well as hidden, so the tile stays inert even after nextlevel or the listener
        // setup made it clickable.
        levelFrame16.setClickable(false);

        levelFrame17.setVisibility(FrameLayout.INVISIBLE);
        levelIcon17.setVisibility(ImageView.INVISIBLE);
        levelTitle17.setVisibility(TextView.INVISIBLE);
        levelScore17.setVisibility(TextView.INVISIBLE);
        levelFrame17.setClickable(false);

        levelFrame18.setVisibility(FrameLayout.INVISIBLE);
        levelIcon18.setVisibility(ImageView.INVISIBLE);
        levelTitle18.setVisibility(TextView.INVISIBLE);
        levelScore18.setVisibility(TextView.INVISIBLE);
        levelFrame18.setClickable(false);

        break;

    case 1:

        levelFrame16.setVisibility(FrameLayout.INVISIBLE);
        levelIcon16.setVisibility(ImageView.INVISIBLE);
        levelTitle16.setVisibility(TextView.INVISIBLE);
        levelScore16.setVisibility(TextView.INVISIBLE);
        levelFrame16.setClickable(false);

        levelFrame17.setVisibility(FrameLayout.INVISIBLE);
        levelIcon17.setVisibility(ImageView.INVISIBLE);
        levelTitle17.setVisibility(TextView.INVISIBLE);
        levelScore17.setVisibility(TextView.INVISIBLE);
        levelFrame17.setClickable(false);

        levelFrame18.setVisibility(FrameLayout.INVISIBLE);
        levelIcon18.setVisibility(ImageView.INVISIBLE);
        levelTitle18.setVisibility(TextView.INVISIBLE);
        levelScore18.setVisibility(TextView.INVISIBLE);
        levelFrame18.setClickable(false);

        break;
    }

}

}
