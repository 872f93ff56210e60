/*
 * Checks the game-over screen: it shows the last saved score, resets the stored start stage to 1
 * and loops its track. Its buttons lead to GameOn, the stages screen and a tips page.
 */
package com.mivinia.somegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MaincActivityTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Builds a new activity on every call, so the line reflects the preferences as they stand at
     * that moment.
     */
    private String scoreLine() {
        MaincActivity over = Robolectric.setupActivity(MaincActivity.class);
        return ((TextView) over.findViewById(R.id.mtc10)).getText().toString();
    }

    @Test
    public void gameOverShowsSavedScoreOrZeroAndResetsStartStage() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric starts each test with empty preferences, so no MyString112 is saved yet and
        // the line shows 0.
        assertEquals("You scored 0 this time!", scoreLine());

        app.getSharedPreferences("MyData112", Context.MODE_PRIVATE).edit().putString("MyString112", "7").commit();
        // Both the score and a start stage of 3 are stored before the second launch, which is
        // expected to reset the stage to 1.
        app.getSharedPreferences("MyData116", Context.MODE_PRIVATE).edit().putString("MyString116", "3").commit();
        assertEquals("You scored 7 this time!", scoreLine());
        assertEquals("1", app.getSharedPreferences("MyData116", Context.MODE_PRIVATE).getString("MyString116", null));
    }

    @Test
    public void gameOverLoopsTrackAndButtonsReplayOpenStagesAndTips() {
        MaincActivity over = Robolectric.setupActivity(MaincActivity.class);
        assertTrue(over.mcPlayer.isLooping());

        over.findViewById(R.id.mtc1).performClick();
        assertEquals(GameOn.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
        over.findViewById(R.id.mtc2).performClick();
        assertEquals(MainbActivity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
        over.findViewById(R.id.mtc3).performClick();
        // The tips button opens a web page through ACTION_VIEW rather than one of the game's
        // activities.
        Intent tips = shadowOf(over).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tips.getAction());
        assertEquals("https://studio.example/category/game-tips", tips.getDataString());
    }
}
