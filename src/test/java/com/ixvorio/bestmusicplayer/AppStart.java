package com.ixvorio.bestmusicplayer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerState;
import unnamed.Song;

/**
 * Starts the app in its host: `mvn -B test -Dtest=AppStart [-Dsongs=FILE]`. FILE holds one song a
 * line as title|artist|path (stubs/songs.txt by default).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.resetProcess();
        List<String[]> songs = new ArrayList<>();
        // The path comes from the "songs" system property, defaulting to stubs/songs.txt, and the
        // file is read as UTF-8.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("songs", "stubs/songs.txt")),
                StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                // The limit of 3 keeps any later '|' in the path, so "A|B|/x|y.mp3" gives {"A",
                // "B", "/x|y.mp3"}. A line with fewer than three fields makes mediaStore throw
                // when it reads a missing index.
                songs.add(line.split("\\|", 3));
            }
        }
        AppHost.mediaStore(songs.toArray(new String[0][]));
        // startApp polls up to 50 times, 100 ms apart, so a launcher that starts nothing within
        // about five seconds gives null here.
        Intent started = AppHost.startApp(true);
        if (started == null) {
            throw new AssertionError("SplashActivity opened no screen");
        }
        HomeActivity home = AppHost.home(started);
        StringBuilder out = new StringBuilder("\n== " + home.getClass().getSimpleName() + "\n");
        ViewGroup rows = (ViewGroup) home.findViewById(R.id.rvMain);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View image = rows.getChildAt(i).findViewById(R.id.imgItem);
            out.append("menu row ").append(i + 1).append(": ")
                    .append(AppHost.drawableName(image.getBackground())).append('\n');
        }
        // visibility() reports GONE and INVISIBLE alike as "hidden".
        out.append("banner ad: ").append(visibility(home.findViewById(R.id.activity_first_banner_ads)))
                .append("\nmini player: ").append(visibility(home.findViewById(R.id.linearLayout)))
                .append(" (").append(((TextView) home.findViewById(R.id.txtTenBaiHatll)).getText())
                .append(")\n== songs loaded: ").append(PlayerState.songList.size()).append('\n');
        for (Song song : PlayerState.songList) {
            out.append(song.getTitle()).append(" - ").append(song.getArtist()).append('\n');
        }
        System.out.println(out);
    }

    private static String visibility(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
