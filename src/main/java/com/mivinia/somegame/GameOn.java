/*
 * Runs a one-screen arcade game on Android. The activity measures the screen, loads scaled
 * bitmaps, sounds and saved preferences, and then hands control to an inner SurfaceView whose own
 * thread loops update() then draw() until it is paused. The player sprite moves all the time in
 * one of four directions and is turned by taps on either half of the screen; it collects a pickup
 * for points while avoiding the screen edges and up to eight wandering enemies. Score thresholds
 * reveal a second pickup that raises the level, which spawns enemies one by one and finally lets
 * the player destroy them; clearing them all advances the stage and its speed. Game state lives in
 * outer-class fields shared by the UI thread (touch and lifecycle) and the game thread, and a lift
 * after death writes the score and stage-unlock flags to SharedPreferences before starting
 * MaincActivity.
 */
package com.mivinia.somegame;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class GameOn extends Activity
   {
   int screenWidth;
   int screenHeight;
   /**
    * A tenth of the screen width, used as the left x of every centred message.
    */
   int sideGap;
   /**
    * Side of every square sprite, derived from height: a 1080-pixel-high screen gives 1080/14 =
    * 77.
    */
   int blockSize;
   /**
    * Used as the square's extent in overlap tests, so squares overlapping by a single pixel are
    * not counted as touching; with blockSize 77 this is 76.
    */
   int blockEdge;
   /**
    * Base speed factor; update() resets it every frame from stage, so this initial value matters
    * only before the first frame.
    */
   float stageSpeed=13;
   /**
    * Distance in pixels an enemy travels in one direction before it rolls a new random direction.
    */
   int ecoun=888;
   int pickupX;
   int pickupY;
   int jumpPickupX;
   int jumpPickupY;
   Bitmap pickupBitmap;
   Bitmap jumpPickupBitmap;
   Bitmap playerBitmap;
   Bitmap playerBitmapd;
   Bitmap enemyBitmap1;
   Bitmap enemyBitmap2;
   Bitmap enemyBitmap3;
   Bitmap enemyBitmap4;
   Bitmap enemyBitmap5;
   Bitmap enemyBitmap6;
   Bitmap enemyBitmap7;
   Bitmap enemyBitmap8;
   Random random;
   Random randome;
   Random randome1;
   Random randome2;
   Random randome3;
   Random randome4;
   Random randome5;
   Random randome6;
   Random randome7;
   Random randome8;
   GameView gameView;
   String enemyPicName;
   int enemyPicNumber;
   int enemyPicId;
   /**
    * Direction codes shared by player and enemies: 0 up, 1 right, 2 down, 3 left. Enemies start
    * moving down.
    */
   int directionOfTravel=0;
   int directionOfTravele1=2;
   int directionOfTravele2=2;
   int directionOfTravele3=2;
   int directionOfTravele4=2;
   int directionOfTravele5=2;
   int directionOfTravele6=2;
   int directionOfTravele7=2;
   int directionOfTravele8=2;
   /**
    * Player status flags: alive goes false on a wall hit or an enemy collision, and either crash
    * freezes update().
    */
   boolean alive=true;
   boolean wallhit=false;
   boolean collision=false;
   boolean pickup=false;
   boolean jumpPickup=false;
   boolean enemy1=false;
   boolean enemy2=false;
   boolean enemy3=false;
   boolean enemy4=false;
   boolean enemy5=false;
   boolean enemy6=false;
   boolean enemy7=false;
   boolean enemy8=false;
   /**
    * When true, touching an enemy removes it instead of ending the game; set by levelup() at level
    * 3 and cleared when all enemies are gone.
    */
   boolean killemallmode=false;
   Point size;
   SoundPool soundPool;
   int overS;
   int collS;
   int comparescore;
   int piupS;
   int killS;

   /**
    * Best score, stored as a decimal string and compared with the final score when the game ends.
    */
   SharedPreferences prefs111;
   SharedPreferences.Editor editor111;
   String dataName111 = "MyData111";
   String stringName111 = "MyString111";
   String defaultString111 = "0";
   String currentString111 = "";

   /**
    * Score of the most recent game, written on every game end.
    */
   SharedPreferences prefs112;
   SharedPreferences.Editor editor112;
   String dataName112 = "MyData112";
   String stringName112 = "MyString112";
   String defaultString112 = "0";
   String currentString112 = "";

   /**
    * Per-enemy distance travelled since that enemy's last random turn, compared against ecoun.
    */
   float countere1=0;
   float countere2=0;
   float countere3=0;
   float countere4=0;
   float countere5=0;
   float countere6=0;
   float countere7=0;
   float countere8=0;

   Typeface font;
   /**
    * Whether the level pickup is shown and can be collected.
    */
   boolean jumpy=false;
   /**
    * Level 1 has only pickups, level 2 spawns enemies and level 3 makes them destroyable; a stage
    * clear resets it to 1.
    */
   int level=1;
   int score=0;
   /**
    * Score when level 2 began; the enemy spawn schedule counts points from here.
    */
   int dscore=0;
   boolean stagecomplete=false;
   int stage=1;
   /**
    * Score at the moment a stage was cleared; draw() hides the stage banner once the score moves
    * past it.
    */
   int stagescore;

   /**
    * The next four preference groups (113, 114, 115, 117) hold "0" or "1" flags recording that
    * stage 2, 3, 4 and 5 were reached.
    */
   SharedPreferences prefs113;
   SharedPreferences.Editor editor113;
   String dataName113 = "MyData113";
   String stringName113 = "MyString113";
   String defaultString113 = "0";
   String currentString113 = "";

   SharedPreferences prefs114;
   SharedPreferences.Editor editor114;
   String dataName114 = "MyData114";
   String stringName114 = "MyString114";
   String defaultString114 = "0";
   String currentString114 = "";

   SharedPreferences prefs115;
   SharedPreferences.Editor editor115;
   String dataName115 = "MyData115";
   String stringName115 = "MyString115";
   String defaultString115 = "0";
   String currentString115 = "";
   
   SharedPreferences prefs117;
   SharedPreferences.Editor editor117;
   String dataName117 = "MyData117";
   String stringName117 = "MyString117";
   String defaultString117 = "0";
   String currentString117 = "";
   
   /**
    * Stage to start at, default "1"; onCreate reads it but this class does not write it.
    */
   SharedPreferences prefs116;
   SharedPreferences.Editor editor116;
   String dataName116 = "MyData116";
   String stringName116 = "MyString116";
   String defaultString116 = "1";
   String currentString116 = "";
   
   @Override
   protected void onCreate (Bundle savedInstanceState)
      {ADRTLogCatReader.onContext(this, "com.aide.ui");
      super.onCreate(savedInstanceState);
      // Must run before GameView is built, because GameView's field initializers and constructor
      // read screenWidth, blockSize and the bitmaps.
      configureDisplay();
      loadSounds();
      
      prefs111 = getSharedPreferences(dataName111, MODE_PRIVATE);
      editor111 = prefs111.edit();
      currentString111 = prefs111.getString(stringName111, defaultString111);
      prefs112 = getSharedPreferences(dataName112, MODE_PRIVATE);
      editor112 = prefs112.edit();
      // This value is not read back from storage; it is overwritten with the final score when a
      // game ends.
      currentString112 = defaultString112;
      prefs113 = getSharedPreferences(dataName113, MODE_PRIVATE);
      editor113 = prefs113.edit();
      currentString113 = prefs113.getString(stringName113, defaultString113);
      prefs114 = getSharedPreferences(dataName114, MODE_PRIVATE);
      editor114 = prefs114.edit();
      currentString114 = prefs114.getString(stringName114, defaultString114);
      prefs115 = getSharedPreferences(dataName115, MODE_PRIVATE);
      editor115 = prefs115.edit();
      currentString115 = prefs115.getString(stringName115, defaultString115);
      prefs117 = getSharedPreferences(dataName117, MODE_PRIVATE);
      editor117 = prefs117.edit();
      currentString117 = prefs117.getString(stringName117, defaultString117);
      prefs116 = getSharedPreferences(dataName116, MODE_PRIVATE);
      editor116 = prefs116.edit();
      currentString116 = prefs116.getString(stringName116, defaultString116);
      
      // Only the strings "2" to "5" change the starting stage; any other stored value keeps stage
      // 1.
      if (currentString116.equals("2"))
      {stage=2;}
      if (currentString116.equals("3"))
      {stage=3;}
      if (currentString116.equals("4"))
      {stage=4;}
      if (currentString116.equals("5"))
      {stage=5;}
      
      // Building the view lays out the pickup and enemies, but its thread starts only in onResume.
      gameView=new GameView(this);
      setContentView(gameView);
      }
   
   public void configureDisplay() {Display display=getWindowManager().getDefaultDisplay();
                           size=new Point();display.getSize(size);
                           // On a 1920x1080 screen this gives sideGap 192, blockSize 77 and
                           // blockEdge 76.
                           screenWidth=size.x;screenHeight=size.y;sideGap=screenWidth/10;
                           blockSize=screenHeight/14;blockEdge=blockSize-1;
                           // The player has two images: the normal one and one drawn in its place
                           // after a crash.
                           playerBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.taxi);
                           playerBitmap=Bitmap.createScaledBitmap(playerBitmap,blockSize,blockSize,false);
                           playerBitmapd=BitmapFactory.decodeResource(getResources(),R.drawable.grey);
                           playerBitmapd=Bitmap.createScaledBitmap(playerBitmapd,blockSize,blockSize,false);
                           pickupBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.grey);
                           pickupBitmap=Bitmap.createScaledBitmap(pickupBitmap,blockSize,blockSize,false);
                           jumpPickupBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.taxi);
                           jumpPickupBitmap=Bitmap.createScaledBitmap(jumpPickupBitmap,blockSize,blockSize,false);
                           // The level pickup sits two blocks in from the bottom-right corner,
                           // which is also where the player starts.
                           jumpPickupX=screenWidth-blockSize*2;jumpPickupY=screenHeight-blockSize*2;
                           font=Typefaces.get(getApplicationContext(),"arnolds"); 
                           }
   
   public void loadSounds(){
        // At most four of the loaded sounds play at once; each load returns the sample id that
        // later play calls use.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        overS=soundPool.load(this, R.raw.gameover, 1);
        collS=soundPool.load(this, R.raw.collision, 1);
        piupS=soundPool.load(this, R.raw.piup, 1);
        killS=soundPool.load(this, R.raw.killit, 1);
                           }
   
   /**
    * Places the pickup at a random point inside the screen. nextInt(n) returns 0..n-1 and 3 is
    * added, so on a 1920-wide screen with blockSize 77, x falls in 3..1839, at least 3 pixels from
    * each edge.
    */
   public void getPickup(){random=new Random();
                        pickupX=random.nextInt(screenWidth-blockSize-6)+3;
                        pickupY=random.nextInt(screenHeight-blockSize-6)+3;
                        // Moves a pickup that lands in the top-left three-block corner (where
                        // enemies spawn) or the bottom-right one (where the player and level
                        // pickup start) four blocks in from that corner.
                        if(pickupX<blockSize*3&&pickupY<blockSize*3)
                        {pickupX=blockSize*4;pickupY=blockSize*4;}
                        if(pickupX>screenWidth-blockSize*3&&pickupY>screenHeight-blockSize*3)
                        {pickupX=screenWidth-blockSize*4;pickupY=screenHeight-blockSize*4;}
                        }
   
   float enemyX1;float enemyY1;
   /**
    * Resets enemy 1 to (blockSize, blockSize) and gives it a random image. It is called at startup
    * and again at each stage clear to respawn the enemy.
    */
   public void gete1(){enemyX1=blockSize;enemyY1=blockSize;randome=new Random();
                       // nextInt(23) yields 0..22, so the drawable is looked up by name among ac0
                       // to ac22. The shared randome and enemyPic fields are safe to reuse because
                       // the gete methods run one after another.
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap1=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap1=Bitmap.createScaledBitmap(enemyBitmap1,blockSize,blockSize,false);
                        }
   float enemyX2;float enemyY2;
   /**
    * Same setup as gete1, for enemy 2; gete3 to gete8 follow the same pattern with their own
    * fields.
    */
   public void gete2(){enemyX2=blockSize;enemyY2=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap2=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap2=Bitmap.createScaledBitmap(enemyBitmap2,blockSize,blockSize,false);
                        }
   float enemyX3;float enemyY3;
   public void gete3(){enemyX3=blockSize;enemyY3=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap3=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap3=Bitmap.createScaledBitmap(enemyBitmap3,blockSize,blockSize,false);
                        }
   float enemyX4;float enemyY4;
   public void gete4(){enemyX4=blockSize;enemyY4=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap4=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap4=Bitmap.createScaledBitmap(enemyBitmap4,blockSize,blockSize,false);
                        }
   float enemyX5;float enemyY5;
   public void gete5(){enemyX5=blockSize;enemyY5=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap5=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap5=Bitmap.createScaledBitmap(enemyBitmap5,blockSize,blockSize,false);
                        }
   float enemyX6;float enemyY6;
   public void gete6(){enemyX6=blockSize;enemyY6=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap6=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap6=Bitmap.createScaledBitmap(enemyBitmap6,blockSize,blockSize,false);
                        }                        
   float enemyX7;float enemyY7;
   public void gete7(){enemyX7=blockSize;enemyY7=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap7=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap7=Bitmap.createScaledBitmap(enemyBitmap7,blockSize,blockSize,false);
                        }
   float enemyX8;float enemyY8;
   public void gete8(){enemyX8=blockSize;enemyY8=blockSize;randome=new Random();
                       enemyPicNumber=randome.nextInt(23);enemyPicName="ac"+enemyPicNumber;enemyPicId=getResources().getIdentifier(enemyPicName,"drawable",getPackageName());
   enemyBitmap8=BitmapFactory.decodeResource(getResources(),enemyPicId);
   enemyBitmap8=Bitmap.createScaledBitmap(enemyBitmap8,blockSize,blockSize,false);
                        }
   /**
    * Acts only when level is 3: every enemy takes the pickup image and kill mode starts. The call
    * made at level 4 matches no case and changes nothing.
    */
   public void levelup(){switch(level)
                          {case 3:enemyBitmap1=pickupBitmap;enemyBitmap2=pickupBitmap;enemyBitmap3=pickupBitmap;
                                  enemyBitmap4=pickupBitmap;enemyBitmap5=pickupBitmap;enemyBitmap6=pickupBitmap;
                                  enemyBitmap7=pickupBitmap;enemyBitmap8=pickupBitmap;killemallmode=true;
                           break;
                          }
                        }
   
   @Override
   protected void onResume()
      {super.onResume(); 
      // onPause releases and nulls the pool, so it is rebuilt here before the game thread can play
      // sounds again.
      if(soundPool==null){loadSounds();}
      // Starts a fresh game thread each time the activity comes back.
      gameView.resume();}

   @Override
   protected void onPause()
      {super.onPause();
      // Stops and joins the game thread before releasing the pool, so the loop cannot call play on
      // a released SoundPool; it also clears isMoving, so play waits for the next lift.
      gameView.pause();
      soundPool.release();
      soundPool=null;}

   @Override
   protected void onStop()
      {super.onStop();
      // Repeats the pause; joining a thread that has already ended returns at once.
      gameView.pause();}
   
   @Override
   protected void onDestroy()
      {super.onDestroy();}

   /**
    * Drawing surface and game loop. The UI thread calls the touch handler and pause/resume, while
    * run() executes on gameThread and reads and writes the same outer fields.
    */
   class GameView extends SurfaceView implements Runnable
      {

      Thread gameThread=null;
      SurfaceHolder ourHolder;
      /**
       * Written by the UI thread in pause/resume and read by the loop on the game thread, hence
       * volatile.
       */
      volatile boolean playing;
      Canvas canvas;
      Paint paint;
      /**
       * Frames per second measured from the previous frame; it divides per-second speeds into
       * per-frame steps.
       */
      long fps;
      private long startFrameTime;
      private long timeThisFrame;
      boolean isMoving=false;
      /**
       * Example: stageSpeed 13 on a 1080-wide screen gives 13*(1080/100) = 13*10 = 130 px/s; the
       * integer division drops the remainder.
       */
      float walkSpeedPerSecond=stageSpeed*(screenWidth/100);
      /**
       * The player starts two blocks in from the bottom-right corner, on top of the level pickup's
       * spot.
       */
      float playerX=screenWidth-blockSize*2;
      float playerY=screenHeight-blockSize*2;
      Bitmap playerSprite=playerBitmap;
         
      public GameView(Context context)
         {super(context);
         ourHolder=getHolder();
         paint=new Paint();
         // All eight enemies are loaded up front; only the enemy flags decide which ones move and
         // are drawn.
         getPickup();gete1();gete2();gete3();gete4();gete5();gete6();gete7();gete8();
         playing=true;
         }

      @Override
      public void run(){while(playing)
         {startFrameTime=System.currentTimeMillis();
         update();
         draw();
         timeThisFrame=System.currentTimeMillis()-startFrameTime;
         // A frame that took under 1 ms would divide by zero, so fps keeps its previous value
         // then. Example: 16 ms gives 1000/16 = 62.
         if(timeThisFrame>0)
            {fps=1000/timeThisFrame;}
         }
         }
      
      public void update()
         {if(stage==1){stageSpeed=13;}
          if(stage==2){stageSpeed=17;}
          if(stage==3){stageSpeed=24;}
          if(stage==4){stageSpeed=32;}
          if(stage==5){stageSpeed=40;}
          if(stage>=6){stageSpeed=46;}
          walkSpeedPerSecond=stageSpeed*(screenWidth/100);
         // Nothing moves until the first lift sets isMoving, and after a wall hit or collision the
         // world stays frozen.
         if(isMoving)
            {if(!wallhit&&!collision)
         {
         switch(directionOfTravel)
            {case 0:playerY=playerY-walkSpeedPerSecond/fps;break;
            case 1:playerX=playerX+walkSpeedPerSecond/fps;break;
            case 2:playerY=playerY+walkSpeedPerSecond/fps;break;
            case 3:playerX=playerX-walkSpeedPerSecond/fps;break;
            }
         // The player must stay strictly inside the screen; reaching x or y of 0, or the far edge
         // minus a block, ends the game.
         if(!(playerX>0&&playerX<screenWidth-blockSize&&playerY>0&&playerY<screenHeight-blockSize))
            {soundPool.play(overS,1,1,1,0,1);wallhit=true;alive=false;} 
         // The second clause is true when the two blockEdge-sided squares overlap on both axes;
         // the first clause covers a subset of those cases.
         if((playerX<pickupX+blockEdge&&playerY<pickupY+blockEdge&&playerX>pickupX&&!(playerY<=pickupY))||((pickupX<playerX+blockEdge)&&(pickupY<playerY+blockEdge)&&(pickupX+blockEdge>playerX)&&(pickupY+blockEdge>playerY)))
{pickup=true;}
         if(pickup)
{score++;soundPool.play(collS,1,1,1,0,1);pickup=false;getPickup();}
         // At level 1, the third point (score 3) reveals the level pickup.
         if(level==1&&score>2)
         {jumpy=true;}
         if(jumpy)
{if((playerX<jumpPickupX+blockEdge&&playerY<jumpPickupY+blockEdge&&playerX>jumpPickupX&&!(playerY<=jumpPickupY))||((jumpPickupX<playerX+blockEdge)&&(jumpPickupY<playerY+blockEdge)&&(jumpPickupX+blockEdge>playerX)&&(jumpPickupY+blockEdge>playerY)))
{jumpPickup=true;}}
         // Collecting the level pickup raises the level. Reaching 2 records the score baseline and
         // spawns enemy 1; reaching 3 turns on kill mode through levelup().
         if(jumpPickup)
{level++;soundPool.play(piupS,1,1,1,0,1);switch(level)
                      {case 2:dscore=score;enemy1=true;jumpPickup=false;jumpy=false;
                       break;
                       case 3:levelup();jumpPickup=false;jumpy=false;
                       break;
                       case 4:levelup();jumpPickup=false;jumpy=false;
                       break;
                      }
                      }
         // Spawn schedule at level 2: with dscore 3, scores 6, 9, ... 24 add enemies 2 to 8. The
         // switch matches exact differences, so each case fires when the score hits that step. The
         // final step also reveals the level pickup.
         if(level==2)
                      {switch(score-dscore)
                       {case 3:enemy2=true;
                       break;
                       case 6:enemy3=true;
                       break;
                       case 9:enemy4=true;
                       break;
                       case 12:enemy5=true;
                       break;
                       case 15:enemy6=true;
                       break;
                       case 18:enemy7=true;
                       break;
                       case 21:enemy8=true;dscore=0;jumpy=true;
                       break;
                      }}
         // Enemy 1 logic; enemies 2 to 8 repeat it with their own fields.
         if(enemy1)
{countere1=countere1+walkSpeedPerSecond/fps;
// After travelling more than ecoun pixels the enemy picks a random direction and restarts its
// counter.
if (countere1>ecoun)
{randome1=new Random();
directionOfTravele1=randome1.nextInt(4);
if(directionOfTravele1==4)
{directionOfTravele1=1;}
countere1=0;}
// The edge checks come after the random pick, so a bounce off an edge overrides it; at a corner
// the later vertical check wins.
if(enemyX1+blockEdge>screenWidth){directionOfTravele1=3;}
                  if(enemyX1<0){directionOfTravele1=1;}
if(enemyY1+blockEdge>screenHeight){directionOfTravele1=0;}
                  if(enemyY1<0){directionOfTravele1=2;}
         // Enemies move at 0.66 of the player's per-frame step.
         switch(directionOfTravele1)
            {case 0:enemyY1=enemyY1-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX1=enemyX1+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY1=enemyY1+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX1=enemyX1-walkSpeedPerSecond/fps*0.66f;
            }
         // On contact, kill mode removes the enemy with a sound; otherwise the contact sets the
         // collision flag.
         if((playerX<enemyX1+blockEdge&&playerY<enemyY1+blockEdge&&playerX>enemyX1&&!(playerY<=enemyY1))||((enemyX1<playerX+blockEdge)&&(enemyY1<playerY+blockEdge)&&(enemyX1+blockEdge>playerX)&&(enemyY1+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy1=false;}}
         // collision is never cleared in this class, so from the next frame the guard above stops
         // all movement.
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy2)
{countere2=countere2+walkSpeedPerSecond/fps;
if (countere2>ecoun)
{randome2=new Random();
directionOfTravele2=randome2.nextInt(4);
if(directionOfTravele2==4)
{directionOfTravele2=1;}
countere2=0;}
if(enemyX2+blockEdge>screenWidth){directionOfTravele2=3;}
                  if(enemyX2<0){directionOfTravele2=1;}
if(enemyY2+blockEdge>screenHeight){directionOfTravele2=0;}
                  if(enemyY2<0){directionOfTravele2=2;}
         switch(directionOfTravele2)
            {case 0:enemyY2=enemyY2-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX2=enemyX2+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY2=enemyY2+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX2=enemyX2-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX2+blockEdge&&playerY<enemyY2+blockEdge&&playerX>enemyX2&&!(playerY<=enemyY2))||((enemyX2<playerX+blockEdge)&&(enemyY2<playerY+blockEdge)&&(enemyX2+blockEdge>playerX)&&(enemyY2+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy2=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy3)
{countere3=countere3+walkSpeedPerSecond/fps;
if (countere3>ecoun)
{randome3=new Random();
directionOfTravele3=randome3.nextInt(4);
if(directionOfTravele3==4)
{directionOfTravele3=1;}
countere3=0;}
if(enemyX3+blockEdge>screenWidth){directionOfTravele3=3;}
                  if(enemyX3<0){directionOfTravele3=1;}
if(enemyY3+blockEdge>screenHeight){directionOfTravele3=0;}
                  if(enemyY3<0){directionOfTravele3=2;}
         switch(directionOfTravele3)
            {case 0:enemyY3=enemyY3-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX3=enemyX3+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY3=enemyY3+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX3=enemyX3-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX3+blockEdge&&playerY<enemyY3+blockEdge&&playerX>enemyX3&&!(playerY<=enemyY3))||((enemyX3<playerX+blockEdge)&&(enemyY3<playerY+blockEdge)&&(enemyX3+blockEdge>playerX)&&(enemyY3+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy3=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy4)
{countere4=countere4+walkSpeedPerSecond/fps;
if (countere4>ecoun)
{randome4=new Random();
directionOfTravele4=randome4.nextInt(4);
if(directionOfTravele4==4)
{directionOfTravele4=1;}
countere4=0;}
if(enemyX4+blockEdge>screenWidth){directionOfTravele4=3;}
                  if(enemyX4<0){directionOfTravele4=1;}
if(enemyY4+blockEdge>screenHeight){directionOfTravele4=0;}
                  if(enemyY4<0){directionOfTravele4=2;}
         switch(directionOfTravele4)
            {case 0:enemyY4=enemyY4-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX4=enemyX4+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY4=enemyY4+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX4=enemyX4-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX4+blockEdge&&playerY<enemyY4+blockEdge&&playerX>enemyX4&&!(playerY<=enemyY4))||((enemyX4<playerX+blockEdge)&&(enemyY4<playerY+blockEdge)&&(enemyX4+blockEdge>playerX)&&(enemyY4+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy4=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy5)
{countere5=countere5+walkSpeedPerSecond/fps;
if (countere5>ecoun)
{randome5=new Random();
directionOfTravele5=randome5.nextInt(4);
if(directionOfTravele5==4)
{directionOfTravele5=1;}
countere5=0;}
if(enemyX5+blockEdge>screenWidth){directionOfTravele5=3;}
                  if(enemyX5<0){directionOfTravele5=1;}
if(enemyY5+blockEdge>screenHeight){directionOfTravele5=0;}
                  if(enemyY5<0){directionOfTravele5=2;}
         switch(directionOfTravele5)
            {case 0:enemyY5=enemyY5-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX5=enemyX5+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY5=enemyY5+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX5=enemyX5-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX5+blockEdge&&playerY<enemyY5+blockEdge&&playerX>enemyX5&&!(playerY<=enemyY5))||((enemyX5<playerX+blockEdge)&&(enemyY5<playerY+blockEdge)&&(enemyX5+blockEdge>playerX)&&(enemyY5+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy5=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy6)
{countere6=countere6+walkSpeedPerSecond/fps;
if (countere6>ecoun)
{randome6=new Random();
directionOfTravele6=randome6.nextInt(4);
if(directionOfTravele6==4)
{directionOfTravele6=1;}
countere6=0;}
if(enemyX6+blockEdge>screenWidth){directionOfTravele6=3;}
                  if(enemyX6<0){directionOfTravele6=1;}
if(enemyY6+blockEdge>screenHeight){directionOfTravele6=0;}
                  if(enemyY6<0){directionOfTravele6=2;}
         switch(directionOfTravele6)
            {case 0:enemyY6=enemyY6-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX6=enemyX6+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY6=enemyY6+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX6=enemyX6-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX6+blockEdge&&playerY<enemyY6+blockEdge&&playerX>enemyX6&&!(playerY<=enemyY6))||((enemyX6<playerX+blockEdge)&&(enemyY6<playerY+blockEdge)&&(enemyX6+blockEdge>playerX)&&(enemyY6+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy6=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy7)
{countere7=countere7+walkSpeedPerSecond/fps;
if (countere7>ecoun)
{randome7=new Random();
directionOfTravele7=randome7.nextInt(4);
if(directionOfTravele7==4)
{directionOfTravele7=1;}
countere7=0;}
if(enemyX7+blockEdge>screenWidth){directionOfTravele7=3;}
                  if(enemyX7<0){directionOfTravele7=1;}
if(enemyY7+blockEdge>screenHeight){directionOfTravele7=0;}
                  if(enemyY7<0){directionOfTravele7=2;}
         switch(directionOfTravele7)
            {case 0:enemyY7=enemyY7-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX7=enemyX7+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY7=enemyY7+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX7=enemyX7-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX7+blockEdge&&playerY<enemyY7+blockEdge&&playerX>enemyX7&&!(playerY<=enemyY7))||((enemyX7<playerX+blockEdge)&&(enemyY7<playerY+blockEdge)&&(enemyX7+blockEdge>playerX)&&(enemyY7+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy7=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         if(enemy8)
{countere8=countere8+walkSpeedPerSecond/fps;
if (countere8>ecoun)
{randome8=new Random();
directionOfTravele8=randome8.nextInt(4);
if(directionOfTravele8==4)
{directionOfTravele8=3;}
countere8=0;}
if(enemyX8+blockEdge>screenWidth){directionOfTravele8=3;}
                  if(enemyX8<0){directionOfTravele8=1;}
if(enemyY8+blockEdge>screenHeight){directionOfTravele8=0;}
                  if(enemyY8<0){directionOfTravele8=2;}
         switch(directionOfTravele8)
            {case 0:enemyY8=enemyY8-walkSpeedPerSecond/fps*0.66f;break;
            case 1:enemyX8=enemyX8+walkSpeedPerSecond/fps*0.66f;break;
            case 2:enemyY8=enemyY8+walkSpeedPerSecond/fps*0.66f;break;
            case 3:enemyX8=enemyX8-walkSpeedPerSecond/fps*0.66f;
            }
         if((playerX<enemyX8+blockEdge&&playerY<enemyY8+blockEdge&&playerX>enemyX8&&!(playerY<=enemyY8))||((enemyX8<playerX+blockEdge)&&(enemyY8<playerY+blockEdge)&&(enemyX8+blockEdge>playerX)&&(enemyY8+blockEdge>playerY)))
{if(!killemallmode){collision=true;}
else{soundPool.play(killS,1,1,1,0,1);enemy8=false;}}
         if(collision)
{soundPool.play(overS,1,1,1,0,1);alive=false;}                
}
         // With kill mode on and every enemy removed, the stage is cleared: the stage and speed go
         // up, level returns to 1, and the enemies are respawned with new images but stay
         // inactive.
         if(killemallmode&&(!enemy1)&&(!enemy2)&&(!enemy3)&&(!enemy4)&&(!enemy5)&&(!enemy6)&&(!enemy7)&&(!enemy8))
         {stage++;killemallmode=false;stagecomplete=true;stagescore=score;level=1;gete1();gete2();gete3();gete4();gete5();gete6();gete7();gete8();}
       }
            }
         }
      
      /**
       * Renders one frame. The drawing order sets the layering: background, ready text, pickups,
       * player, crash text, enemies, then the stage banner on top.
       */
      public void draw()
         {if(ourHolder.getSurface().isValid()){canvas=ourHolder.lockCanvas();
         canvas.drawColor(Color.WHITE);
         paint.setColor(Color.argb(255,128,128,128));
         paint.setStrokeWidth(6);
         // Text size is a 36th of the width; the baseline is moved down by half that (width/72) so
         // the line sits about the vertical middle.
         paint.setTextSize(screenWidth/36);
         paint.setTypeface(font);
         if(!isMoving&&alive){canvas.drawText("READY * PRESS SCREEN TO PLAY",sideGap,(screenHeight/2)+(screenWidth/72),paint);}                      
         if(isMoving){
            canvas.drawBitmap(pickupBitmap,pickupX,pickupY,paint);
            }
         if(isMoving&&jumpy)
                      {canvas.drawBitmap(jumpPickupBitmap,jumpPickupX,jumpPickupY,paint);}
         // After a crash the player is drawn with the crashed image at the position where it
         // stopped.
         if(!wallhit&&!collision){canvas.drawBitmap(playerSprite,playerX,playerY,paint);}else
                                 {canvas.drawBitmap(playerBitmapd,playerX,playerY,paint);}
         if(wallhit||collision)
      {canvas.drawText("CRASHED * GAME OVER",sideGap,(screenHeight/2)+(screenWidth/72),paint);} 
         if(isMoving&&enemy1)
      {canvas.drawBitmap(enemyBitmap1,enemyX1,enemyY1,paint);} 
         if(isMoving&&enemy2)
      {canvas.drawBitmap(enemyBitmap2,enemyX2,enemyY2,paint);} 
         if(isMoving&&enemy3)
      {canvas.drawBitmap(enemyBitmap3,enemyX3,enemyY3,paint);} 
         if(isMoving&&enemy4)
      {canvas.drawBitmap(enemyBitmap4,enemyX4,enemyY4,paint);} 
         if(isMoving&&enemy5)
      {canvas.drawBitmap(enemyBitmap5,enemyX5,enemyY5,paint);} 
         if(isMoving&&enemy6)
      {canvas.drawBitmap(enemyBitmap6,enemyX6,enemyY6,paint);}
         if(isMoving&&enemy7)
      {canvas.drawBitmap(enemyBitmap7,enemyX7,enemyY7,paint);}
         if(isMoving&&enemy8)
      {canvas.drawBitmap(enemyBitmap8,enemyX8,enemyY8,paint);}
         // stage was already incremented on clear, so stage-1 is the number of the stage just
         // finished.
         if (stagecomplete)
      {canvas.drawText(("STAGE "+(stage-1))+" COMPLETED * GAMBATTE",sideGap,(screenHeight/2)+(screenWidth/72),paint);}
         // The banner stays until the first point of the new stage is scored or the player dies.
         if(score-stagescore>0||!alive)
    {stagecomplete=false;}            
         ourHolder.unlockCanvasAndPost(canvas);}
         }

      /**
       * Clears both flags, then blocks until run() exits its loop; an interrupt while waiting is
       * ignored.
       */
      public void pause()
         {isMoving=false;playing=false;try{gameThread.join();}catch(InterruptedException e){}
         }
      
      /**
       * A Thread cannot be restarted, so each resume creates a new one over this Runnable.
       */
      public void resume()
         {playing=true;
         gameThread=new Thread(this);
         gameThread.start();
         }

      @Override
      public boolean onTouchEvent(MotionEvent motionEvent)
         {switch (motionEvent.getAction()&MotionEvent.ACTION_MASK)
            {case MotionEvent.ACTION_DOWN:if(motionEvent.getX()>=screenWidth/2)
                            {if(isMoving){directionOfTravel++;}
                            if(directionOfTravel==4)
                            {directionOfTravel=0;}}else
                                                      {if(isMoving){directionOfTravel--;}
                                                      if(directionOfTravel==-1)
                                                      {directionOfTravel=3;}}
               break;
            // Lifting a finger starts play; during play this repeats the same assignment to no
            // effect.
            case MotionEvent.ACTION_UP:isMoving=true; 
                                           if(!alive)
                                                  {comparescore=Integer.parseInt(currentString111);comparescore=score-comparescore;
                          if(comparescore>0){currentString111 = Integer.toString(score);
                                             editor111.putString(stringName111,currentString111); 
                                             editor111.commit();}
                                             currentString112 = Integer.toString(score);
                                             editor112.putString(stringName112,currentString112); 
                                             editor112.commit();
                                             // Each unlock flag moves only from "0" to "1" and is
                                             // never reset here; reaching stage 3 sets both the
                                             // stage-2 and stage-3 flags.
                                             if(currentString113.equals("0")&&stage>=2){currentString113 = "1";
                                              editor113.putString(stringName113,currentString113); 
                                              editor113.commit();}
if(currentString114.equals("0")&&stage>=3){currentString114 = "1";
                                              editor114.putString(stringName114,currentString114); 
                                              editor114.commit();}
if(currentString115.equals("0")&&stage>=4){currentString115 = "1";
                                              editor115.putString(stringName115,currentString115); 
                                              editor115.commit();}
if(currentString117.equals("0")&&stage>=5){currentString117 = "1";
                                              editor117.putString(stringName117,currentString117); 
                                              editor117.commit();}
                                          // After death, the next lift saves results and opens
                                          // MaincActivity; the game fields in this activity are
                                          // not reset here.
                                          startActivity(new Intent(getApplicationContext(),MaincActivity.class));}
               break;
            }
         // Returning true consumes the down event, so the matching up event reaches this handler
         // too.
         return true;}
      }
   
   }
