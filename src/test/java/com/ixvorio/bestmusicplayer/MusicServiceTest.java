/*
 * Robolectric tests that start the music service with an action string and then check what it
 * plays, what static PlayerState holds, and what its foreground notification shows. Each test
 * first fills the library or the media store, sometimes sets PlayerState fields, and only then
 * starts the service, so the service reads that state on start. The helpers read results back in
 * the same way in every test: the shadow player's data source gives the file being played, and the
 * notification's RemoteViews, inflated into a real view, give its text and buttons.
 */
package com.ixvorio.bestmusicplayer;

import android.app.Notification;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.PlayerState;
import unnamed.SongLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    /**
     * The action the service is started with; PlayerActivityTest starts the service with the same
     * string.
     */
    private static final String START = "comr.demo.tenten.audio.player.start";

    @Before
    public void setUp() {
        // PlayerState fields and MusicService.mediaPlayer are static, so without this reset one
        // test's selection, flags or player could carry into the next.
        AppHost.resetProcess();
    }

    /**
     * Applies the notification's RemoteViews to a throwaway FrameLayout parent, so its text and
     * button visibility can be read like any inflated view.
     */
    private static View shown(Notification notification) {
        return notification.contentView.apply(AppHost.app(), new FrameLayout(AppHost.app()));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The source last given to the shadow of the static player, compared with
     * DataSource.toDataSource of the expected path.
     */
    private static DataSource playing() {
        return shadowOf(MusicService.mediaPlayer).getDataSource();
    }

    /**
     * Moves the main looper's fake clock 215,800 ms ahead, 100 ms past the 215,700 ms duration
     * these songs report, so the current song completes once.
     */
    private static void finishSong() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(215_800));
    }

    @Test
    public void startPlaysTheSelectedSongUnderAnOngoingNotification() throws Exception {
        AppHost.library(AppHost.SONGS);
        // In the sorted library, index 4 is Someone Like You, which the assertions below expect.
        PlayerState.selectedIndex = 4;
        MusicService service = AppHost.runningService(START);

        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("/music/Someone.mp3"), playing());
        assertEquals(215_700, PlayerState.songDuration);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The ongoing bit must be set in the flags, which keeps the notification from being swiped
        // away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        View view = shown(notification);
        assertEquals("Someone Like You", text(view, R.id.textSongName));
        assertEquals("Adele", text(view, R.id.textAlbumName));
        // While the song plays, the notification shows pause and hides play; after a pause this
        // flips.
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnPause).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btnPlay).getVisibility());
    }

    @Test
    public void aStartBeforeTheSongsAreLoadedLoadsThemAndPlaysTheSelectedOne() {
        // Only the media store is filled, so the song list is empty when the service starts; it
        // must load the songs itself, and the default selection 0 is Bohemian, first by title.
        AppHost.mediaStore(AppHost.SONGS);
        AppHost.runningService(START);
        assertEquals(DataSource.toDataSource("/music/Bohemian.mp3"), playing());
    }

    @Test
    public void destroyingTheServiceStopsItsPlayerAndLeavesTheAppRunning() throws Exception {
        AppHost.library(AppHost.SONGS);
        AppHost.runningService(START).onDestroy();
        assertNull(MusicService.mediaPlayer);
    }

    @Test
    public void fewSongsAddTheDemoSongsWhichPlayFromTheAssets() throws Exception {
        // With only two songs the list grows to 12 and switches to asset playback; index 0 is then
        // the demo song Apologize rather than one of the two.
        AppHost.library(AppHost.SONGS[0], AppHost.SONGS[1]);
        assertEquals(12, PlayerState.songList.size());
        assertTrue(PlayerState.playFromAssets);
        PlayerState.selectedIndex = 0;
        assertEquals("Apologize", PlayerState.songList.get(0).getTitle());

        AppHost.runningService(START);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(215_700, MusicService.mediaPlayer.getDuration());
    }

    @Test
    public void aFinishedSongIsFollowedByTheNextTheSameOrARandomOne() throws Exception {
        AppHost.library(AppHost.SONGS);
        PlayerState.selectedIndex = 5;
        AppHost.runningService(START);

        finishSong();
        // From index 5, the last of six songs, the next song wraps around to index 0.
        assertEquals(0, PlayerState.selectedIndex);
        assertEquals(DataSource.toDataSource("/music/Bohemian.mp3"), playing());
        assertEquals("Queen", PlayerState.currentSongArtist);

        // With repeat on, the same index plays again from the start, shown by a position under one
        // second.
        PlayerState.isRepeat = true;
        finishSong();
        assertEquals(0, PlayerState.selectedIndex);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() < 1_000);

        PlayerState.isRepeat = false;
        PlayerState.isShuffle = true;
        int picks = 0;
        for (int i = 0; i < 6; i++) {
            int before = PlayerState.selectedIndex;
            finishSong();
            int index = PlayerState.selectedIndex;
            assertEquals(PlayerState.songList.get(index).getTitle(), PlayerState.currentSongTitle);
            assertEquals(DataSource.toDataSource(PlayerState.songList.get(index).getPath()), playing());
            // Counts the finishes whose index is not the plain successor; for example, from 5 the
            // successor is (5 + 1) % 6 = 0. At least one of six must differ for shuffle to count
            // as working.
            picks += index != (before + 1) % 6 ? 1 : 0;
        }
        assertNotEquals(0, picks);
    }

    @Test
    public void pauseAndPlayMessagesDriveThePlayerAndTheNotification() throws Exception {
        AppHost.library(AppHost.SONGS);
        MusicService service = AppHost.runningService(START);
        Robolectric.buildActivity(PlayerActivity.class).setup();

        SongLibrary.sendPauseAction(AppHost.app());
        // Runs the queued main-looper work, so the pause message is handled before the assertions.
        AppHost.idle();
        assertTrue(PlayerState.isPaused);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        // Once paused, the notification shows the play button again.
        assertEquals(View.VISIBLE, shown(shadowOf(service).getLastForegroundNotification()).findViewById(R.id.btnPlay).getVisibility());

        SongLibrary.sendPlayAction(AppHost.app());
        AppHost.idle();
        assertFalse(PlayerState.isPaused);
        assertTrue(MusicService.mediaPlayer.isPlaying());
        // After play the button is hidden again, as it was right after start.
        assertEquals(View.GONE, shown(shadowOf(service).getLastForegroundNotification()).findViewById(R.id.btnPlay).getVisibility());
    }
}
