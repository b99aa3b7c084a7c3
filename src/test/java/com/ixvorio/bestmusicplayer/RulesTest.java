/*
 * Robolectric checks of the app's plain rules, each test on its own after a process reset. The
 * time rules show how milliseconds become text and how bar progress becomes a seek target. The
 * scan test places files on fake external storage and checks which become songs and under what
 * title. The grouping and storage tests check case-insensitive artist counts and playlists and
 * songs that persist across PlayerStorage instances.
 */
package com.ixvorio.bestmusicplayer;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Album;
import unnamed.PlayerState;
import unnamed.PlayerStorage;
import unnamed.Playlist;
import unnamed.Song;
import unnamed.SongLibrary;
import unnamed.TimeUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the screens and the service rest on: times, the library scan, artist grouping and
 * stored playlists.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Before
    public void setUp() {
        AppHost.resetProcess();
    }

    @Test
    public void timesShowHoursAndZeroPaddedSecondsAndProgressMapsToWholeSeconds() {
        // 3,725,000 ms is 1 h 2 min 5 s: hours and minutes unpadded, seconds padded to two digits.
        assertEquals("1:2:05", TimeUtils.formatTime(3_725_000));
        assertEquals("1:05", TimeUtils.formatTime(65_000));
        assertEquals("3:35", TimeUtils.formatTime(215_700));
        // Half of 215,700 ms would be 107,850 ms, but the result is 107,000, because progress maps
        // onto whole seconds (215); at 100 it gives 215,000, not 215,700.
        assertEquals(107_000, TimeUtils.progressToDuration(50, 215_700));
        assertEquals(215_000, TimeUtils.progressToDuration(100, 215_700));
    }

    @Test
    public void musicFilesUnderExternalStorageJoinTheLibraryByTheirTitlePart() throws Exception {
        File home = Environment.getExternalStorageDirectory();
        File album = new File(home, "Music/Album");
        File hidden = new File(home, ".cache");
        assertTrue(album.mkdirs() && hidden.mkdirs());
        // Only two files qualify: the title before the underscore is kept for "Song One", and
        // "Two.flac" keeps its whole name. The names with "com.zing.mp3", the uppercase .MP3, the
        // .txt file and the file in the dot folder are all left out.
        for (File file : new File[]{new File(album, "Song One_Some Artist.mp3"), new File(home, "Two.flac"),
                new File(home, "com.zing.mp3_ad.mp3"), new File(home, "Loud.MP3"), new File(home, "notes.txt"),
                new File(hidden, "Secret_X.mp3")}) {
            assertTrue(file.createNewFile());
        }
        AppHost.library(AppHost.SONGS);

        ArrayList<String> scanned = new ArrayList<>();
        for (Song song : PlayerState.songList) {
            // Only songs found by the scan carry this artist, which separates them from the six
            // library songs.
            if (song.getArtist().equals("Zingmp3")) {
                scanned.add(song.getTitle());
            }
        }
        assertEquals(Arrays.asList("Song One", "Two.flac"), scanned);
        // Eight songs: the six from the library plus the two scanned.
        assertEquals(8, PlayerState.songList.size());
    }

    @Test
    public void artistsAreGroupedIgnoringCaseInFirstSeenOrder() {
        ArrayList<Song> songs = new ArrayList<>(Arrays.asList(new Song("a", "Adele", "/1"),
                new Song("b", "Queen", "/2"), new Song("c", "ADELE", "/3"), new Song("d", "adele", "/4")));
        ArrayList<String> groups = new ArrayList<>();
        for (Album artist : SongLibrary.countArtists(songs)) {
            groups.add(artist.getArtist() + "=" + artist.getCount());
        }
        // Adele, ADELE and adele form one group of 3 under the first spelling seen, and groups
        // keep first-seen order.
        assertEquals(Arrays.asList("Adele=3", "Queen=1"), groups);
    }

    @Test
    public void storedPlaylistsAndSongsStartEmptyAppendAndRoundTrip() {
        PlayerStorage storage = new PlayerStorage();
        // Both loaders give null, not an empty list, before anything is stored.
        assertNull(storage.loadPlaylists(AppHost.app(), "lists"));
        assertNull(storage.loadSongs(AppHost.app(), "Chill"));

        storage.addPlaylist(AppHost.app(), new Playlist("Chill", 2), "lists");
        storage.addPlaylist(AppHost.app(), new Playlist("Rock", 5), "lists");
        storage.addSong(AppHost.app(), new Song("Hello", "Adele", "/music/Hello.mp3"), "Chill");
        storage.addSong(AppHost.app(), new Song("Imagine", "John Lennon", "/music/Imagine.mp3"), "Chill");

        // A new PlayerStorage loads both playlists in the order added, so the data persists
        // outside the instance.
        ArrayList<Playlist> lists = new PlayerStorage().loadPlaylists(AppHost.app(), "lists");
        assertEquals("Chill 2, Rock 5", lists.get(0).getName() + " " + lists.get(0).getCount() + ", "
                + lists.get(1).getName() + " " + lists.get(1).getCount());
        ArrayList<Song> songs = new PlayerStorage().loadSongs(AppHost.app(), "Chill");
        assertEquals(2, songs.size());
        assertEquals("Imagine|John Lennon|/music/Imagine.mp3",
                songs.get(1).getTitle() + "|" + songs.get(1).getArtist() + "|" + songs.get(1).getPath());
    }
}
