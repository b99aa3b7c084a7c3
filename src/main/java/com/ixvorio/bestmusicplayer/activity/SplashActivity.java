/*
 * Shows a fullscreen splash with a ripple animation and, on Android M and later, asks for storage
 * and wake-lock permissions. Once loading may begin, a background thread waits briefly, loads the
 * song list into the shared player state, records its size and opens the home screen. The
 * animation runs while the screen is resumed and stops on pause, back and destroy.
 */
package com.ixvorio.bestmusicplayer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ixvorio.bestmusicplayer.R;
import com.skyfishjy.library.RippleBackground;

import unnamed.PlayerState;
import unnamed.SlideTransitionActivity;
import unnamed.SongLibrary;

public class SplashActivity extends SlideTransitionActivity {
    /**
     * Multiplied by 100 in LoadingThread, so the wait is 6 × 100 = 600 ms.
     */
    private static long splashDelay = 6;
    private RippleBackground rippleBackground;
    private final int permissionRequestCode = 1;
    private String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        rippleBackground.stopRippleAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        rippleBackground = (RippleBackground) findViewById(R.id.activity_splash_ripple_background);

        // Below M, permissions are granted at install time, so loading starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requiredPermissions, permissionRequestCode);
        } else {
            new LoadingThread().start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rippleBackground.stopRippleAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        rippleBackground.stopRippleAnimation();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode:
                // Only the first result, the storage permission, is checked. If it is denied, no
                // loading thread starts and the splash stays open.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new LoadingThread().start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        rippleBackground.startRippleAnimation();
    }

    // Chờ một lúc, tải danh sách bài hát rồi chuyển sang màn hình chính
    class LoadingThread extends Thread {

        private LoadingThread() {
        }

        @Override
        public void run() {
            try {
                // Any exception from the wait or the query is caught, so the home screen still
                // opens and librarySize keeps its previous value.
                sleep(splashDelay * 100);
                PlayerState.songList = new SongLibrary().querySongs(getApplicationContext());
                // SongChoiceActivity compares songList against the startup library size.
                PlayerState.librarySize = PlayerState.songList.size();
            } catch (Exception e) {
            }
            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(i);
            // Finishing keeps the splash off the back stack.
            finish();
        }
    }
}
