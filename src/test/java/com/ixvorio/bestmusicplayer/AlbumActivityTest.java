/*
 * Checks the artists screen against the six songs in AppHost.SONGS. Each artist appears in one row
 * with its song count. Tapping a row opens the song list filtered to that artist, and the back
 * image closes the screen. The screen is real, and the test drives it through taps and clicks.
 */
package com.ixvorio.bestmusicplayer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixvorio.bestmusicplayer.activity.AlbumActivity;
import com.ixvorio.bestmusicplayer.activity.ListSongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Before
    public void setUp() throws Exception {
        // Clears the static player state left by earlier tests, so the row counts depend only on
        // the songs loaded next.
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
    }

    @Test
    public void eachArtistIsListedOnceWithItsCountAndOpensOnlyItsSongs() {
        AlbumActivity artists = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView list = (RecyclerView) artists.findViewById(R.id.rvAlbum);
        // The expected counts come from SONGS: Adele and The Beatles have two songs each, and
        // Queen and John Lennon have one each. The order is the order the screen shows them in.
        assertEquals(Arrays.asList("Queen | 1", "Adele | 2", "John Lennon | 1", "The Beatles | 2"),
                AppHost.rows(list, R.id.tenPlaylist, R.id.txtSoLuong));

        // The mini player's forward click comes before the row tap, so the test also proves that
        // this click starts no screen of its own.
        artists.findViewById(R.id.btnForwardll).performClick();
        AppHost.idle();
        AppHost.tapRow(list, 3);
        Intent opened = shadowOf(artists).getNextStartedActivity();
        assertEquals(ListSongActivity.class.getName(), opened.getComponent().getClassName());
        // A second null pull proves that the single tap started exactly one screen.
        assertNull(shadowOf(artists).getNextStartedActivity());
        // The "dulieu" extra carries the artist's name, and the song screen uses it to filter.
        assertEquals("The Beatles", opened.getStringExtra("dulieu"));
        ListSongActivity songs = Robolectric.buildActivity(ListSongActivity.class, opened).setup().get();
        assertEquals(Arrays.asList("Let It Be | The Beatles", "Yesterday | The Beatles"),
                AppHost.rows((RecyclerView) songs.findViewById(R.id.rv), R.id.tenBaiHat, R.id.txtCasy));

        artists.findViewById(R.id.activity_album_img_back).performClick();
        assertTrue(artists.isFinishing());
    }
}
