/*
 * Converts between a 0–100 seek-bar progress value and a time in milliseconds, and formats
 * milliseconds as a clock-style string.
 */
package unnamed;

import android.util.Log;

import com.ixvorio.bestmusicplayer.activity.PlayerActivity;

public class TimeUtils {
    public static final String TAG = PlayerActivity.class.getSimpleName();

    public static int progressToDuration(int progress, int duration) {
        Log.e(TAG, "progressToTimer");
        int currentDuration = 0;
        // The duration is cut to whole seconds first: progress 50 with duration 245678 gives 245
        // seconds, then 122.5 truncated to 122, returned as 122000.
        int totalDuration = duration / 1000;
        currentDuration = (int) ((((double) progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }

    public static String formatTime(long milliseconds) {
        // For 3725000 ms this gives 1 hour, 2 minutes and 5 seconds, formatted as "1:2:05";
        // minutes are never zero-padded.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        String songTime = "";

        if (hours > 0) {
            songTime = hours + ":";
        }

        if (seconds < 10) {
            songTime += minutes + ":0" + seconds + "";
        } else {
            songTime += minutes + ":" + seconds + "";
        }
        return songTime;
    }
}
