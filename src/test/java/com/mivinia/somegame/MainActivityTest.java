/*
 * Checks the menu screen: opening it resets the stored start stage to 1 and sets the shared font.
 * It loops a track until pause releases it, and its three buttons start the expected activities or
 * web intent.
 */
package com.mivinia.somegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Gives every data source default media info, so MediaPlayer.create in the activity gets a
        // usable shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void menuResetsStartStageAndLoopsWelcomeTrackWhileShown() {
        Context app = RuntimeEnvironment.getApplication();
        // Stage 4 is stored first, so reading "1" afterwards proves the menu overwrote it.
        app.getSharedPreferences("MyData116", Context.MODE_PRIVATE).edit().putString("MyString116", "4").commit();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity menu = controller.get();

        assertEquals("1", app.getSharedPreferences("MyData116", Context.MODE_PRIVATE).getString("MyString116", null));
        // assertSame relies on Typefaces.get returning the same object for the same name.
        assertSame(Typefaces.get(app, "arnolds"), ((TextView) menu.findViewById(R.id.mt0)).getTypeface());
        // Kept in a local because pausing sets menu.mPlayer to null.
        MediaPlayer player = menu.mPlayer;
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        controller.pause();
        assertNull(menu.mPlayer);
        // END is the shadow state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void menuButtonsOpenGameStagesAndWebsite() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);

        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just before it.
        menu.findViewById(R.id.mt1).performClick();
        assertEquals(GameOn.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.mt2).performClick();
        assertEquals(MainbActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.mt3).performClick();
        Intent web = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://studio.example", web.getDataString());
    }
}
