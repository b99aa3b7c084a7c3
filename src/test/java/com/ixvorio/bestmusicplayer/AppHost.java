package com.ixvorio.bestmusicplayer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.HomeActivity;
import com.ixvorio.bestmusicplayer.activity.SplashActivity;
import com.ixvorio.bestmusicplayer.broadcast.IncomingCall;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import device.MediaStoreProvider;
import unnamed.PlayerState;
import unnamed.SongLibrary;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part only, as a device and a user would do it: the MediaStore stand-in and its rows,
 * permission grants, a running MusicService and the decoder's media info.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Process-wide state starts afresh, as in a new process. */
    public static void resetProcess() {
        PlayerState.songList = new ArrayList<>();
        PlayerState.removedPlaylists = new ArrayList<>();
        PlayerState.selectedIndex = 0;
        PlayerState.librarySize = 0;
        PlayerState.currentSongTitle = null;
        PlayerState.currentSongArtist = null;
        PlayerState.checkedSongsKey = null;
        PlayerState.isPaused = false;
        PlayerState.isShuffle = false;
        PlayerState.isRepeat = false;
        PlayerState.playFromAssets = false;
        PlayerState.hasPlaylists = false;
        PlayerState.songDuration = 0;
        PlayerState.mainHandler = PlayerState.updateHandler = null;
        PlayerState.notifyHandler = PlayerState.volumeHandler = null;
        SongLibrary.songs.clear();
        MusicService.mediaPlayer = null;
        try {
            Field callListener = IncomingCall.class.getDeclaredField("callListener");
            callListener.setAccessible(true);
            callListener.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(215_700, 0);
            }
        });
    }

    /** Six songs by four artists: more than five, so no demo songs are added. */
    public static final String[][] SONGS = {
            {"Hello", "Adele", "/music/Hello.mp3"},
            {"Someone Like You", "Adele", "/music/Someone.mp3"},
            {"Yesterday", "The Beatles", "/music/Yesterday.mp3"},
            {"Let It Be", "The Beatles", "/music/LetItBe.mp3"},
            {"Imagine", "John Lennon", "/music/Imagine.mp3"},
            {"Bohemian Rhapsody", "Queen", "/music/Bohemian.mp3"}};

    /** The device's songs, loaded as the launcher loads them. */
    public static void library(String[]... songs) throws IOException {
        mediaStore(songs);
        PlayerState.songList = new SongLibrary().querySongs(app());
        PlayerState.librarySize = PlayerState.songList.size();
    }

    /** A user's tap on the row at this adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        tap(list, list.getLayoutManager().findViewByPosition(position));
    }

    /** A user's tap on the middle of this view inside the list. */
    public static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text views of each row of the list, as a user reads them. */
    public static ArrayList<String> rows(RecyclerView list, int... textIds) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                row.append(row.length() == 0 ? "" : " | ")
                        .append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** The first view of this type under the root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The resource a drawable was made from, by name. */
    public static String drawableName(Drawable drawable) {
        return app().getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers the MediaStore stand-in and inserts each {title, artist, path} as a music row. */
    public static void mediaStore(String[]... songs) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        for (String[] song : songs) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.TITLE, song[0]);
            values.put(MediaStore.Audio.Media.ARTIST, song[1]);
            values.put(MediaStore.Audio.Media.DATA, song[2]);
            values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
            app().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Starts the launcher, answers its permission request as a user would and waits until it has
     * started the next screen; returns that intent, or null when none came.
     */
    public static Intent startApp(boolean grant) throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        shadow.getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        for (int i = 0; i < 50; i++) {
            Intent next = shadow.getNextStartedActivity();
            if (next != null || !grant && i == 10) {
                return next;
            }
            Thread.sleep(100);
            idle();
        }
        return null;
    }

    /** The home screen that the launcher opened, with its pending work run. */
    public static HomeActivity home(Intent started) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        idle();
        return home;
    }

    /** Builds a MusicService started as the app starts it, and reports it running. */
    public static MusicService runningService(String action) {
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class,
                new Intent(app(), MusicService.class).setAction(action)).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app(), MusicService.class);
        ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(info));
        return controller.get();
    }
}
