/*
 * Robolectric tests of app start with a filled media store, one with the storage permission
 * granted and one with it denied. A grant must load all six songs sorted by title and open
 * HomeActivity; a denial must return no next intent and load nothing.
 */
package com.ixvorio.bestmusicplayer;

import android.content.Intent;

import com.ixvorio.bestmusicplayer.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.PlayerState;
import unnamed.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppHost.resetProcess();
        AppHost.mediaStore(AppHost.SONGS);
    }

    @Test
    public void grantedLoadsTheSongsSortedAndOpensHome() throws Exception {
        // true stands for a granted permission; the returned intent is the screen started next.
        Intent next = AppHost.startApp(true);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> titles = new ArrayList<>();
        for (Song song : PlayerState.songList) {
            titles.add(song.getTitle());
        }
        // Sorted by title, not in media store insertion order.
        assertEquals("[Bohemian Rhapsody, Hello, Imagine, Let It Be, Someone Like You, Yesterday]",
                titles.toString());
        assertEquals(6, PlayerState.librarySize);
    }

    @Test
    public void deniedStaysOnTheSplash() throws Exception {
        // null means no next screen was started.
        assertNull(AppHost.startApp(false));
        assertEquals(0, PlayerState.songList.size());
    }
}
