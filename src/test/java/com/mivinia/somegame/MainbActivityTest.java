/*
 * Checks the stages screen against saved preferences: the best-score line and which stages show as
 * locked. A locked tap should start nothing, while an open one stores its number and starts GameOn
 * there. Also checks where the PLAY, MENU and WEBSITE buttons lead.
 */
package com.mivinia.somegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class MainbActivityTest {

    @Before
    public void setUp() {
        // Lets MediaPlayer.create in onResume succeed under Robolectric by giving every source
        // default media info.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    private String text(MainbActivity stages, int id) {
        return ((TextView) stages.findViewById(id)).getText().toString();
    }

    @Test
    public void reachedStageStartsTheGameThereAndLockedStageIgnoresTap() {
        Context app = RuntimeEnvironment.getApplication();
        // Best score 12 and only the stage 2 flag are saved, so stage 3 and later stay locked.
        app.getSharedPreferences("MyData111", Context.MODE_PRIVATE).edit().putString("MyString111", "12").commit();
        app.getSharedPreferences("MyData113", Context.MODE_PRIVATE).edit().putString("MyString113", "1").commit();

        MainbActivity stages = Robolectric.setupActivity(MainbActivity.class);
        assertTrue(stages.mbPlayer.isLooping());
        assertEquals("BEST SCORE 12", text(stages, R.id.dbase6));
        assertEquals("STAGE 1", text(stages, R.id.dbase1));
        assertEquals("STAGE 2", text(stages, R.id.dbase2));
        assertEquals("STAGE 3 LOCKED", text(stages, R.id.dbase3));
        // Locked stages should take the grey colour resource, not just the new text.
        assertEquals(app.getColor(R.color.grey), ((TextView) stages.findViewById(R.id.dbase3)).getCurrentTextColor());

        stages.findViewById(R.id.dbase3).performClick();
        // A null next intent shows the locked tap started nothing.
        assertNull(shadowOf(stages).getNextStartedActivity());

        stages.findViewById(R.id.dbase2).performClick();
        Intent game = shadowOf(stages).getNextStartedActivity();
        assertEquals(GameOn.class.getName(), game.getComponent().getClassName());
        // The chosen stage is saved as the string "2" before GameOn starts.
        assertEquals("2", app.getSharedPreferences("MyData116", Context.MODE_PRIVATE).getString("MyString116", null));
        // Only onCreate runs here, which is enough for GameOn to read its start stage from
        // MyString116.
        assertEquals(2, Robolectric.buildActivity(GameOn.class, game).create().get().stage);
    }

    @Test
    public void stagesExitsOpenGameMenuAndWebsite() {
        MainbActivity stages = Robolectric.setupActivity(MainbActivity.class);

        // Exits carry no stage, so only the target class or the intent's data is checked.
        stages.findViewById(R.id.mbt1).performClick();
        assertEquals(GameOn.class.getName(), shadowOf(stages).getNextStartedActivity().getComponent().getClassName());
        stages.findViewById(R.id.mbt2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(stages).getNextStartedActivity().getComponent().getClassName());
        stages.findViewById(R.id.mbt3).performClick();
        assertEquals("https://studio.example", shadowOf(stages).getNextStartedActivity().getDataString());
    }
}
