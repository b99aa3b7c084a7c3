package com.ixvorio.bestmusicplayer.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.broadcast.NotificationBroadcast;
import com.ixvorio.bestmusicplayer.service.MusicService;

import unnamed.PlayerState;
import unnamed.SlideTransitionActivity;
import unnamed.SongLibrary;
import unnamed.TimeUtils;

/**
 * Màn hình chính của trình phát nhạc, cho phép phát, tạm dừng, điều khiển âm lượng,
 * thay đổi bài hát và hiển thị thông tin bài hát.
 */
public class PlayerActivity extends SlideTransitionActivity {
    public static final String TAG = PlayerActivity.class.getSimpleName(); // Tag để logging

    private ImageButton listButton;         // Nút mở danh sách phát
    /**
     * Views are kept in static fields so the static update methods can reach them. They point at
     * the views of the most recently created PlayerActivity. Calling the static methods before any
     * onCreate throws a NullPointerException.
     */
    public static ImageView albumArtView;   // ImageView cho ảnh bìa album
    static ImageButton backButton;          // Nút quay lại
    static ImageButton repeatButton;        // Nút lặp lại
    static ImageButton forwardButton;       // Nút chuyển sang bài tiếp theo
    static ImageButton backwardButton;      // Nút quay lại bài trước
    static ImageButton shuffleButton;       // Nút phát ngẫu nhiên
    static ImageButton playButton;          // Nút phát nhạc
    static ImageButton pauseButton;         // Nút tạm dừng nhạc
    static TextView currentTimeText;        // TextView hiển thị thời gian hiện tại của bài hát
    static TextView totalTimeText;          // TextView hiển thị tổng thời gian bài hát
    static TextView songTitleText;          // TextView hiển thị tên bài hát
    static SeekBar progressSeekBar;         // SeekBar thể hiện tiến độ phát bài hát
    static SeekBar volumeSeekBar;           // SeekBar điều chỉnh âm lượng
    private AudioManager audioManager = null;   // Quản lý âm lượng
    private SongLibrary musicManager;           // Quản lý thư viện nhạc
    private int currentVolume;                  // Âm lượng hiện tại
    public static AdView adView;                // Quảng cáo được hiển thị
    /**
     * The handler is static and is replaced on every startProgressUpdates call.
     */
    private static Handler progressHandler = null; // Handler cho cập nhật tiến độ
    private static AdRequest adRequest;    // Yêu cầu quảng cáo
    private TimeUtils timeUtils;                // Tiện ích xử lý thời gian
    private NotificationBroadcast notificationReceiver; // Nhận thông báo

    /**
     * Cập nhật thông tin bài hát đang phát, bao gồm tên và thời gian.
     */
    public static void updateSongInfo() {
        Log.e(TAG, "" + PlayerState.selectedIndex);
        songTitleText.setText(PlayerState.currentSongTitle);
        totalTimeText.setText(TimeUtils.formatTime(PlayerState.songDuration));
        Log.e(TAG, TimeUtils.formatTime(PlayerState.songDuration));
    }

    /**
     * Cập nhật trạng thái của các nút phát/tạm dừng, lặp lại, phát ngẫu nhiên.
     */
    public static void updateButtonState() {
        Log.e(TAG, "changeButton");
        if (PlayerState.isPaused) {
            pauseButton.setVisibility(View.INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        }
        // The four branches cover every combination of the shuffle and repeat flags.
        if (PlayerState.isShuffle && !PlayerState.isRepeat) {
            shuffleButton.setImageResource(R.drawable.shuffle);
            repeatButton.setImageResource(R.drawable.repeat_off);
        } else if (PlayerState.isRepeat && !PlayerState.isShuffle) {
            shuffleButton.setImageResource(R.drawable.shuffle_off);
            repeatButton.setImageResource(R.drawable.repeat);
        } else if (PlayerState.isRepeat && PlayerState.isShuffle) {
            repeatButton.setImageResource(R.drawable.repeat);
            shuffleButton.setImageResource(R.drawable.shuffle);
        } else {
            repeatButton.setImageResource(R.drawable.repeat_off);
            shuffleButton.setImageResource(R.drawable.shuffle_off);
        }
    }

    /**
     * Khởi tạo các view và thiết lập giao diện.
     */
    private void initViews() {
        listButton = (ImageButton) findViewById(R.id.imgList);
        albumArtView = (ImageView) findViewById(R.id.imgHinh);
        adView = (AdView) findViewById(R.id.activity_main_banner_ads);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_main_player);

        // Tạo drawable bo tròn từ ảnh bìa
        // The image is scaled to 300 dp tall, with the width following the image's aspect ratio.
        RoundedBitmapDrawable roundedArt = RoundedBitmapDrawableFactory.create(getResources(), scaleBitmap(bitmap, 300));
        roundedArt.setCircular(true);
        albumArtView.setImageDrawable(roundedArt);

        // Khởi tạo các thành phần giao diện khác
        musicManager = new SongLibrary();
        backButton = (ImageButton) findViewById(R.id.imgBack);
        repeatButton = (ImageButton) findViewById(R.id.btnRepeat);
        forwardButton = (ImageButton) findViewById(R.id.btnForward);
        backwardButton = (ImageButton) findViewById(R.id.btnBackward);
        shuffleButton = (ImageButton) findViewById(R.id.btnShuffle);
        playButton = (ImageButton) findViewById(R.id.btnPlay);
        pauseButton = (ImageButton) findViewById(R.id.btnPause);
        songTitleText = (TextView) findViewById(R.id.txtTenBaiHat);
        totalTimeText = (TextView) findViewById(R.id.txtTongThoiGian);
        currentTimeText = (TextView) findViewById(R.id.txthienTai);
        volumeSeekBar = (SeekBar) findViewById(R.id.seekBarAmthanh);
        progressSeekBar = (SeekBar) findViewById(R.id.seekBar);

        // Khởi tạo âm lượng
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The bar's range is 0 to the stream maximum, so progress equals the volume index
        // directly.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        timeUtils = new TimeUtils();

        // currentVolume mirrors the bar. The volume-key handler steps it by one within 0 to max.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(currentVolume);
        notificationReceiver = new NotificationBroadcast();
        // Polling starts before listeners are set. The runnable checks mediaPlayer for null, so it
        // is safe before playback begins.
        startProgressUpdates();
        if (PlayerState.isPaused) {
            pauseButton.setVisibility(View.INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Co giãn ảnh bìa theo chiều cao cho trước, giữ nguyên tỷ lệ.
     *
     * @param bitmap   ảnh bìa gốc.
     * @param maxHeight chiều cao mong muốn (dp).
     * @return ảnh bìa đã được co giãn.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxHeight) {
        // Apply scaling logic to keep aspect ratio
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // For example, density 2.0 and maxHeight 300 give 600 px.
        int newHeight = (int) (dm.density * maxHeight);
        // The width is multiplied before dividing, to keep precision. For example, a 400x200 image
        // at 600 px tall becomes 400 * 600 / 200 = 1200 px wide.
        int newWidth = (int) ((double) (bitmap.getWidth() * newHeight) / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Xử lý nhấn nút trên thiết bị để điều chỉnh âm lượng.
     *
     * @param keyEvent sự kiện bàn phím
     * @return true nếu đã xử lý, ngược lại kết quả của lớp cha
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // handled starts true, so volume keys are consumed on both down and up. The system volume
        // panel does not appear.
        boolean handled = true;
        int keyCode = keyEvent.getKeyCode();
        int action = keyEvent.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    if (currentVolume < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                        currentVolume = currentVolume + 1;
                        // Setting progress fires the bar's onProgressChanged, which applies the
                        // new value to the music stream.
                        volumeSeekBar.setProgress(currentVolume);
                    } else {
                        Toast.makeText(getApplicationContext(), "Max Volume!",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    if (currentVolume > 0) {
                        currentVolume = currentVolume - 1;
                        volumeSeekBar.setProgress(currentVolume);
                    } else {
                        Toast.makeText(getApplicationContext(), "Mute!",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                // Every key other than volume up and down goes through the normal dispatch.
                handled = super.dispatchKeyEvent(keyEvent);
                break;
        }
        return handled;
    }

    /**
     * Tải quảng cáo vào AdView.
     */
    protected void loadAd() {
        adRequest = new AdRequest.Builder().build();
        // The album art is hidden while the ad is shown. The failure listener below restores it.
        albumArtView.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Handle ad loading errors
                albumArtView.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Thiết lập sự kiện lắng nghe cho các thành phần giao diện.
     */
    public void setupListeners() {
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playlistIntent = new Intent(getApplicationContext(), PlayListActivity.class);
                startActivity(playlistIntent);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.sendPlayAction(getApplicationContext());
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.sendPauseAction(getApplicationContext());
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "btnNextLítener");
                SongLibrary.playNext(getApplicationContext());
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.playPrevious(getApplicationContext());
            }
        });
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerState.isRepeat) {
                    PlayerState.isRepeat = false;
                } else if (!PlayerState.isRepeat) {
                    PlayerState.isRepeat = true;
                    if (PlayerState.isShuffle) {
                        PlayerState.isShuffle = false;
                    }
                }
                updateButtonState();
            }
        });

        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerState.isShuffle) {
                    PlayerState.isShuffle = false;
                } else {
                    PlayerState.isShuffle = true;
                    PlayerState.isRepeat = false;
                }
                updateButtonState();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops while the thumb is dragged, so the runnable does not overwrite the
                // user's position.
                progressHandler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progressHandler.removeCallbacks(progressRunnable);
                // The bar holds a percentage (0 to 100, as written by progressRunnable). It is
                // converted back to milliseconds using the track duration. There is nothing to
                // seek while the service has no player.
                if (MusicService.mediaPlayer != null) {
                    int duration = MusicService.mediaPlayer.getDuration();
                    int seekPosition = TimeUtils.progressToDuration(seekBar.getProgress(), duration);
                    MusicService.mediaPlayer.seekTo(seekPosition);
                }
                // Callbacks were removed above, so restarting here leaves a single polling loop.
                startProgressUpdates();
            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Flags 0 changes the volume without showing the system volume UI. The volume
                // keys step on from the value set here.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                currentVolume = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The handler is created on the main thread, so messages run there and may touch views.
        // msg.obj must be an Integer array of current ms, total ms and progress.
        PlayerState.notifyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Integer[] times = (Integer[]) msg.obj;
                currentTimeText.setText(TimeUtils.formatTime(times[0]));
                totalTimeText.setText(TimeUtils.formatTime(times[1]));
                progressSeekBar.setProgress(times[2]);
            }
        };

        // msg.obj must be an Integer holding the volume index, within the bar's 0-to-max range.
        PlayerState.volumeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int volume = (Integer) msg.obj;
                volumeSeekBar.setProgress(volume);
            }
        };

    }

    // Cập nhật thời gian và tiến độ phát mỗi 100 ms
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (MusicService.mediaPlayer != null) {
                currentTimeText.setText(TimeUtils.formatTime(MusicService.mediaPlayer.getCurrentPosition()));
                // Progress is a percentage of the duration. For example, 30000 ms of 120000 ms
                // gives 30000 * 100 / 120000 = 25.
                progressSeekBar.setProgress(MusicService.mediaPlayer.getCurrentPosition() * 100 / MusicService.mediaPlayer.getDuration());
            }
            // The runnable reposts itself whether or not a player exists. Polling continues until
            // its callbacks are removed, while seeking and when the screen is destroyed.
            progressHandler.postDelayed(this, 100);
        }
    };

    public void startProgressUpdates() {
        progressHandler = new Handler();
        progressHandler.postDelayed(progressRunnable, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        setupListeners();
        // loadAd must follow initViews, because it uses adView and albumArtView.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed screen stops its progress polling.
        progressHandler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Song info is refreshed each time the screen becomes visible again.
        updateSongInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
