/*
 * Robolectric tests that drive GameOn by hand. startGame halts the game thread. Each test then
 * sets GameOn and gameView fields directly, feeds touch events and calls gameView.update() one
 * frame at a time. save and saved use the same MyDataN/MyStringN stores as the activities, through
 * the application context.
 */
package com.mivinia.somegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOnTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the game as the system does, then stops its thread, whose draw() needs a real Surface. */
    private GameOn startGame() {
        GameOn game = Robolectric.setupActivity(GameOn.class);
        game.gameView.pause();
        game.gameView.fps = 30;
        return game;
    }

    private void touch(GameOn game, int action, float x) {
        // Events sit at mid-height, so only x matters: screenWidth - 1 taps the right edge and 0
        // the left.
        game.gameView.onTouchEvent(MotionEvent.obtain(0, 0, action, x, game.screenHeight / 2f, 0));
    }

    private String saved(String number) {
        return app.getSharedPreferences("MyData" + number, Context.MODE_PRIVATE).getString("MyString" + number, null);
    }

    private void save(String number, String value) {
        app.getSharedPreferences("MyData" + number, Context.MODE_PRIVATE).edit().putString("MyString" + number, value).commit();
    }

    @Test
    public void startStageComesFromMyString116() {
        save("116", "3");
        assertEquals(3, startGame().stage);
        // 6 is outside stages 1 to 5, and the game is expected to fall back to stage 1.
        save("116", "6");
        assertEquals(1, startGame().stage);
    }

    @Test
    public void liftStartsTapsTurnPickupScoresAndWallCrashes() {
        GameOn game = startGame();
        // A tap before any lift leaves direction 0. The lift starts movement, a right-edge tap
        // then gives 1, and two left-edge taps from 1 are expected to end at 3.
        touch(game, MotionEvent.ACTION_DOWN, game.screenWidth - 1);
        assertEquals(0, game.directionOfTravel);
        touch(game, MotionEvent.ACTION_UP, game.screenWidth - 1);
        assertTrue(game.gameView.isMoving);
        touch(game, MotionEvent.ACTION_DOWN, game.screenWidth - 1);
        assertEquals(1, game.directionOfTravel);
        touch(game, MotionEvent.ACTION_DOWN, 0);
        touch(game, MotionEvent.ACTION_DOWN, 0);
        assertEquals(3, game.directionOfTravel);

        // Putting the pickup on the player's rounded position makes the next update collect it:
        // score 1, still moving, collision sound played.
        game.pickupX = (int) game.gameView.playerX;
        game.pickupY = (int) game.gameView.playerY;
        game.gameView.update();
        assertEquals(1, game.score);
        assertTrue(game.gameView.isMoving && game.alive);
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.collision));

        // x = 1 puts the player at the left edge, which the next update treats as a wall crash.
        game.gameView.playerX = 1;
        game.gameView.update();
        assertTrue(game.wallhit);
        assertFalse(game.alive);
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.gameover));
    }

    @Test
    public void jumpPickupRaisesLevelAndItsEnemyCrashes() {
        GameOn game = startGame();
        touch(game, MotionEvent.ACTION_UP, 0);
        game.pickupX = 0;
        game.pickupY = 0;
        // Score is set directly: 2 is expected to leave jumpy off, 3 to reach level 2 with only
        // enemy 1, and 6 to add enemy 2.
        game.score = 2;
        game.gameView.update();
        assertFalse(game.jumpy);

        game.score = 3;
        game.gameView.update();
        assertEquals(2, game.level);
        assertTrue(game.enemy1);
        assertFalse(game.enemy2);

        game.score = 6;
        game.gameView.update();
        assertTrue(game.enemy2);
        assertTrue(game.alive);

        game.enemyX1 = game.gameView.playerX;
        game.enemyY1 = game.gameView.playerY;
        game.gameView.update();
        assertTrue(game.collision);
        assertFalse(game.alive);
    }

    @Test
    public void runningOverEveryEnemyAtLevelThreeCompletesTheStage() {
        GameOn game = startGame();
        touch(game, MotionEvent.ACTION_UP, 0);
        game.pickupX = 0;
        game.pickupY = 0;
        game.level = 2;
        game.jumpy = true;
        game.enemy1 = true;
        game.enemy2 = true;
        // At level 2 with jumpy set, running over enemy 1 raises the level to 3 and turns on
        // killemallmode without ending the run or the stage.
        game.enemyX1 = game.gameView.playerX;
        game.enemyY1 = game.gameView.playerY;
        game.gameView.update();
        assertEquals(3, game.level);
        assertTrue(game.killemallmode);
        assertFalse(game.enemy1);
        assertTrue(game.alive);
        assertEquals(1, game.stage);

        // Running over the last enemy then completes stage 1: stage becomes 2 and level returns to
        // 1. One more update then applies stage 2's walk speed of 17 hundredths of screen width
        // per second.
        game.enemyX2 = game.gameView.playerX;
        game.enemyY2 = game.gameView.playerY;
        game.gameView.update();
        assertEquals(2, game.stage);
        assertTrue(game.stagecomplete);
        assertEquals(1, game.level);
        game.gameView.update();
        assertEquals(17f * (game.screenWidth / 100), game.gameView.walkSpeedPerSecond, 0f);
    }

    @Test
    public void tapAfterCrashSavesScoresAndFlagsThenOpensGameOver() {
        // Best score 9 is stored first. A crash at stage 3 with score 5 should keep that best,
        // save 5 as the last score, set the flags for stages 2 and 3 but not 4, and open
        // MaincActivity.
        save("111", "9");
        GameOn game = startGame();
        game.score = 5;
        game.stage = 3;
        game.alive = false;
        touch(game, MotionEvent.ACTION_UP, 0);
        assertEquals("9", saved("111"));
        assertEquals("5", saved("112"));
        assertEquals("1", saved("113"));
        assertEquals("1", saved("114"));
        assertEquals(null, saved("115"));
        assertEquals(MaincActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // The preferences carry over into the second game in the same test, so its score of 12
        // replaces the best of 9.
        game = startGame();
        game.score = 12;
        game.alive = false;
        touch(game, MotionEvent.ACTION_UP, 0);
        assertEquals("12", saved("111"));
    }
}
