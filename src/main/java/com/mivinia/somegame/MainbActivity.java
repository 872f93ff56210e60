/*
 * Builds the stages screen from saved preferences and sends the player on from it. onCreate reads
 * the best score from MyData111 and the stage-reached flags that GameOn writes, fills stageOpen
 * and greys each locked stage. mbgo then uses stageOpen and editor116, both set up in onCreate, to
 * store the chosen stage in MyString116 before it starts GameOn. A looping track starts in
 * onResume, and stopTrack releases it on pause and before each exit the screen opens.
 */
package com.mivinia.somegame;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Stages screen: it shows the best score and stages 1 to 5, starts the game at an open stage, and
 * offers PLAY, MENU and WEBSITE exits while a looping track plays.
 */
public class MainbActivity extends Activity {

    // Define the Shared Preferences
    MediaPlayer mbPlayer;
    /**
     * Best-score store, read once in onCreate; a missing key falls back to "0", so a first run
     * shows BEST SCORE 0.
     */
    SharedPreferences prefs111;
    String dataName111 = "MyData111";
    String stringName111 = "MyString111";
    String defaultString111 = "0";
    String currentString111 = "";

    /**
     * Editor for the start-stage value that GameOn reads; it is created in onCreate and only mbgo
     * uses it.
     */
    SharedPreferences.Editor editor116;
    SharedPreferences prefs116;
    String dataName116 = "MyData116";
    String stringName116 = "MyString116";

    // The stage-reached flags that GameOn writes, for stages 2, 3, 4 and 5.
    String[] dataNames = {"MyData113", "MyData114", "MyData115", "MyData117"};
    /**
     * Parallel to dataNames: entry k - 1 belongs to stage k + 1, so k = 1 reads
     * MyData113/MyString113 for stage 2.
     */
    String[] stringNames = {"MyString113", "MyString114", "MyString115", "MyString117"};
    /**
     * A stage counts as open only if its flag is exactly "1"; a missing flag reads as this
     * default, so that stage stays locked.
     */
    String defaultStringFlag = "0";
    /**
     * Index k is stage k + 1; stageOpen uses the same indexes, and mbgo matches a tapped view
     * against this order.
     */
    int[] stageIds = {R.id.dbase1, R.id.dbase2, R.id.dbase3, R.id.dbase4, R.id.dbase5};
    // Stage k is open when stageOpen[k - 1] is set; stage 1 always is.
    boolean[] stageOpen = new boolean[stageIds.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainb);

        //set up font
        Typeface font = Typefaces.get(getApplicationContext(), "arnolds");
        int[] textIds = {R.id.mbt0, R.id.dbase1, R.id.dbase2, R.id.dbase3, R.id.dbase4, R.id.dbase5,
                R.id.dbase6, R.id.mbt1, R.id.mbt2, R.id.mbt3, R.id.mbt7, R.id.mbt4, R.id.mbt5};
        for (int id : textIds) {
            ((TextView) findViewById(id)).setTypeface(font);
        }

        //read from box
        prefs111 = getSharedPreferences(dataName111, MODE_PRIVATE);
        currentString111 = prefs111.getString(stringName111, defaultString111);
        TextView tvs = findViewById(R.id.dbase6);
        tvs.setText("BEST SCORE " + currentString111);

        prefs116 = getSharedPreferences(dataName116, MODE_PRIVATE);
        editor116 = prefs116.edit();

        stageOpen[0] = true;
        for (int k = 1; k < stageIds.length; k++) {
            stageOpen[k] = getSharedPreferences(dataNames[k - 1], MODE_PRIVATE)
                    .getString(stringNames[k - 1], defaultStringFlag).equals("1");
            // Open stages keep their layout text; for example, with MyString114 unset, k = 2
            // relabels dbase3 as STAGE 3 LOCKED in grey.
            if (!stageOpen[k]) {
                TextView tv = findViewById(stageIds[k]);
                tv.setText("STAGE " + (k + 1) + " LOCKED");
                tv.setTextColor(getResources().getColor(R.color.grey));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        getActionBar().hide();
        // A player exists only between resume and pause: stopTrack nulls the field, so every
        // resume after a pause creates the track and starts it from the beginning.
        if (mbPlayer == null) {
            mbPlayer = MediaPlayer.create(MainbActivity.this, R.raw.coffee);
            mbPlayer.setLooping(true);
            mbPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTrack();
    }

    /**
     * Stops, releases and nulls the player. A second call finds null and does nothing, as when
     * mbgo stops the track and onPause follows.
     */
    void stopTrack() {
        if (mbPlayer != null) {
            mbPlayer.stop();
            mbPlayer.release();
            mbPlayer = null;
        }
    }

    /**
     * Handler for the stages screen, bound from the layout: an open stage is stored under
     * MyString116 and started; a locked one does nothing.
     */
    public void mbgo(View view)
    {
        int resID = view.getId();
        switch(resID)
        {
            case R.id.dbase1:
            case R.id.dbase2:
            case R.id.dbase3:
            case R.id.dbase4:
            case R.id.dbase5:
                // Finds the tapped view's stage index; a locked stage fails the stageOpen test, so
                // that tap writes nothing and starts nothing.
                for (int k = 0; k < stageIds.length; k++) {
                    if (stageIds[k] == resID && stageOpen[k]) {
                        editor116.putString(stringName116, Integer.toString(k + 1));
                        // commit writes synchronously, so the stage number is stored before
                        // GameOn's onCreate reads it; tapping dbase2 stores "2".
                        editor116.commit();
                        stopTrack();
                        startActivity(new Intent(MainbActivity.this, GameOn.class));
                    }
                }
            break;

            case R.id.mbt1:
                stopTrack();
                startActivity(new Intent(MainbActivity.this, GameOn.class));
            break;

            case R.id.mbt2:
                stopTrack();
                startActivity(new Intent(MainbActivity.this, MainActivity.class));
            break;

            case R.id.mbt3:
                stopTrack();
                //Web Site
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example")));
            break;
        }
    }
}
