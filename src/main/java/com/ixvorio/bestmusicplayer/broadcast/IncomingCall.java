/*
 * Registers one call-state listener with the TelephonyManager on the first broadcast that arrives
 * and keeps it in a static field, so later broadcasts reuse it. While MusicService is running and
 * playback is not paused, a ringing call makes the listener call SongLibrary.sendPauseAction and
 * set pausedByCall. When the phone returns to idle, it calls sendPlayAction only if it did that
 * pausing.
 */
package com.ixvorio.bestmusicplayer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixvorio.bestmusicplayer.service.MusicService;

import unnamed.PlayerState;
import unnamed.SongLibrary;

public class IncomingCall extends BroadcastReceiver{
	Context context;
	/**
	 * Static, so the null check in onReceive sees a listener registered by any earlier instance of
	 * this receiver. It stays null until a registration succeeds.
	 */
	static PhoneCallListener callListener;

	public IncomingCall() {
	}

	public IncomingCall(Context context) {
		this.context = context;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			TelephonyManager telephony = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// One listener is registered on the first broadcast; it then hears every later
			// call state itself and keeps its pausedByCall flag across them.
			if (callListener == null) {
				PhoneCallListener newListener = new PhoneCallListener(context);
				telephony.listen(newListener, PhoneStateListener.LISTEN_CALL_STATE);
				// Assigned only after listen returns, so if registration throws, the field stays
				// null and the next broadcast tries again.
				callListener = newListener;
			}

		} catch (Exception e) {
			Log.e("Phone Receive Error", " " + e);
		}

	}

	// Pauses playback while the phone rings and resumes it once the call is over
	class PhoneCallListener extends PhoneStateListener {	
		Context context;
		boolean pausedByCall = false;
		public PhoneCallListener(Context context) {			
			this.context = context;
		}

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				if(pausedByCall) {
					SongLibrary.sendPlayAction(context);
					pausedByCall = false;
				}
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				if (SongLibrary.isServiceRunning(MusicService.class.getName(), context)){
						// A call that rings while playback is already paused leaves pausedByCall
						// false, so the end of that call does not start playback.
						if(!PlayerState.isPaused) {
							SongLibrary.sendPauseAction(context);
							pausedByCall = true;
						}
				}				
				break;
			default:
				break;
			}

		}
	}
}
