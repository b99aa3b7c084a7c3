/*
 * Sends the broadcasts that notification buttons, media keys and phone calls produce, while a
 * MusicService runs and a PlayerActivity exists. It then checks the shared PlayerState and the
 * service's media player. The six test songs are listed by title, so index 0 is Bohemian Rhapsody
 * and index 5 is Yesterday. Skipping wraps around at both ends.
 */
package com.ixvorio.bestmusicplayer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import unnamed.PlayerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {
    @Before
    public void setUp() throws Exception {
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
        // The service is started with its start action before the player screen is built, so
        // MusicService.mediaPlayer exists for every test.
        AppHost.runningService("comr.demo.tenten.audio.player.start");
        Robolectric.buildActivity(PlayerActivity.class).setup();
    }

    private static void send(Intent intent) {
        // The main looper is idled after each send, so the receiver has run before the caller
        // asserts anything.
        AppHost.app().sendBroadcast(intent);
        AppHost.idle();
    }

    private static void key(int action, int keyCode) {
        // Media keys arrive as ACTION_MEDIA_BUTTON with the KeyEvent in EXTRA_KEY_EVENT, as the
        // platform delivers them.
        send(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode)));
    }

    @Test
    public void notificationActionsDrivePlaybackStopTheServiceAndOpenThePlayer() {
        send(new Intent("comr.demo.tenten.previous"));
        // "Previous" from index 0 wraps to the last index, which is 5, and that song is Yesterday.
        assertEquals(5, PlayerState.selectedIndex);
        assertEquals("Yesterday", PlayerState.currentSongTitle);
        send(new Intent("comr.demo.tenten.next"));
        // "Next" from index 5 wraps back to index 0.
        assertEquals(0, PlayerState.selectedIndex);
        send(new Intent("comr.demo.tenten.pause"));
        assertFalse(MusicService.mediaPlayer.isPlaying());
        send(new Intent("comr.demo.tenten.play"));
        assertTrue(MusicService.mediaPlayer.isPlaying());

        send(new Intent("comr.demo.tenten.open"));
        Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The player is opened with FLAG_ACTIVITY_NEW_TASK, which Android requires when a screen
        // is started from outside an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        send(new Intent("comr.demo.tenten.delete"));
        // The "delete" action stops MusicService itself.
        assertEquals(MusicService.class.getName(),
                shadowOf(AppHost.app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void mediaKeysToggleAndSkipOnKeyDownOnly() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK);
        // A headset-hook key-down pauses playback.
        assertTrue(PlayerState.isPaused);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK);
        // The matching key-up leaves the state unchanged, because only ACTION_DOWN toggles.
        assertTrue(PlayerState.isPaused);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(MusicService.mediaPlayer.isPlaying());

        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
        // "Next" moves from index 0 to index 1, and the key-up that follows leaves it at 1.
        assertEquals(1, PlayerState.selectedIndex);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(1, PlayerState.selectedIndex);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        // Two presses of "previous" go from 1 to 0, then wrap from 0 to 5.
        assertEquals(5, PlayerState.selectedIndex);
    }

    @Test
    public void aRingingCallPausesPlaybackAndIdleResumesIt() {
        // The phone-state permission is granted before the first broadcast, so the app can
        // register its call listener.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowTelephonyManager phone = shadowOf((TelephonyManager)
                AppHost.app().getSystemService(Context.TELEPHONY_SERVICE));
        PhoneStateListener listening = phone.getListener();
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // A second phone-state broadcast keeps the same listener instead of registering another.
        assertSame(listening, phone.getListener());

        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        AppHost.idle();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        AppHost.idle();
        // When the phone goes back to idle, the playback that the call paused resumes.
        assertTrue(MusicService.mediaPlayer.isPlaying());

        send(new Intent("comr.demo.tenten.pause"));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        AppHost.idle();
        // Playback that the user had paused before the call stays paused after the call ends.
        assertFalse(MusicService.mediaPlayer.isPlaying());
    }
}
