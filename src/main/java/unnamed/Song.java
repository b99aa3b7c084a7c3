/*
 * Holds a song's title, artist and file path, plus a favorite flag and a playing flag, and orders
 * songs by title without regard to case.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lop nay dinh mot doi tuong bai hat su can thiet boi ung dung gom ten, voice, path
 */
public class Song implements Serializable, Comparable {

    private String title;
    private String artist;
    private String path;
    /**
     * A boxed Boolean that starts false; SongCheckAdapter binds it to a row's checkbox and saves
     * the songs whose flag is true.
     */
    private Boolean favorite = false;
    private boolean playing;

    public Song() {

    }

    public Song(String songTitle, String songArtist, String songPath) {
        title = songTitle;
        artist = songArtist;
        path = songPath;
    }

    public int compareByTitle(Song song) {
        // Compares titles case-insensitively, so "abc" and "ABC" give 0; a null title here throws
        // NullPointerException.
        return title.compareToIgnoreCase(song.title);
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setTitle(String t) {
        title = t;
    }

    public String getTitle() {
        return title;
    }

    public void setArtist(String a) {
        artist = a;
    }

    public String getArtist() {
        return artist;
    }

    public void setPath(String p) { path = p; }

    public void setPlaying(boolean p) { playing = p; }

    public int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a Song, since the raw Comparable
        // accepts any Object.
        Song s = (Song)obj;
        return compareByTitle(s);
    }

    public String getPath() {
        return path;
    }
}
