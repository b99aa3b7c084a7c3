/*
 * Robolectric tests of the player screen, shown over a service that setUp starts with the six-song
 * library and Bohemian Rhapsody as the current title. Each test calls open to build the screen,
 * and the text and icon helpers read it. The tests follow clicks, key events and seek-bar drags
 * through to the static player, PlayerState and the audio manager. They also advance fake time to
 * check the progress display, and to check that it stops once the screen is destroyed.
 */
package com.ixvorio.bestmusicplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.PlayListActivity;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.PlayerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Set by open, so text and icon read whichever screen was opened last.
     */
    private PlayerActivity player;
    private MusicService service;

    @Before
    public void setUp() throws Exception {
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
        // Set before the service starts, so the screen's first title comes from here.
        PlayerState.currentSongTitle = "Bohemian Rhapsody";
        service = AppHost.runningService("comr.demo.tenten.audio.player.start");
    }

    private PlayerActivity open() {
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        return player;
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private String icon(int id) {
        // The resource name of the button's current image, such as "repeat_off".
        return AppHost.drawableName(((ImageButton) player.findViewById(id)).getDrawable());
    }

    @Test
    public void showsTheSongAndItsProgressAndDrivesPlayback() {
        open();
        assertEquals("Bohemian Rhapsody", text(R.id.txtTenBaiHat));
        // 215,700 ms is 215 whole seconds, shown as 3:35; the fraction of a second is dropped.
        assertEquals("3:35", text(R.id.txtTongThoiGian));
        assertEquals(View.VISIBLE, player.findViewById(R.id.imgHinh).getVisibility());
        // The AdView used in these tests fails every load, and the banner area is expected to be
        // hidden.
        assertEquals(View.GONE, player.findViewById(R.id.activity_main_banner_ads).getVisibility());

        // After 3,500 ms of fake time the clock reads 0:03. The bar is at 1, because 3.5 of 215.7
        // seconds is about 1.6 percent, kept as a whole number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("0:03", text(R.id.txthienTai));
        assertEquals(1, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress());

        player.findViewById(R.id.btnPause).performClick();
        AppHost.idle();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.btnPlay).getVisibility());
        player.findViewById(R.id.btnPlay).performClick();
        AppHost.idle();
        assertTrue(MusicService.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.btnPause).getVisibility());

        // Back from index 0 wraps to the last song, Yesterday. Two forwards then go 5 to 0 to 1,
        // which is Hello.
        player.findViewById(R.id.btnBackward).performClick();
        AppHost.idle();
        assertEquals("Yesterday", text(R.id.txtTenBaiHat));
        player.findViewById(R.id.btnForward).performClick();
        player.findViewById(R.id.btnForward).performClick();
        AppHost.idle();
        assertEquals("Hello", text(R.id.txtTenBaiHat));

        player.findViewById(R.id.imgList).performClick();
        assertEquals(PlayListActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        player.findViewById(R.id.imgBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void repeatAndShuffleToggleExclusivelyWithTheirIcons() {
        open();
        assertEquals("repeat_off", icon(R.id.btnRepeat));
        player.findViewById(R.id.btnRepeat).performClick();
        assertTrue(PlayerState.isRepeat);
        assertEquals("repeat", icon(R.id.btnRepeat));
        assertEquals("shuffle_off", icon(R.id.btnShuffle));

        player.findViewById(R.id.btnShuffle).performClick();
        assertTrue(PlayerState.isShuffle);
        assertFalse(PlayerState.isRepeat);
        assertEquals("repeat_off", icon(R.id.btnRepeat));
        assertEquals("shuffle", icon(R.id.btnShuffle));

        player.findViewById(R.id.btnRepeat).performClick();
        assertFalse(PlayerState.isShuffle);
        assertEquals("repeat", icon(R.id.btnRepeat));
        assertEquals("shuffle_off", icon(R.id.btnShuffle));

        // Setting the flag directly and refreshing shows both icons on: the icons follow the
        // flags, and only the clicks keep the two modes exclusive.
        PlayerState.isShuffle = true;
        PlayerActivity.updateButtonState();
        assertEquals("repeat", icon(R.id.btnRepeat));
        assertEquals("shuffle", icon(R.id.btnShuffle));

        player.findViewById(R.id.btnShuffle).performClick();
        player.findViewById(R.id.btnRepeat).performClick();
        // Starting with both on, the shuffle click and then the repeat click leave both icons off.
        assertEquals("repeat_off", icon(R.id.btnRepeat));
        assertEquals("shuffle_off", icon(R.id.btnShuffle));
    }

    @Test
    public void draggingTheProgressBarSeeksAndAfterTheServiceStoppedDoesNothing() {
        open();
        SeekBar bar = (SeekBar) player.findViewById(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(50);
        listener.onStopTrackingTouch(bar);
        AppHost.idle();
        // Progress 50 seeks to 107,000 ms, half of 215 whole seconds with the fraction dropped;
        // RulesTest checks the same figure.
        assertEquals(107_000, MusicService.mediaPlayer.getCurrentPosition());

        // After onDestroy the static player is null. Dragging must then neither throw nor move the
        // bar back, so the bar keeps 20.
        service.onDestroy();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(20);
        listener.onStopTrackingTouch(bar);
        AppHost.idle();
        assertEquals(20, bar.getProgress());
    }

    @Test
    public void aClosedPlayerStopsUpdatingItsProgress() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        player = controller.get();
        // Once the screen is destroyed, 3,500 ms of fake time must leave the current-time text as
        // it was.
        controller.pause().stop().destroy();
        String shown = text(R.id.txthienTai);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(shown, text(R.id.txthienTai));
    }

    @Test
    public void volumeKeysStepTheVolumeAndStopAtTheBounds() {
        AudioManager audio = (AudioManager) AppHost.app().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting one step below the maximum makes a single up press reach it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
        open();
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);

        assertTrue(player.dispatchKeyEvent(up));
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The volume bar mirrors the stream volume after a key press.
        assertEquals(max, ((SeekBar) player.findViewById(R.id.seekBarAmthanh)).getProgress());
        player.dispatchKeyEvent(up);
        // An up press at the maximum only shows a toast; a down press at zero does the same with
        // "Mute!".
        assertEquals("Max Volume!", ShadowToast.getTextOfLatestToast());
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        for (int i = 0; i < max; i++) {
            player.dispatchKeyEvent(down);
        }
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        player.dispatchKeyEvent(down);
        assertEquals("Mute!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        ((SeekBar) player.findViewById(R.id.seekBarAmthanh)).setProgress(2);
        player.dispatchKeyEvent(up);
        // After the volume bar is moved to 2, one up press gives a stream volume of 3.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
