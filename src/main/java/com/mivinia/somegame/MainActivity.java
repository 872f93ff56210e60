/*
 * Runs the start menu. It applies a cached asset font to four text views, stores "1" under the
 * "MyString116" key in the "MyData116" preferences, and loops a welcome track while the screen is
 * in the foreground. onResume creates the player only when the field is null. onPause, and mgo
 * before each navigation, stop, release and null it, so at most one player exists at a time. mgo
 * sends taps to the game screen, a second menu screen or a web page.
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

public class MainActivity extends Activity {

    // Define the Shared Preferences
    MediaPlayer mPlayer;
   SharedPreferences.Editor editor116;
    SharedPreferences prefs116;
    String dataName116 = "MyData116";
    String stringName116 = "MyString116";
    String defaultString116 = "1";
    String currentString116 = "";
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            ADRTLogCatReader.onContext(this, "com.aide.ui");
            super.onCreate(savedInstanceState);
     		   setContentView(R.layout.main);
    		   
                //set up font
    		   Typeface font = Typefaces.get(getApplicationContext(), "arnolds");
               TextView tv = findViewById(R.id.mt0);
               tv.setTypeface(font);
               TextView tva = findViewById(R.id.mt1);
               tva.setTypeface(font);
               TextView tvb = findViewById(R.id.mt2);
               tvb.setTypeface(font);
               TextView tvc = findViewById(R.id.mt3);
               tvc.setTypeface(font);	   
           
    		   //set up prefs
    		   prefs116 = getSharedPreferences(dataName116, MODE_PRIVATE);
    		   
    		   // The editor is fetched once and kept in a field; the put below is staged on it and
    		   // only written by commit().
    		   editor116 = prefs116.edit();
         
    		   //read from box
    		   currentString116 = prefs116.getString(stringName116, defaultString116);
               //set the current
    		   currentString116 = "1";
    		   //put into the box
    		   
    		   editor116.putString(stringName116, currentString116);
    	       // commit() writes synchronously, so the value is stored by the time onCreate
    	       // returns, whatever was read from it just above.
    	       editor116.commit(); 
    	       
    	       
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		
        getActionBar().hide();
		// onPause nulls the field, so every resume after a pause builds a fresh player that starts
		// the track from the beginning.
		if (mPlayer == null){
	     mPlayer = MediaPlayer.create(MainActivity.this, R.raw.welcome);
		 mPlayer.setLooping(true);
		 mPlayer.start();
		}
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		if (mPlayer != null) {
	        mPlayer.stop();
	        // Releasing frees the player's native resources, and nulling the field lets the next
	        // onResume create a new one.
	        mPlayer.release();
	        mPlayer = null;
	    }
	}
	

	
    /**
     * Click handler bound from the layout (android:onClick), so it must stay public with a single
     * View parameter. Ids not listed fall through and do nothing.
     */
    public void mgo(View view)
    {
        int resID = view.getId();
        switch(resID)
        {
            case R.id.mt1:
            	
            	// The music is stopped before the next screen opens so the two don't overlap. The
            	// onPause that follows then finds null and skips its own cleanup.
            	if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
                     Intent myIntent1 = new Intent(MainActivity.this, GameOn.class);
                         startActivity(myIntent1);	
            break;
            
            case R.id.mt2:
            	
            	if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
                     Intent myIntent2 = new Intent(MainActivity.this, MainbActivity.class);
                         startActivity(myIntent2);	
            break;
            
            case R.id.mt3:
            	
            	
            	if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
            	//Web Site
            	 Uri uriUrl = Uri.parse("https://studio.example");
                 // ACTION_VIEW with an https URI is resolved by the system to whichever app
                 // handles web links.
                 Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                 startActivity(launchBrowser);	
            break;
        }
    }
}
