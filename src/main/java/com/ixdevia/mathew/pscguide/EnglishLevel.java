/*
 * Shows a ten-tile level picker for the English quiz and starts the quiz for a tapped level.
 * onCreate reads the sound switch, the stored "cleng" level and the ten per-level best scores
 * ("engkey1" to "engkey10") from the "myPrefsKey" preferences, and adds the scores together. It
 * then calls availablelevels to lock tiles and set nlevel, and nextlevel to make the first locked
 * tile tappable. That order matters, because nextlevel repaints a tile that availablelevels has
 * just locked. onClick uses nlevel either to open QuizActivityEnglish or to show, through unlock,
 * how many points are still needed, and every button sound uses the shared sound flag that
 * togglesound saves.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Suppresses the deprecation warnings raised by the Display size calls in onCreate.
 */
@SuppressWarnings("deprecation")
public class EnglishLevel extends Activity implements View.OnClickListener {
    /**
     * lev and qno hold the tapped level and its first question number. nlevel is the highest open
     * level, set by availablelevels. sound is 1 for on and 0 for off, and it also serves as the
     * MediaPlayer volume. i is reset to 0 on each tap and set to 1 when the unlock dialog is
     * shown.
     */
    int lev = 1, level = 1, nlevel = 1, qno = 0, i = 0, sound = 1, length = 00, s10 = 0;
    TextView head, tv1;
    TextView scv1, scv2, scv3, scv4, scv5, scv6, scv7, scv8, scv9, scv10;
    TextView hv1, hv2, hv3, hv4, hv5, hv6, hv7, hv8, hv9, hv10;
    /**
     * score is the sum of the ten stored best scores and decides which levels are open; cl holds
     * the stored "cleng" value.
     */
    int score = 0, cl = 1;
    Button soundsetting1;
    MediaPlayer mp1;
    Button bac;
    ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10;
    /**
     * b1 to b10 are the tappable tiles for levels 1 to 10. The iv, hv and scv views are the icon,
     * heading and score shown for each tile, and they are hidden while that tile is locked.
     */
    FrameLayout b1, b2, b3, b4, b5, b6, b7, b8, b9, b10;
    /**
     * s1 to s9 hold the stored best scores of levels 1 to 9; the best score of level 10 is s10,
     * declared on the first field line.
     */
    int s1, s2, s3, s4, s5, s6, s7, s8, s9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englevel);
        bac = (Button) findViewById(R.id.back);
        // Both table layouts are widened to the full display width by editing their layout params
        // in place, which happens before the first layout pass.
        Display dis = getWindowManager().getDefaultDisplay();
        int wid = dis.getWidth();
        dis.getHeight();
        TableLayout tr1 = (TableLayout) findViewById(R.id.tv1);
        TableLayout tr2 = (TableLayout) findViewById(R.id.tv2);
        ViewGroup.LayoutParams params = tr1.getLayoutParams();
        ViewGroup.LayoutParams params2 = tr2.getLayoutParams();
        params.width = wid;
        params2.width = wid;
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // A missing "sound" entry counts as on.
        sound = prefs.getInt("sound", 1);
        Log.v("hhhdddda", "" + sound);
        soundsetting1 = (Button) findViewById(R.id.soundButton1);
        if (sound == 1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        // "cleng" holds the highest open level ever tapped here. onClick raises it and never lowers it.
        cl = prefs.getInt("cleng", 1);
        // Each missing best score counts as 0, so with no saved scores the total is 0 and only
        // level 1 is open.
        s1 = prefs.getInt("engkey1", 0);
        s2 = prefs.getInt("engkey2", 0);
        s3 = prefs.getInt("engkey3", 0);
        s4 = prefs.getInt("engkey4", 0);
        s5 = prefs.getInt("engkey5", 0);
        s6 = prefs.getInt("engkey6", 0);
        s7 = prefs.getInt("engkey7", 0);
        s8 = prefs.getInt("engkey8", 0);
        s9 = prefs.getInt("engkey9", 0);
        s10 = prefs.getInt("engkey10", 0);
        level = prefs.getInt("sound", 10);
        Log.v("hhhg", "" + level);
        //Level selection Code
        score = s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10;
        scv1 = (TextView) findViewById(R.id.sv1);
        scv2 = (TextView) findViewById(R.id.sv2);
        scv3 = (TextView) findViewById(R.id.sv3);
        scv4 = (TextView) findViewById(R.id.sv4);
        scv5 = (TextView) findViewById(R.id.sv5);
        scv6 = (TextView) findViewById(R.id.sv6);
        scv7 = (TextView) findViewById(R.id.sv7);
        scv8 = (TextView) findViewById(R.id.sv8);
        scv9 = (TextView) findViewById(R.id.sv9);
        scv10 = (TextView) findViewById(R.id.sv10);
        hv1 = (TextView) findViewById(R.id.lev1);
        hv2 = (TextView) findViewById(R.id.lev2);
        hv3 = (TextView) findViewById(R.id.lev3);
        hv4 = (TextView) findViewById(R.id.lev4);
        hv5 = (TextView) findViewById(R.id.lev5);
        hv6 = (TextView) findViewById(R.id.lev6);
        hv7 = (TextView) findViewById(R.id.lev7);
        hv8 = (TextView) findViewById(R.id.lev8);
        hv9 = (TextView) findViewById(R.id.lev9);
        hv10 = (TextView) findViewById(R.id.lev10);
        iv1 = (ImageView) findViewById(R.id.im1);
        iv2 = (ImageView) findViewById(R.id.im2);
        iv3 = (ImageView) findViewById(R.id.im3);
        iv4 = (ImageView) findViewById(R.id.im4);
        iv5 = (ImageView) findViewById(R.id.im5);
        iv6 = (ImageView) findViewById(R.id.im6);
        iv7 = (ImageView) findViewById(R.id.im7);
        iv8 = (ImageView) findViewById(R.id.im8);
        iv9 = (ImageView) findViewById(R.id.im9);
        iv10 = (ImageView) findViewById(R.id.im10);
        b1 = (FrameLayout) findViewById(R.id.fl1);
        b2 = (FrameLayout) findViewById(R.id.fl2);
        b3 = (FrameLayout) findViewById(R.id.fl3);
        b4 = (FrameLayout) findViewById(R.id.fl4);
        b5 = (FrameLayout) findViewById(R.id.fl5);
        b6 = (FrameLayout) findViewById(R.id.fl6);
        b7 = (FrameLayout) findViewById(R.id.fl7);
        b8 = (FrameLayout) findViewById(R.id.fl8);
        b9 = (FrameLayout) findViewById(R.id.fl9);
        b10 = (FrameLayout) findViewById(R.id.fl10);
        // The font is loaded once and applied to all ten score labels.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/GoodDog.otf");
        scv1.setText(String.valueOf(s1));
        scv2.setText(String.valueOf(s2));
        scv3.setText(String.valueOf(s3));
        scv4.setText(String.valueOf(s4));
        scv5.setText(String.valueOf(s5));
        scv6.setText(String.valueOf(s6));
        scv7.setText(String.valueOf(s7));
        scv8.setText(String.valueOf(s8));
        scv9.setText(String.valueOf(s9));
        scv10.setText(String.valueOf(s10));
        scv1.setTypeface(font);
        scv2.setTypeface(font);
        scv3.setTypeface(font);
        scv4.setTypeface(font);
        scv5.setTypeface(font);
        scv6.setTypeface(font);
        scv7.setTypeface(font);
        scv8.setTypeface(font);
        scv9.setTypeface(font);
        scv10.setTypeface(font);
        // Every tile shares this activity's onClick, which tells the tiles apart by view id. The
        // listeners are set before availablelevels so that its setClickable(false) calls are the
        // ones that stay in effect.
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        b5.setOnClickListener(this);
        b6.setOnClickListener(this);
        b7.setOnClickListener(this);
        b8.setOnClickListener(this);
        b9.setOnClickListener(this);
        b10.setOnClickListener(this);
        // availablelevels must run first, because it sets nlevel and paints the locked tiles;
        // nextlevel then repaints the tile right after nlevel.
        availablelevels();
        nextlevel();


    }

    /**
     * Plays the tap sound, turns the tile id into a level and a first question number, and marks
     * the tile as pressed. It then either opens the quiz for an open level or, for the clickable
     * locked tile, shows how many points are missing.
     */
    @Override
    public void onClick(View v) {
        i = 0;
        // A new player is created for each tap and releases itself when playback ends; a volume of
        // 0 mutes it when sound is off.
        mp1 = MediaPlayer.create(EnglishLevel.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.start();
        mp1.setOnCompletionListener(MediaPlayer::release);
        Intent quizIntent = new Intent(this, QuizActivityEnglish.class);

        Bundle b = new Bundle();


        // Question numbers start at 1000 and step by 20 per level, so level n begins at 1000 + 20
        // * (n - 1); for example, level 4 begins at 1060.
        switch (v.getId()) {
            case R.id.fl1:
                b1.setBackgroundResource(R.drawable.framethree);

                qno = 1000;

                lev = 1;
                break;
            case R.id.fl2:
                b2.setBackgroundResource(R.drawable.framethree);
                lev = 2;
                qno = 1020;
                break;
            case R.id.fl3:
                b3.setBackgroundResource(R.drawable.framethree);
                lev = 3;
                qno = 1040;
                break;
            case R.id.fl4:
                b4.setBackgroundResource(R.drawable.framethree);
                lev = 4;
                qno = 1060;
                break;
            case R.id.fl5:
                b5.setBackgroundResource(R.drawable.framethree);
                lev = 5;
                qno = 1080;
                break;
            case R.id.fl6:
                b6.setBackgroundResource(R.drawable.framethree);
                lev = 6;
                qno = 1100;
                break;
            case R.id.fl7:
                b7.setBackgroundResource(R.drawable.framethree);
                lev = 7;
                qno = 1120;
                break;
            case R.id.fl8:
                b8.setBackgroundResource(R.drawable.framethree);
                lev = 8;
                qno = 1140;
                break;
            case R.id.fl9:
                b9.setBackgroundResource(R.drawable.framethree);
                lev = 9;
                qno = 1160;
                break;
            case R.id.fl10:
                b10.setBackgroundResource(R.drawable.framethree);
                lev = 10;
                qno = 1180;
                break;
            default:
                break;
        }
        // Only an open level is stored as "cleng"; the locked one right after nlevel is not.
        if (lev > cl && lev <= nlevel) {
            getApplicationContext();
            SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("cleng", lev);
            editor.commit();
        }
        // For an open level, the quiz receives qno and lev as extras and this screen finishes.
        // None of the unlock branches below can match in that case, since each one needs lev =
        // nlevel + 1.
        if (lev <= nlevel) {
            b.putInt("qno", qno);
            b.putInt("lev", lev);
            quizIntent.putExtras(b);
            quizIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(quizIntent);
            finish();
        }
        // Reached when the tapped tile is the single clickable locked one, lev = nlevel + 1. The
        // value passed to unlock is 15 * (lev - 1): with score 40 and nlevel 3, tapping level 4
        // calls unlock(45), and the dialog asks for 5 more points. The tile is painted back to
        // locknext because the switch above set it to framethree.
        if (nlevel == 1 && lev == 2) {
            i = 1;
            unlock(15);
            b2.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 2 && lev == 3) {
            i = 1;
            unlock(30);
            b3.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 3 && lev == 4) {
            unlock(45);
            i = 1;
            b4.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 4 && lev == 5) {
            unlock(60);
            b5.setBackgroundResource(R.drawable.locknext);
            i = 1;
        } else if (nlevel == 5 && lev == 6) {
            unlock(75);
            b6.setBackgroundResource(R.drawable.locknext);
            i = 1;
        } else if (nlevel == 6 && lev == 7) {
            unlock(90);
            b7.setBackgroundResource(R.drawable.locknext);
            i = 1;
        } else if (nlevel == 7 && lev == 8) {
            unlock(105);
            b8.setBackgroundResource(R.drawable.locknext);
            i = 1;
        } else if (nlevel == 8 && lev == 9) {
            unlock(120);
            i = 1;
            b9.setBackgroundResource(R.drawable.locknext);
        } else if (nlevel == 9 && lev == 10) {
            unlock(135);
            i = 1;
            b10.setBackgroundResource(R.drawable.locknext);
        }
    }

    /**
     * Locks every level whose threshold the score misses, checking from level 10 down to level 2.
     * Each later check overwrites nlevel, so it ends up as the highest open level. Level n needs
     * 15 * (n - 1) points: a score of 40 fails the checks for 45 and up, leaving nlevel at 3,
     * while a score of 135 or more opens all ten. Locked tiles stop taking clicks and hide their
     * icon, heading and score views.
     */
    public void availablelevels() {
        if (score >= 135) {
            nlevel = 10;
        }
        if (score < 135) {
            b10.setBackgroundResource(R.drawable.lockgreen);
            b10.setClickable(false);
            iv10.setVisibility(View.INVISIBLE);
            hv10.setVisibility(View.INVISIBLE);
            scv10.setVisibility(View.INVISIBLE);
            nlevel = 9;
        }
        if (score < 120) {
            b9.setBackgroundResource(R.drawable.lockgreen);
            b9.setClickable(false);
            iv9.setVisibility(View.INVISIBLE);
            hv9.setVisibility(View.INVISIBLE);
            scv9.setVisibility(View.INVISIBLE);
            nlevel = 8;
        }
        if (score < 105) {
            b8.setBackgroundResource(R.drawable.lockgreen);
            b8.setClickable(false);
            iv8.setVisibility(View.INVISIBLE);
            hv8.setVisibility(View.INVISIBLE);
            scv8.setVisibility(View.INVISIBLE);
            nlevel = 7;
        }
        if (score < 90) {
            b7.setBackgroundResource(R.drawable.lockgreen);
            b7.setClickable(false);
            iv7.setVisibility(View.INVISIBLE);
            hv7.setVisibility(View.INVISIBLE);
            scv7.setVisibility(View.INVISIBLE);
            nlevel = 6;
        }
        if (score < 75) {
            b6.setBackgroundResource(R.drawable.lockgreen);
            b6.setClickable(false);

            iv6.setVisibility(View.INVISIBLE);
            hv6.setVisibility(View.INVISIBLE);
            scv6.setVisibility(View.INVISIBLE);
            nlevel = 5;
        }
        if (score < 60) {
            b5.setBackgroundResource(R.drawable.lockgreen);
            b5.setClickable(false);
            iv5.setVisibility(View.INVISIBLE);
            hv5.setVisibility(View.INVISIBLE);
            scv5.setVisibility(View.INVISIBLE);
            nlevel = 4;
        }
        if (score < 45) {
            b4.setBackgroundResource(R.drawable.lockgreen);
            b4.setClickable(false);
            iv4.setVisibility(View.INVISIBLE);
            hv4.setVisibility(View.INVISIBLE);
            scv4.setVisibility(View.INVISIBLE);
            nlevel = 3;
        }
        if (score < 30) {
            b3.setBackgroundResource(R.drawable.lockgreen);
            b3.setClickable(false);
            iv3.setVisibility(View.INVISIBLE);
            hv3.setVisibility(View.INVISIBLE);
            scv3.setVisibility(View.INVISIBLE);
            nlevel = 2;
        }
        if (score < 15) {
            b2.setBackgroundResource(R.drawable.lockgreen);
            b2.setClickable(false);
            iv2.setVisibility(View.INVISIBLE);
            hv2.setVisibility(View.INVISIBLE);
            scv2.setVisibility(View.INVISIBLE);
            nlevel = 1;
        }
    }

    //To show the next level unlock button
    private void nextlevel() {
        // Makes only the tile right after nlevel clickable again and gives it the locknext look,
        // so onClick can show the unlock dialog for it; with nlevel 10 nothing changes.
        if (nlevel == 1) {

            b2.setBackgroundResource(R.drawable.locknext);
            b2.setClickable(true);
        } else if (nlevel == 2) {
            b3.setBackgroundResource(R.drawable.locknext);
            b3.setClickable(true);
        } else if (nlevel == 3) {
            b4.setBackgroundResource(R.drawable.locknext);
            b4.setClickable(true);
        } else if (nlevel == 4) {
            b5.setBackgroundResource(R.drawable.locknext);
            b5.setClickable(true);
        } else if (nlevel == 5) {
            b6.setBackgroundResource(R.drawable.locknext);
            b6.setClickable(true);
        } else if (nlevel == 6) {
            b7.setBackgroundResource(R.drawable.locknext);
            b7.setClickable(true);
        } else if (nlevel == 7) {
            b8.setBackgroundResource(R.drawable.locknext);
            b8.setClickable(true);
        } else if (nlevel == 8) {
            b9.setBackgroundResource(R.drawable.locknext);
            b9.setClickable(true);
        } else if (nlevel == 9) {
            b10.setBackgroundResource(R.drawable.locknext);
            b10.setClickable(true);
        }
    }

    /**
     * Shows a dialog with the points still missing, which is sc - score, where sc is the unlocking
     * threshold passed by onClick; the OK button only dismisses it.
     */
    public void unlock(int sc) {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.unlocklevelblack);
        // Clears the default dialog window background so that only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView text = (TextView) dialog.findViewById(R.id.textd1);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/eras.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/chalk.ttf");
        TextView texth = (TextView) dialog.findViewById(R.id.headingtext);
        texth.setTypeface(font);
        text.setTypeface(font2);
        text.setText(String.format("You need %d more points to unlock this level", (sc - score)));

        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //Back button click
    public void back(View v) {
        // Takes a View so it can be bound as a click handler; it only runs back().
        back();
    }

    // Back Button Implementation
    public void back() {
        // Plays the back sound at the current sound volume and shows the pressed back button. It
        // then opens MainLevelActivity with no transition animation and closes this screen.
        mp1 = MediaPlayer.create(EnglishLevel.this, R.raw.buttonb);
        mp1.setVolume(sound, sound);


        mp1.start();
        mp1.setOnCompletionListener(MediaPlayer::release);
        bac.setBackgroundResource(R.drawable.backbuttonc);
        Intent home = new Intent(this, MainLevelActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(home);
        overridePendingTransition(0, 0);
        finish();
    }

    /// Called when the user clicks the Back button

    @Override
    public void onBackPressed() {
        // Routes the system back key through back(), so it plays the same sound and opens
        // MainLevelActivity.
        bac.setBackgroundResource(R.drawable.backbuttonc);
        back();
    }

    //Sound button press
    public void togglesound(View v) {
        getApplicationContext();
        SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // XOR with 1 turns 1 into 0 and 0 into 1, which also gives full or zero volume for the
        // button sounds. The new value is saved under "sound", which onCreate reads on the next
        // visit.
        sound = sound ^ 1;
        editor.putInt("sound", sound);
        editor.commit();
        if (sound == 1)
            soundsetting1.setBackgroundResource(R.drawable.soundon);
        else
            soundsetting1.setBackgroundResource(R.drawable.soundoff);
        Log.v("", "" + sound);
    }
}
