/*
 * Persists lists of Song and Playlist as Gson JSON in SharedPreferences, where one key names both
 * the private preferences file and the single string entry inside it. Loads decode the JSON array
 * into a mutable ArrayList, or return null when the key was never written. The add and remove
 * methods each read the list, modify it, and save it back, on top of a load and a save.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerStorage {
    public PlayerStorage() {

    }

    public ArrayList<Song> loadSongs(Context context, String key)
    {
        SharedPreferences preferences;
        List<Song> songList = null;
        preferences = context.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        if (preferences.contains(key)){
            String json = preferences.getString(key, null);
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList; without
            // the copy, the add in addSong would throw UnsupportedOperationException.
            Song[] storedSongs = new Gson().fromJson(json, Song[].class);
            songList = Arrays.asList(storedSongs);
            songList = new ArrayList<Song>(songList);
        }
        // This is null when nothing was stored under key, so callers must check for it, as addSong
        // does.
        return (ArrayList<Song>) songList;
    }

    public void addPlaylist(Context context, Playlist playlist, String key) {
        List<Playlist> playlists = loadPlaylists(context, key);
        if (playlists == null)
            playlists = new ArrayList<>();
        playlists.add(playlist);
        savePlaylists(context, playlists, key);
    }

    public void addSong(Context context, Song song, String key)
    {
        List<Song> songs = loadSongs(context, key);
        if (songs == null)
            songs = new ArrayList<Song>();
        songs.add(song);
        saveSongs(context, songs, key);
    }

    public void saveSongs(Context context, List<Song> songList, String key) {
        SharedPreferences playerPrefs;
        SharedPreferences.Editor prefsEditor;

        playerPrefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        prefsEditor = playerPrefs.edit();

        String json = new Gson().toJson(songList);
        prefsEditor.putString(key, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following load in the same process already sees the new JSON.
        prefsEditor.apply();
    }

    public ArrayList<Playlist> loadPlaylists(Context context, String key) {
        SharedPreferences preferences;
        List<Playlist> playlists = null;
        preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (preferences.contains(key)){
            String json = preferences.getString(key, null);
            Playlist[] storedPlaylists = new Gson().fromJson(json, Playlist[].class);
            playlists = Arrays.asList(storedPlaylists);
            playlists = new ArrayList<>(playlists);
        }
        return (ArrayList<Playlist>) playlists;
    }

    public void removePlaylist(Context context, Playlist playlist, String key) {
        List<Playlist> playlists = loadPlaylists(context, key);
        if (playlists != null) {
            // Removes the first element that equals playlist by its equals method; if the key was
            // never written, nothing is saved.
            playlists.remove(playlist);
            savePlaylists(context, playlists, key);
        }
    }

    public void savePlaylists(Context context, List<Playlist> playlists, String key) {
        SharedPreferences playerPrefs;
        SharedPreferences.Editor prefsEditor;

        playerPrefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        prefsEditor = playerPrefs.edit();

        String json = new Gson().toJson(playlists);
        prefsEditor.putString(key, json);
        prefsEditor.apply();
    }
}
