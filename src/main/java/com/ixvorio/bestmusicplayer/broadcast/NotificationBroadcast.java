/*
 * Turns two kinds of broadcast into player commands: hardware media-button key events, and the
 * notification button actions that MusicService.bindControlIntents attaches. Media-button intents
 * are handled on key down only and return early. The notification actions map to play, pause,
 * next, previous, stopping MusicService, or opening PlayerActivity.
 */
package com.ixvorio.bestmusicplayer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.service.MusicService;

import unnamed.PlayerState;
import unnamed.SongLibrary;

public class NotificationBroadcast extends BroadcastReceiver {

    /**
     * MusicService.registerRemoteControl calls this on a fresh instance to build the ComponentName
     * that media-button intents are addressed to.
     */
    public String getClassName() {
        return getClass().getName();
    }

    public static final String playerClassName = PlayerActivity.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("android.intent.action.MEDIA_BUTTON")) {
            KeyEvent event = (KeyEvent)intent.getExtras().get("android.intent.extra.KEY_EVENT");

            // Handle hardware media buttons
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        // The headset hook and play/pause keys share one toggle decided by
                        // PlayerState.isPaused: while playing it sends pause, and while paused it
                        // sends play.
                        if(!PlayerState.isPaused) {
                            SongLibrary.sendPauseAction(context);
                        } else{
                            SongLibrary.sendPlayAction(context);
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        Log.e("TAG", "TAG: KEYCODE_MEDIA_PREVIOUS");
                        SongLibrary.playPrevious(context);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        Log.e("TAG", "TAG: KEYCODE_MEDIA_NEXT");
                        SongLibrary.playNext(context);
                        break;
                    default:
                        break;
                }
            }

            return;
        }

        // The code below handles the notification buttons
        if (intent.getAction().equals("comr.demo.tenten.play")) {
            SongLibrary.sendPlayAction(context);

        } else if (intent.getAction().equals("comr.demo.tenten.pause")) {
            SongLibrary.sendPauseAction(context);

        } else if (intent.getAction().equals("comr.demo.tenten.next")) {
            SongLibrary.playNext(context);

        } else if (intent.getAction().equals("comr.demo.tenten.delete")) {
            // Stopping the service runs MusicService.onDestroy, which stops the shared MediaPlayer
            // and sets it to null.
            context.stopService(new Intent(context, MusicService.class));

        } else if (intent.getAction().equals("comr.demo.tenten.previous")) {
            SongLibrary.playPrevious(context);
        } else if (intent.getAction().equals("comr.demo.tenten.open")) {
            Intent i = new Intent(context, PlayerActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required here because the receiver's context is not an
            // Activity, and starting an activity from such a context needs a new task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
