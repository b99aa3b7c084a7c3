package unnamed;

/**
 * A saved playlist: its name and how many songs it holds.
 */
public class Playlist {
    private String name;
    private int count;

    public Playlist(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
