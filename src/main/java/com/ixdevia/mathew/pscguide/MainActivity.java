/*
 * Shows the home layout; levelTests and ldc are click handlers taking the tapped View, and both go
 * through open, which plays a click and swaps this screen for the chosen menu.
 */
package com.ixdevia.mathew.pscguide;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.ixdevia.mathew.pscguide.yy.CatMenuActivity;

/**
 * Home screen and launcher. It opens the level-test menu or the LDC menu, and both menus return
 * here with their back button.
 */
public class MainActivity extends Activity {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public void levelTests(View v) {
        open(MainLevelActivity.class);
    }

    public void ldc(View v) {
        open(CatMenuActivity.class);
    }

    /**
     * Plays the click at the stored "sound" volume (1 on, 0 off), then replaces this screen
     * without animation, as every other screen switch does.
     */
    private void open(Class<?> screen) {
        int sound = getSharedPreferences("myPrefsKey", MODE_PRIVATE).getInt("sound", 1);
        mediaPlayer = MediaPlayer.create(this, R.raw.buttonf);
        // The stored int doubles as the volume for both channels, so 0 mutes the click and 1 plays
        // it at full level.
        mediaPlayer.setVolume(sound, sound);
        mediaPlayer.start();
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishing drops home from the back stack, so a menu can only come back here by starting
        // MainActivity again.
        finish();
    }

    @Override
    public void onDestroy() {
        // mediaPlayer stays null until a button is tapped, hence the guard.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
