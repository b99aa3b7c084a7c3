/*
 * Checks the home screen. Its menu has three rows, each showing its art and opening songs, artists
 * or playlists. The banner ad and the mini player are hidden when nothing plays. When the service
 * runs and a current song is set, the mini player shows that song and skips, pauses and resumes
 * it. It also opens the player.
 */
package com.ixvorio.bestmusicplayer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.AlbumActivity;
import com.ixvorio.bestmusicplayer.activity.HomeActivity;
import com.ixvorio.bestmusicplayer.activity.ListSongActivity;
import com.ixvorio.bestmusicplayer.activity.PlayListActivity;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PlayerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
    }

    @Test
    public void menuRowsOpenSongsArtistsAndPlaylistsAndTheFailedAdHides() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner ad view ends up GONE once setup finishes.
        assertEquals(View.GONE, home.findViewById(R.id.activity_first_banner_ads).getVisibility());
        // After resetProcess no song is current and no service is reported running, so the mini
        // player stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.linearLayout).getVisibility());

        RecyclerView menu = (RecyclerView) home.findViewById(R.id.rvMain);
        Class<?>[] screens = {ListSongActivity.class, AlbumActivity.class, PlayListActivity.class};
        // The art is checked by drawable resource name, in the same order as the screens that the
        // rows open.
        String[] art = {"baihat", "casy", "playlistsong"};
        for (int i = 0; i < 3; i++) {
            assertEquals(art[i], AppHost.drawableName(menu.getChildAt(i).findViewById(R.id.imgItem).getBackground()));
            AppHost.tapRow(menu, i);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (i == 0) {
                // Only the songs row sends "0" in "dulieu", which the song screen treats as the
                // whole list.
                assertEquals("0", opened.getStringExtra("dulieu"));
            }
        }
    }

    @Test
    public void miniPlayerShowsTheSongAndDrivesPlayback() {
        // Index 5 is Yesterday in the title-sorted library, so the current title and artist match
        // that index.
        PlayerState.selectedIndex = 5;
        PlayerState.currentSongTitle = "Yesterday";
        PlayerState.currentSongArtist = "The Beatles";
        AppHost.runningService("comr.demo.tenten.audio.player.start");
        Robolectric.buildActivity(PlayerActivity.class).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View mini = home.findViewById(R.id.linearLayout);
        TextView title = (TextView) home.findViewById(R.id.txtTenBaiHatll);
        TextView artist = (TextView) home.findViewById(R.id.txtTenCaSyll);
        assertEquals(View.VISIBLE, mini.getVisibility());
        assertEquals("Yesterday", title.getText().toString());
        assertEquals("The Beatles", artist.getText().toString());

        home.findViewById(R.id.btnForwardll).performClick();
        // Forward from index 5 wraps to index 0, which is Bohemian Rhapsody by Queen.
        assertEquals("Bohemian Rhapsody", title.getText().toString());
        assertEquals("Queen", artist.getText().toString());
        home.findViewById(R.id.btnBackwardll).performClick();
        // Backward from index 0 wraps to index 5, which is back to The Beatles.
        assertEquals("The Beatles", artist.getText().toString());

        home.findViewById(R.id.btnPausell).performClick();
        // Clicks post their work to the main looper, so the looper is idled before the paused
        // state is checked.
        AppHost.idle();
        assertTrue(PlayerState.isPaused);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        home.findViewById(R.id.btnPlayll).performClick();
        AppHost.idle();
        assertTrue(MusicService.mediaPlayer.isPlaying());

        // Clicking anywhere on the mini player's own layout opens the full player.
        mini.performClick();
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
