/*
 * Runs the game-over screen. It sets the asset font on five text views and reads the score stored
 * as a string under "MyString112" in "MyData112", showing it in a sentence. It also writes "1"
 * under the same "MyString116" key that MainActivity writes, and loops a game-over track. The
 * player follows the same lifecycle as in MainActivity: created in onResume when null, and
 * stopped, released and nulled in onPause and before each navigation from mcgo. mcgo sends taps to
 * the game screen, the second menu or a tips page in the browser.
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

public class MaincActivity extends Activity {

	 
	 
	 // Define the Shared Preferences
	    MediaPlayer mcPlayer;
	    SharedPreferences.Editor editor112;
	    SharedPreferences prefs112;
	    String dataName112 = "MyData112";
	    String stringName112 = "MyString112";
	    /**
	     * Shown when no score has been stored yet, giving "You scored 0 this time!".
	     */
	    String defaultString112 = "0";
	    String currentString112 = "";
	    
	    /**
	     * Same file name, key and default as in MainActivity, so both screens read and write one
	     * shared value.
	     */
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
	     		   setContentView(R.layout.mainc);
	    		   
	                //set up font
	    		   Typeface font = Typefaces.get(getApplicationContext(), "arnolds");
	               TextView tv = findViewById(R.id.mtc0);
	               tv.setTypeface(font);
	               TextView tva = findViewById(R.id.mtc1);
	               tva.setTypeface(font);
	               TextView tvb = findViewById(R.id.mtc2);
	               tvb.setTypeface(font);
	               TextView tvc = findViewById(R.id.mtc3);
	               tvc.setTypeface(font);	
	               // This view's layout text is replaced with the score sentence below.
	               TextView tvd = findViewById(R.id.mtc10);
	               tvd.setTypeface(font);
	               
	               //read from box
	       		   prefs112 = getSharedPreferences(dataName112, MODE_PRIVATE);
	       	
	       		   editor112 = prefs112.edit();
	       		   
	    		   //read from box
	    		   currentString112 = prefs112.getString(stringName112, defaultString112);
	    		  
	               
	               
	               // The stored string is concatenated as-is, so a stored "42" displays "You
	               // scored 42 this time!".
	               tvd.setText("You scored " + currentString112 + " this time!");
	           
	    		   //set up prefs
	    		   prefs116 = getSharedPreferences(dataName116, MODE_PRIVATE);
	    		   
	    		   editor116 = prefs116.edit();
	         
	    		   //read from box
	    		   currentString116 = prefs116.getString(stringName116, defaultString116);
	               //set the current
	    		   currentString116 = "1";
	    		   //put into the box
	    		   
	    		   editor116.putString(stringName116, currentString116);
	    	       // Synchronous write, finished before onCreate returns.
	    	       editor116.commit(); 
	    }
	    
		@Override
		protected void onResume() {
			super.onResume();
			
	        getActionBar().hide();
			// Only the null check stops a second looping player from being created, since onPause
			// nulls the field after each release.
			if (mcPlayer == null){
		     mcPlayer = MediaPlayer.create(MaincActivity.this, R.raw.gameoversong);
			 mcPlayer.setLooping(true);
			 mcPlayer.start();
			}
		}
	    
		@Override
		protected void onPause() {
			super.onPause();
			// Releasing here keeps the track from playing on behind another app or screen.
			if (mcPlayer != null) {
		        mcPlayer.stop();
		        mcPlayer.release();
		        mcPlayer = null;
		    }
		}
		

		
	    /**
	     * Routes a tap by the tapped view's id. Any id other than the three listed does nothing.
	     */
	    public void mcgo(View view)
	    {
	        int resID = view.getId();
	        switch(resID)
	        {
	            case R.id.mtc1:
	            	
	            	// The music stops before the game screen starts, so the onPause that follows
	            	// finds null and skips cleanup.
	            	if (mcPlayer != null) {
	                    mcPlayer.stop();
	                    mcPlayer.release();
	                    mcPlayer = null;
	                }
	                     Intent myIntent1 = new Intent(MaincActivity.this, GameOn.class);
	                         startActivity(myIntent1);	
	            break;
	            
	            case R.id.mtc2:
	            	
	            	if (mcPlayer != null) {
	                    mcPlayer.stop();
	                    mcPlayer.release();
	                    mcPlayer = null;
	                }
	                     Intent myIntent2 = new Intent(MaincActivity.this, MainbActivity.class);
	                         startActivity(myIntent2);	
	            break;
	            
	            case R.id.mtc3:
	            	
	            	
	            	if (mcPlayer != null) {
	                    mcPlayer.stop();
	                    mcPlayer.release();
	                    mcPlayer = null;
	                }
	            	
	            	 Uri uriUrl = Uri.parse("https://studio.example/category/game-tips");
	                 // ACTION_VIEW hands the https URI to whichever app the system picks for web
	                 // links.
	                 Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	                 startActivity(launchBrowser);	
	            break;
	        }
	    }
	
}
