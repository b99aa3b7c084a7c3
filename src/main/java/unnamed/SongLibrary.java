/*
 * Static helpers that build the song library and move through the playlist, with all shared state
 * held in static fields here and in PlayerState. querySongs reads music rows from MediaStore, adds
 * songs found by a recursive scan of external storage, removes duplicates, adds bundled songs when
 * few remain, sorts the result and keeps it in songs. playNext, playPrevious and playRandomSong
 * change PlayerState.selectedIndex within PlayerState.songList, copy that song's title and artist
 * into PlayerState and post an empty message to PlayerState.mainHandler. Play and pause commands
 * reach PlayerState.updateHandler as localized text.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class SongLibrary {
    public static final String TAG = PlayerActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; querySongs appends to it without clearing it
     * first, and relies on the later HashSet pass to drop repeats.
     */
    public static ArrayList<Song> songs = new ArrayList<Song>();

    // Builds songs from file names, taking the part before the first underscore as the title
    public static ArrayList<Song> buildSongsFromFiles(ArrayList<File> files) {
        ArrayList<Song> arr = new ArrayList<Song>();
        for (int i = 0; i < files.size(); i++) {
            // A file named "Hello_World.mp3" gives the title "Hello", while a name with no
            // underscore keeps its whole name, extension included, as the title.
            String[] nameArr = files.get(i).getName().toString().split("_");
            // split drops trailing empty strings, so a name made only of underscores gives an
            // empty array and is skipped here.
            if (nameArr.length != 0) {
                String path = files.get(i).getPath();
                // Files whose first segment is exactly this fixed prefix are left out; all kept
                // songs get the same fixed artist string.
                if (nameArr[0].compareTo("com.zing.mp3")!=0)
                    arr.add(new Song(nameArr[0], "Zingmp3", path));
            }
        }
        return arr;
    }

    public static void playRandomSong() {
        Random rand = new Random();
        if (PlayerState.isShuffle) {
            // nextInt throws IllegalArgumentException when songList is empty, so callers need a
            // non-empty list while shuffle is on.
            PlayerState.selectedIndex = rand.nextInt(PlayerState.songList.size());
            PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
            PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
            PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
        }
    }

    private static void sendToHandler(String msgToSend) {
        // Passes the text on to the update handler
        try {
            // Any exception from the send, such as a NullPointerException while updateHandler is
            // still null, is caught, so the command is dropped without an error.
            PlayerState.updateHandler.sendMessage(PlayerState.updateHandler.obtainMessage(0, msgToSend));
        } catch (Exception ignored) {}
    }

    // Checks whether the service with the given class name is running
    public static boolean isServiceRunning(String serviceName, Context context) {

        // Ask the Activity Manager for all running services
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE puts no limit on how many running services are returned; the match is
        // on the full class name, so callers pass getName(), not getSimpleName().
        for (ActivityManager.RunningServiceInfo runningService : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(runningService.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups songs by artist, ignoring case, and keeps the first-seen spelling and order. For
     * example, "Adele", "ADELE" and "Queen" give ("Adele", 2) and ("Queen", 1).
     */
    public static ArrayList<Album> countArtists(ArrayList<Song> songList) {

        ArrayList<Album> arr = new ArrayList<Album>();
        ArrayList<String> artists = new ArrayList<String>();

        // Seeding with element 0 means an empty list throws IndexOutOfBoundsException.
        artists.add(songList.get(0).getArtist());

        for (int i = 1; i < songList.size(); i++) {
            boolean isNew = true;
            for (int j = 0; j < artists.size(); j++) {
                if (songList.get(i).getArtist().equalsIgnoreCase(artists.get(j)))
                    isNew = false;
            }
            if (isNew)
                artists.add(songList.get(i).getArtist());
        }

        // Every song is counted again for each distinct artist, so the cost grows with songs times
        // artists.
        for (int i = 0; i < artists.size(); i++) {
            int n = 0;
            for (int j = 0; j < songList.size(); j++) {
                if (artists.get(i).equalsIgnoreCase(songList.get(j).getArtist()))
                    n++;
            }
            arr.add(new Album(artists.get(i), n));
        }

        return arr;
    }

    public static void sendPlayAction(Context context) {
        String textToSend = context.getResources().getString(R.string.play);
        sendToHandler(textToSend);
    }

    public static boolean supportsIcs() {
        // True on API level 14 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static void sendPauseAction(Context context) {
        String textToSend = context.getResources().getString(R.string.pause);
        sendToHandler(textToSend);
    }

    public static void playNext(Context context) {
        if (isServiceRunning(MusicService.class.getName(), context)) {
            if (PlayerState.songList.size() > 0) {
                // Wraps around: with three songs and selectedIndex 2, the next index is 0.
                if (PlayerState.selectedIndex < PlayerState.songList.size() - 1) {
                    PlayerState.selectedIndex++;
                    PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
                    PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
                    PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
                } else {
                    PlayerState.selectedIndex = 0;
                    PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
                    PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
                    PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
                }
            }
            // isPaused is cleared whenever the service is running, even when the list is empty
            // and no song was selected.
            PlayerState.isPaused = false;
        }
    }

    public static void playPrevious(Context context) {
        if (isServiceRunning(MusicService.class.getName(), context)) {
            if (PlayerState.songList.size() > 0) {
                if (PlayerState.selectedIndex > 0) {
                    PlayerState.selectedIndex--;
                    PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
                    PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
                    PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
                } else {
                    // Wraps backwards: with three songs and selectedIndex 0, the new index is 2.
                    PlayerState.selectedIndex = PlayerState.songList.size() - 1;
                    PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
                    PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
                    PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
                }
            }
            PlayerState.isPaused = false;
        }
    }

    public ArrayList<Song> querySongs(Context c) throws IOException {
        // Only PlayerState.songList is emptied here; the static songs list keeps whatever earlier
        // calls added.
        PlayerState.songList.clear();
        ArrayList<Song> arr = null;
        Log.e(TAG, "querySongs");
        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST};
        // Only rows flagged as music are returned; other audio such as ringtones is left out.
        Cursor cur = c.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        // When the query returns no cursor or no rows, the storage scan is skipped as well and the
        // method returns null.
        if (cur != null && cur.moveToFirst()) {
            int pathColumn = cur.getColumnIndex(MediaStore.Audio.Media.DATA);
            int titleColumn = cur.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int artistColumn = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            do {
                Song song = new Song();
                song.setPath(cur.getString(pathColumn));
                song.setTitle(cur.getString(titleColumn));
                song.setArtist(cur.getString(artistColumn));
                song.setPlaying(false);
                songs.add(song);
            } while (cur.moveToNext());
            File home = Environment.getExternalStorageDirectory();
            songs.addAll(buildSongsFromFiles(listMusicFiles(home)));
            // Duplicate removal depends on Song's equals and hashCode, and it loses the order,
            // which the later sort puts back.
            HashSet<Song> uniqueSongs = new HashSet<Song>(songs);
            songs.clear();
            songs.addAll(uniqueSongs);

            // When five or fewer songs remain, the ten built-in songs are added, and from then on
            // every song is played from the APK's assets.
            if (songs.size() <= 5) {
                songs.add(new Song("Em gái mưa", "Hương Tràm", "Em-Gai-Mua-Huong-Tram.mp3"));
                songs.add(new Song("Phía sau một cô gái", "Soobin Hoàng Sơn", "Phia-Sau-Mot-Co-Gai-Soobin-Hoang-Son.mp3"));
                songs.add(new Song("Sau tất cả", "ERIK ST 319", "Sau-Tat-Ca-ERIK-ST-319.mp3"));
                songs.add(new Song("Thất tình", "Trịnh Đình Quang", "That-Tinh-Trinh-Dinh-Quang.mp3"));
                songs.add(new Song("Yêu 5", "Rhymastic", "Yeu-5-Rhymastic.mp3"));
                songs.add(new Song("Closer", "The Chainsmokers Halsey", "Closer-The_Chainsmokers_Halsey.mp3"));
                songs.add(new Song("Apologize", "OneRepublic", "Apologize-OneRepublic.mp3"));
                songs.add(new Song("As long as you love me ", "Backstreet Boys", "As_Long_As_You_ Love_Me-Backstreet Boys.mp3"));
                songs.add(new Song("Shape of you", "Ed Sheeran", "Ed-Sheeran-Shape-Of-You.mp3"));
                songs.add(new Song("See you again", "Wiz khalifa if Charlie Puth", "See_You_Again_Wiz_khalifa_ft_Charlie_Puth-Wiz_khalifa_Charlie_Puth.mp3"));
                PlayerState.playFromAssets = true;
            }

            PlayerState.librarySize = songs.size();
            // Collections.sort uses Song's natural ordering; librarySize is taken just before,
            // though sorting does not change the count.
            Collections.sort(songs);
            arr = songs;
        }
        if (cur != null) {
            cur.close();
        }
        return arr;
    }

    public ArrayList<File> listMusicFiles(File dir) {
        // Scans depth first, with no limit on depth.
        File[] files = dir.listFiles();
        ArrayList<File> arr = new ArrayList<File>();
        // listFiles() returns null for unreadable directories
        if (files == null) {
            return arr;
        }
        for (File f : files) {
            // Hidden directories are not entered and go through the extension check like files.
            if (f.isDirectory() && !f.isHidden()) {
                arr.addAll(listMusicFiles(f));
            } else {
                // The extension check is case-sensitive, so a file named "SONG.MP3" is not picked
                // up.
                if (f.getName().endsWith(".mp3") || f.getName().endsWith(".m4a") || f.getName().endsWith(".wav") || f.getName().endsWith(".flac"))
                    arr.add(f);
            }
        }
        return arr;
    }
}
