/*
 * Holds app-wide mutable state in static fields that other classes read and write directly: the
 * song list, current-song details, playback flags, handlers, and the names used as
 * SharedPreferences stores.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public class PlayerState {
    public static Handler mainHandler, updateHandler, notifyHandler, volumeHandler;
    public static int librarySize;
    public static String checkedSongsKey;
    /**
     * SongAdapter reads entries of this list by row position to decide which row shows the playing
     * icon.
     */
    public static ArrayList<Song> songList = new ArrayList<Song>();
    public static ArrayList<Playlist> removedPlaylists = new ArrayList<>();
    public static int selectedIndex = 0;
    public static String currentSongTitle = null;
    public static String currentSongArtist = null;
    public static boolean isPaused = false;
    public static int songDuration = 0;
    public static boolean isShuffle = false;
    public static boolean isRepeat = false;
    public static boolean playFromAssets = false;
    public static String checkListPrefName = "Check_list";
    public static boolean hasPlaylists = false;
    public static String playListPrefName = "my_play_list";
    /**
     * RemovablePlaylistAdapter passes this name to PlayerStorage, where a key names both the
     * preferences file and the entry within it.
     */
    public static String removedPlayListPrefName = "my_removed_play_list";
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
}
