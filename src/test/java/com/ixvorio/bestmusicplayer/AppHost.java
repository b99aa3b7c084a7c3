package com.ixvorio.bestmusicplayer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.MediaStore;

import com.ixvorio.bestmusicplayer.activity.HomeActivity;
import com.ixvorio.bestmusicplayer.activity.SplashActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
        PlayerState.playlistList = new ArrayList<>();
        PlayerState.selectedIndex = 0;
        PlayerState.pendingIndex = 0;
        PlayerState.currentSongTitle = null;
        PlayerState.currentSongPath = null;
        PlayerState.checkedSongsKey = null;
        PlayerState.isPlaying = false;
        PlayerState.isPaused = false;
        PlayerState.isServiceBound = false;
        PlayerState.isRepeat = false;
        PlayerState.isAdLoaded = false;
        PlayerState.repeatMode = 0;
        PlayerState.mainHandler = PlayerState.updateHandler = null;
        PlayerState.notifyHandler = PlayerState.serviceHandler = null;
        SongLibrary.songs.clear();
        MusicService.mediaPlayer = null;
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(215_700, 0);
            }
        });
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
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    /** The home screen that the launcher opened, with its pending work run. */
    public static HomeActivity home(Intent started) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
