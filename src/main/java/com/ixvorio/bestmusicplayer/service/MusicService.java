/*
 * Plays songs from PlayerState.songList in a foreground service that shows an ongoing notification
 * whose buttons broadcast to NotificationBroadcast. onStartCommand loads songs when the shared
 * list is empty, registers media-button and remote-control handling when remoteControlEnabled is
 * set, and acts on the start, previous, play, next or delete action. It then installs two handlers
 * in PlayerState: mainHandler replays the selected index after a song change, and updateHandler
 * applies a play or pause request. All playback goes through one static MediaPlayer created in
 * onCreate and stopped and cleared in onDestroy. onCompletion chains on to repeat, shuffle or the
 * next song.
 */
package com.ixvorio.bestmusicplayer.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.activity.HomeActivity;
import com.ixvorio.bestmusicplayer.activity.ListSongActivity;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;
import com.ixvorio.bestmusicplayer.broadcast.NotificationBroadcast;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.Song;
import unnamed.PlayerState;
import unnamed.SongLibrary;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener {

	public static final String playerClassName = PlayerActivity.class.getSimpleName();
	/**
	 * Public and static, so other classes can reach the player directly. It is set in onCreate and
	 * nulled in onDestroy, so any user must check for null.
	 */
	public static MediaPlayer mediaPlayer;
	/**
	 * The same id is passed to every startForeground call, so each showNotification replaces the
	 * single notification instead of adding another.
	 */
	int notificationId = 1111;
	/**
	 * Refers to the same list object as PlayerState.songList once it has been read. playSong takes
	 * its data source from here by currentIndex.
	 */
	private ArrayList<Song> playlist;
	private int currentIndex;
	private AudioManager audioManager;
	private ComponentName mediaButtonReceiver;

	private RemoteControlClient remoteControlClient;
	/**
	 * Gates every use of the expanded view in showNotification. The big view is attached only when
	 * this is true and the device runs Jelly Bean or later.
	 */
	private static boolean bigViewEnabled = false;
	/**
	 * Set in onCreate from SongLibrary.supportsIcs. It gates remote-control registration and each
	 * playback-state update on remoteControlClient.
	 */
	private static boolean remoteControlEnabled = false;

	@SuppressLint("NewApi")
	private void updateMetadata(Song song) {
		// remoteControlClient stays null until registerRemoteControl creates it, so until then
		// both the metadata update and the focus request below are skipped.
		if (remoteControlClient == null)
			return;
		// Passing true to editMetadata starts from empty metadata, so nothing from the previous
		// song carries over. apply commits artist and title together.
		RemoteControlClient.MetadataEditor metadataEditor = remoteControlClient.editMetadata(true);
		// Update the remote controls
		metadataEditor
				.putString(
						MediaMetadataRetriever.METADATA_KEY_ARTIST,
						song.getArtist())
				.putString(
						MediaMetadataRetriever.METADATA_KEY_TITLE,
						song.getTitle()).apply();
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
	}

	final private Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(mediaPlayer!=null){
				// Integer arithmetic with the multiply done first: at 30000 ms into a 120000 ms
				// song, 30000 * 100 / 120000 gives 25.
				int progression = mediaPlayer.getCurrentPosition() * 100
					/ mediaPlayer.getDuration();

			// Sent as message what 0, with obj holding position, duration and percent in that
			// order.
			Integer[] progressData = new Integer[] {
					mediaPlayer.getCurrentPosition(),
					mediaPlayer.getDuration(), progression, };
			// Any exception from sending, for example while notifyHandler is still null, is
			// swallowed and that progress update is dropped.
			try {
				PlayerState.notifyHandler.sendMessage(PlayerState.notifyHandler
						.obtainMessage(0, progressData));
			} catch (Exception e) {
			}
			}
			
		}
	};

	/** Called when the service is being created. */
	@Override
	public void onCreate() {
		// Create the service
		super.onCreate();
		currentIndex = 0;
		Log.e(playerClassName, "onCreat Music Service");
		// Aliases the shared list. The start action and the song-change handler re-read it before
		// they play.
		playlist = PlayerState.songList;
		// Created once per service instance and reused for every song; playSong resets it before
		// each new data source.
		mediaPlayer = new MediaPlayer();
		// Get the audio manager
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		remoteControlEnabled = SongLibrary.supportsIcs();
		// Must run after the player is created, since it sets the wake mode, stream type and
		// listeners on that player.
		configurePlayer();
	}

	@SuppressWarnings("deprecation")
	private void registerRemoteControl() {
		// This receiver instance is made only to read its class name for the ComponentName.
		NotificationBroadcast receiver = new NotificationBroadcast();
		mediaButtonReceiver = new ComponentName(getApplicationContext(),
				receiver.getClassName());

		// Exceptions are swallowed, so playback goes on without remote controls if registration
		// fails part way.
		try {
			// Register the remote control client if it has not been created yet
			if (remoteControlClient == null) {
				// The media button might still need registering
				audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
				// Dispatch any media button clicks to our in-app receiver
				Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
				// Setting the component makes the broadcast explicit, so media-button clicks are
				// delivered to NotificationBroadcast.
				intent.setComponent(mediaButtonReceiver);
				PendingIntent mediaPendingIntent = PendingIntent
						.getBroadcast(this, 0, intent, 0);
				// Use the media button APIs (if available) to register ourselves
				// for media button events
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					remoteControlClient = new RemoteControlClient(
							mediaPendingIntent);
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					audioManager
							.registerRemoteControlClient(remoteControlClient);
				}
			}
			// Transport controls supported by the remote control client
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// Runs on every call, including when the client already existed, so the transport
				// flags are set again each time onStartCommand runs.
				remoteControlClient
						.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_STOP
								| RemoteControlClient.FLAG_KEY_MEDIA_PLAY
								| RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE
								| RemoteControlClient.FLAG_KEY_MEDIA_PAUSE
								| RemoteControlClient.FLAG_KEY_MEDIA_NEXT
								| RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS);
			}

		} catch (Exception e) {
		}

	}

	/**
	 * Reads title and artist at PlayerState.selectedIndex, so the shared list must be non-empty
	 * and the index in range. It builds both layouts, binds the same control intents to each, and
	 * calls startForeground, which keeps the service in the foreground while the notification is
	 * shown.
	 */
	public void showNotification() {
		Log.e(playerClassName, "" + PlayerState.songList.size());
		String songName = PlayerState.songList.get(PlayerState.selectedIndex)
				.getTitle();
		String artistName = PlayerState.songList.get(PlayerState.selectedIndex)
				.getArtist();
		RemoteViews simpleView;
		RemoteViews expandedView;

		simpleView = new RemoteViews(getApplicationContext().getPackageName(),
				R.layout.status_bar);
		expandedView = new RemoteViews(getApplicationContext().getPackageName(),
				R.layout.status_bar_expanded);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				getApplicationContext()).setSmallIcon(R.mipmap.ic_song)
				.setContentTitle(songName);
		// The builder supplies only the icon and title; the custom contentView assigned after
		// build replaces the default layout.
		Notification status = builder.build();

		bindControlIntents(simpleView);
		bindControlIntents(expandedView);

		status.contentView = simpleView;

		if (bigViewEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			status.bigContentView = expandedView;
		}
		// While paused the Play button is shown and Pause is hidden.
		if (PlayerState.isPaused) {
			status.contentView.setViewVisibility(R.id.btnPause, View.GONE);
			status.contentView.setViewVisibility(R.id.btnPlay, View.VISIBLE);
			if (bigViewEnabled) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					status.bigContentView
							.setViewVisibility(R.id.btnPause, View.GONE);
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					status.bigContentView.setViewVisibility(R.id.btnPlay,
							View.VISIBLE);
				}
			}
		} else {// Playing music
			status.contentView.setViewVisibility(R.id.btnPause, View.VISIBLE);
			status.contentView.setViewVisibility(R.id.btnPlay, View.GONE);
			if (bigViewEnabled) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					status.bigContentView.setViewVisibility(R.id.btnPause,
							View.VISIBLE);
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					status.bigContentView.setViewVisibility(R.id.btnPlay,
							View.GONE);
				}
			}
		}
		status.contentView.setTextViewText(R.id.textSongName, songName);
		status.contentView.setTextViewText(R.id.textAlbumName, artistName);
		if (bigViewEnabled) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				status.bigContentView.setTextViewText(R.id.textSongName,
						songName);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				status.bigContentView.setTextViewText(R.id.textAlbumName,
						artistName);
			}
		}

		// FLAG_ONGOING_EVENT stops the user from swiping the notification away. startForeground
		// with the fixed id then posts or updates it.
		status.flags |= Notification.FLAG_ONGOING_EVENT;
		startForeground(notificationId, status);
	}

	/**
	 * Sets currentIndex and, when remote control is enabled, reports metadata and the PLAYING
	 * state. It then resets the player and loads playlist at songIndex, which must be a valid
	 * index. It prepares synchronously, starts playback and stores the duration in
	 * PlayerState.songDuration. On IOException the stack trace is printed and playback does not
	 * start.
	 */
	public void playSong(int songIndex) {
		// Play song
		currentIndex = songIndex;
		if(remoteControlEnabled){
			// Metadata is read from PlayerState.songList while the data source comes from
			// playlist. Both refer to the same list once the start action or the song-change
			// handler has run.
			updateMetadata(PlayerState.songList.get(currentIndex));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
		}

		// reset returns the player to the idle state, which setDataSource requires, even if a song
		// is still playing.
		mediaPlayer.reset();
		// Get the song
		Song playSong = playlist.get(currentIndex);
		try {
			// With playFromAssets set, the path is opened as an APK asset. Otherwise it is passed on as
			// a file path or URI.
			if (PlayerState.playFromAssets) {
				AssetFileDescriptor afd = getApplicationContext().getAssets()
						.openFd(playSong.getPath());
				mediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				// The player no longer needs the descriptor once setDataSource has returned, so it
				// is closed right away.
				afd.close();
			} else {
				mediaPlayer.setDataSource(playSong.getPath());
			}
			
			// prepare blocks until the player is ready, so start can follow directly on the same
			// thread.
			mediaPlayer.prepare();
			mediaPlayer.start();
			PlayerState.songDuration = mediaPlayer.getDuration();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wires the six notification views to broadcast PendingIntents whose actions
	 * NotificationBroadcast handles. Every PendingIntent uses request code 0 with
	 * FLAG_UPDATE_CURRENT. They stay distinct because each intent carries a different action.
	 */
	public void bindControlIntents(RemoteViews contentView) {
		Intent previousIntent = new Intent("comr.demo.tenten.previous");
		Intent deleteIntent = new Intent("comr.demo.tenten.delete");
		Intent pauseIntent = new Intent("comr.demo.tenten.pause");
		Intent nextIntent = new Intent("comr.demo.tenten.next");
		Intent playIntent = new Intent("comr.demo.tenten.play");
		Intent openIntent = new Intent("comr.demo.tenten.open");

		PendingIntent openMainPlayer = PendingIntent.getBroadcast(
				getApplicationContext(), 0, openIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntentPrevious = PendingIntent.getBroadcast(
				getApplicationContext(), 0, previousIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(
				getApplicationContext(), 0, deleteIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntentPause = PendingIntent.getBroadcast(
				getApplicationContext(), 0, pauseIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntentNext = PendingIntent.getBroadcast(
				getApplicationContext(), 0, nextIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(
				getApplicationContext(), 0, playIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// A tap on the statusbar view sends the open action, which NotificationBroadcast turns
		// into starting PlayerActivity.
		contentView.setOnClickPendingIntent(R.id.statusbar, openMainPlayer);
		contentView.setOnClickPendingIntent(R.id.btnPrevious,
				pendingIntentPrevious);
		contentView.setOnClickPendingIntent(R.id.btnDelete, pendingIntentDelete);
		contentView.setOnClickPendingIntent(R.id.btnPause, pendingIntentPause);
		contentView.setOnClickPendingIntent(R.id.btnNext, pendingIntentNext);
		contentView.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlay);
	}

	/** Configure the player. */
	private void configurePlayer() {
		// Configure the music player
		mediaPlayer.setWakeMode(getApplicationContext(),
				PowerManager.PARTIAL_WAKE_LOCK);
		// The wake mode set just above holds a partial wake lock during playback, so the CPU keeps
		// running with the screen off. STREAM_MUSIC ties output to the media volume.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// Configure listeners
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnErrorListener(this);
	}

	/** Called when the service is bound to an Activity. */
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound. Control goes through
		// start intents and the PlayerState handlers.
		return null;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// With repeat the current index replays, with shuffle a random song plays, and otherwise
		// playback advances to the next song.
		if (PlayerState.isRepeat)
		{
			Log.e(playerClassName, "onCompletion _ Constants.REPEAT");
			// Repeat replays PlayerState.selectedIndex, so it relies on that index still matching
			// the song that just ended.
			player.reset();
			playSong(PlayerState.selectedIndex);
		} else if (PlayerState.isShuffle) {
			Log.e(playerClassName, "onCompletion _ Constants.SHUFLE");
			SongLibrary.playRandomSong();
		} else {
			Log.e(playerClassName, "onCompletion _ nextControl");
			SongLibrary.playNext(getApplicationContext());

		}

	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		// Handle playback errors
		player.reset(); // Reset the player
		// Returning false tells MediaPlayer the error was not handled, so onCompletion is called
		// next and moves on to repeat, shuffle or the next song.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		// Start playback
		player.start();
	}

	/** Called by startService to start the service. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// An instance is needed only for querySongs; the other SongLibrary calls here are static.
		SongLibrary library = new SongLibrary();

		try {
			// Songs are queried only when the shared list is empty, so an existing list is kept as
			// it is.
			if (PlayerState.songList.size() <= 0)
				PlayerState.songList = library.querySongs(getApplicationContext());
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (remoteControlEnabled){
			registerRemoteControl();
		}

		// The intent is null when the system restarts this START_STICKY service. In that case only
		// the library load, registration and handler setup run.
		if (intent != null) {
			if (intent.getAction().equals(
					"comr.demo.tenten.audio.player.start")) {
				Log.i(playerClassName, "Received Start Foreground Intent ");
				// Re-read, as the song-change handler does, since the query above may have put a
				// new list into PlayerState.
				playlist = PlayerState.songList;
				// The notification is posted before playSong, so the service is in the foreground
				// before loading starts. Both calls read selectedIndex.
				showNotification();

				playSong(PlayerState.selectedIndex);
			} else if (intent.getAction().equals(
					"comr.demo.tenten.audioplayer.previous")) {
				Log.i(playerClassName, "Clicked Previous");
				SongLibrary.playPrevious(getApplicationContext());
			} else if (intent.getAction().equals("comr.demo.tenten.audioplayer.play")) {
				Log.i(playerClassName, "Clicked Play");
				// The play action starts the player directly; it does not touch
				// PlayerState.isPaused or the notification the way updateHandler does.
				mediaPlayer.start();
			} else if (intent.getAction().equals("comr.demo.tenten.audioplayer.next")) {
				Log.i(playerClassName, "Clicked Next");
				SongLibrary.playNext(getApplicationContext());
			} else if (intent.getAction().equals(
					"comr.demo.tenten.audioplayer.delete")) {
				Log.i(playerClassName, "Received Stop Foreground Intent");
				// stopForeground(true) removes the notification before stopSelf ends the service,
				// which then runs onDestroy.
				stopForeground(true);
				stopSelf();
			}
		}

		// Recreated on every onStartCommand. Because onStartCommand runs on the main thread, the
		// handler binds to the main Looper and its callbacks run there.
		PlayerState.mainHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				Log.e(playerClassName, "SONG_CHANGE_HANDLE");

				// Re-reads the shared list first, so playSong sees a list that may have been
				// replaced since the service started.
				playlist = PlayerState.songList;
				showNotification();
				try {
					playSong(PlayerState.selectedIndex);
					Log.e(playerClassName, "Playing song in Handler");
					Log.e(playerClassName, PlayerState.selectedIndex
							+ "vi tri bai hat dc phat");
					Log.e(playerClassName, PlayerState.songList.size()
							+ "co SONG_L\u00cdST");

					// These static PlayerActivity updates run inside the try, so a failure there
					// is printed after playback has already started.
					PlayerActivity.updateSongInfo();
					PlayerActivity.updateButtonState();
				} catch (Exception e) {
					e.printStackTrace();
				}

				return false;
			}
		});

		// Expects msg.obj to be a String matching the play or pause resource text, compared
		// ignoring case. Any other text only refreshes the notification and the mini players.
		PlayerState.updateHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {

				String pressedButton = (String) msg.obj;

				if (mediaPlayer != null) {
					if (pressedButton.equalsIgnoreCase(getResources()
							.getString(R.string.play))) {

						// isPaused is set before updateButtonState, so the buttons reflect the new
						// state.
						PlayerState.isPaused = false;
						if (remoteControlEnabled) {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
								remoteControlClient
										.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
						}
						PlayerActivity.updateButtonState();
						mediaPlayer.start();
					} else if (pressedButton.equalsIgnoreCase(getResources()
							.getString(R.string.pause))) {

						PlayerState.isPaused = true;
						if (remoteControlEnabled) {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
								remoteControlClient
										.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
						}
						PlayerActivity.updateButtonState();
						mediaPlayer.pause();
					}

					// Rebuilt after both play and pause, so the notification's Play and Pause
					// buttons swap to match isPaused.
					showNotification();					
					try {
						PlayerActivity.updateButtonState();
						// Fresh activity instances are created only to call updateMiniPlayer, and
						// any exception they raise is swallowed.
						new ListSongActivity().updateMiniPlayer();
						new HomeActivity().updateMiniPlayer();
					} catch (Exception e) {
					}
					Log.d("TAG", "TAG Pressed: " + pressedButton);

				}

				return false;

			}
		});

		// START_STICKY asks the system to recreate the service after it is killed and to call
		// onStartCommand again with a null intent.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Nulling the static player makes the progress handler and updateHandler, which both check
		// for null, skip their work after the service is gone.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		
		
	}
}
