package unnamed;

/**
 * One artist of the song list with the number of songs it has.
 */
public class Album {
    private String artist;
    private int count;

    public Album(String artist, int count) {
        this.artist = artist;
        this.count = count;
    }

    public String getArtist() {
        return artist;
    }

    public String getName() {
        return artist;
    }

    public int getCount() {
        return count;
    }
}
