/*
 * Checks the song list screen. It lists all songs by title, or only one artist's songs, according
 * to the "dulieu" extra. It filters by a search query and closes with the back button. A tap
 * starts the service and the player, or, if the service already runs, sends it the song. Each test
 * starts from a reset process with the six songs of AppHost.SONGS, so the indexes below refer to
 * that title-sorted list.
 */
package com.ixvorio.bestmusicplayer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.ImageButton;
import android.view.View;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.ListSongActivity;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import unnamed.PlayerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListSongActivityTest {
    /**
     * Each row is read as its title, then its artist, joined as "title | artist".
     */
    private static final int[] ROW = {R.id.tenBaiHat, R.id.txtCasy};

    @Before
    public void setUp() throws Exception {
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
    }

    /**
     * "dulieu" set to "0" asks for every song, and the idle runs the work the screen posted during
     * setup.
     */
    private ListSongActivity open() {
        Intent intent = new Intent(AppHost.app(), ListSongActivity.class).putExtra("dulieu", "0");
        ListSongActivity screen = Robolectric.buildActivity(ListSongActivity.class, intent).setup().get();
        AppHost.idle();
        return screen;
    }

    /** The screen for this "dulieu" extra, opened while the service plays and the player exists. */
    private ActivityController<ListSongActivity> openWhilePlaying(String dulieu) {
        // The service is reported running and the player screen is built before this screen, so a
        // tap takes the path for a service that is already running.
        AppHost.runningService("comr.demo.tenten.audio.player.start");
        Robolectric.buildActivity(PlayerActivity.class).setup();
        Intent intent = new Intent(AppHost.app(), ListSongActivity.class).putExtra("dulieu", dulieu);
        return Robolectric.buildActivity(ListSongActivity.class, intent).setup();
    }

    @Test
    public void allSongsAreListedByTitleWithArtistAndBackCloses() {
        ListSongActivity screen = open();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);

        assertEquals(Arrays.asList("Bohemian Rhapsody | Queen", "Hello | Adele", "Imagine | John Lennon",
                "Let It Be | The Beatles", "Someone Like You | Adele", "Yesterday | The Beatles"),
                AppHost.rows(list, ROW));
        // The headphone mark stays hidden while nothing is playing.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgHeadPhone).getVisibility());

        // The first ImageButton in the toolbar, found depth-first, is its navigation button, and
        // clicking it finishes the screen.
        AppHost.find(screen.findViewById(R.id.activity_list_song_toolbar), ImageButton.class).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndAnEmptyQueryRestores() {
        ListSongActivity screen = open();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);
        SearchView search = AppHost.find(screen.findViewById(R.id.activity_list_song_toolbar), SearchView.class);

        // The query is trimmed and matched without case, so "he" matches "Bo-he-mian Rhapsody" and
        // "Hello" and no other title.
        search.setQuery("  HE ", false);
        AppHost.idle();
        assertEquals(Arrays.asList("Bohemian Rhapsody | Queen", "Hello | Adele"), AppHost.rows(list, ROW));
        // An empty query brings back all six rows.
        search.setQuery("", false);
        AppHost.idle();
        assertEquals(6, AppHost.rows(list, ROW).size());
    }

    @Test
    public void tappingASongStartsTheServiceAndOpensThePlayer() {
        ListSongActivity screen = open();
        // Row 2 is Imagine by John Lennon, so the shared state must name that song.
        AppHost.tapRow((RecyclerView) screen.findViewById(R.id.rv), 2);

        assertEquals(2, PlayerState.selectedIndex);
        assertEquals("Imagine", PlayerState.currentSongTitle);
        assertEquals("John Lennon", PlayerState.currentSongArtist);
        // No service was running, so the tap starts MusicService with the start action.
        Intent service = shadowOf(screen).getNextStartedService();
        assertEquals(MusicService.class.getName(), service.getComponent().getClassName());
        assertEquals("comr.demo.tenten.audio.player.start", service.getAction());
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After the tap, the mini player on this screen is shown with the new artist.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout).getVisibility());
        assertEquals("John Lennon", ((TextView) screen.findViewById(R.id.txtTenCaSyll)).getText().toString());
    }

    @Test
    public void aTapWhileTheServiceRunsMessagesItAndThePlayingSongShowsTheHeadphone() {
        ActivityController<ListSongActivity> controller = openWhilePlaying("0");
        ListSongActivity screen = controller.get();
        AppHost.tapRow((RecyclerView) screen.findViewById(R.id.rv), 1);
        AppHost.idle();

        // When the service already runs, the tap starts no service and instead changes the
        // player's source to the tapped song's path.
        assertEquals(null, shadowOf(screen).getNextStartedService());
        assertEquals(DataSource.toDataSource("/music/Hello.mp3"), shadowOf(MusicService.mediaPlayer).getDataSource());
        // A pause and resume makes the screen redraw its rows, and after that only the playing
        // row, row 1 (Hello), shows the headphone.
        controller.pause().resume();
        AppHost.idle();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgHeadPhone).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imgHeadPhone).getVisibility());
    }

    @Test
    public void anArtistsSongsStayShownAndOneTapOpensThePlayerOnceAfterAResumeAndAMiniPlayerPause() {
        ActivityController<ListSongActivity> controller = openWhilePlaying("The Beatles");
        ListSongActivity screen = controller.get();
        // The resume and the mini player's pause both come before the list is read, so the test
        // proves the artist filter survives them.
        controller.pause().resume();
        screen.findViewById(R.id.btnPausell).performClick();
        AppHost.idle();

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv);
        assertEquals(Arrays.asList("Let It Be | The Beatles", "Yesterday | The Beatles"), AppHost.rows(list, ROW));
        AppHost.tapRow(list, 0);
        assertEquals("Let It Be", PlayerState.currentSongTitle);
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The second null pull proves that one tap opened the player exactly once.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
