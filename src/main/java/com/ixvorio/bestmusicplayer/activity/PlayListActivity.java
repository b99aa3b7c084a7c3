package com.ixvorio.bestmusicplayer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.PlayerState;
import unnamed.Playlist;
import unnamed.PlayerStorage;
import unnamed.RecyclerItemClickListener;
import unnamed.RemovablePlaylistAdapter;
import unnamed.SlideTransitionActivity;
import unnamed.Song;
import unnamed.SongLibrary;

/**
 * Activity hiển thị danh sách phát.
 * Cho phép người dùng xem và tạo mới các danh sách phát.
 */
public class PlayListActivity extends SlideTransitionActivity {

    private ImageButton addPlaylistButton;              // Nút để thêm playlist mới
    private RemovablePlaylistAdapter playListAdapter;   // Adapter cho RecyclerView
    private LinearLayoutManager layoutManager;          // Quản lý layout RecyclerView
    private RecyclerView playListRecyclerView;          // Danh sách phát trong RecyclerView
    private RecyclerItemClickListener playListClickListener; // Listener for taps on a playlist
    private Dialog createDialog;                        // Dialog để tạo playlist mới
    private View emptyView;                             // View hiển thị khi không có playlist

    public static ArrayList<Playlist> playlists;        // Danh sách các playlist
    private LinearLayout miniPlayerLayout;              // Layout mini player
    static ImageButton playButton;                      // Nút phát nhạc
    static ImageButton pauseButton;                     // Nút tạm dừng nhạc
    static ImageButton backButton;                      // Nút quay lại
    static ImageButton backwardButton;                  // Nút quay lại bài hát trước đó
    static ImageButton forwardButton;                   // Nút chuyển sang bài hát tiếp theo
    static TextView songTitleText;                      // Hiển thị tiêu đề bài hát
    static TextView artistText;                         // Hiển thị tên ca sĩ
    private BottomSheetBehavior bottomSheetBehavior;    // Quản lý hành vi của BottomSheet
    private View bottomSheetView;                       // View của BottomSheet

    // Phương thức khởi tạo listeners cho các nút và các thành phần UI
    private void setupListeners() {
        addPlaylistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiển thị dialog để tạo playlist mới
                createDialog = new Dialog(PlayListActivity.this, R.style.FullHeightDialog);
                createDialog.setContentView(R.layout.dialog_playlist);
                Button btnAdd = (Button) createDialog.findViewById(R.id.btnCreate);
                // Declared final so the anonymous click listener below can read it.
                final EditText edtNamePlaylist = (EditText) createDialog.findViewById(R.id.edtNamePlaylist);
                Button btnCancel = (Button) createDialog.findViewById(R.id.btnQuit);

                // Sự kiện khi nhấn nút tạo playlist
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String playlistName = edtNamePlaylist.getText().toString();
                        Intent intent = new Intent(PlayListActivity.this,
                                SongChoiceActivity.class);
                        // SongChoiceActivity never returns the playlist name, so onActivityResult
                        // reads it back from here. It must be set before the chooser starts.
                        PlayerState.checkedSongsKey = playlistName;
                        // The key "tenlist" (lower-case l) must match what SongChoiceActivity
                        // reads in initViews.
                        intent.putExtra("tenlist", playlistName);
                        // onActivityResult checks the result code 100, not this request code.
                        // SongChoiceActivity sets 100 only when at least one song was ticked.
                        startActivityForResult(intent, 100);
                        createDialog.cancel();
                    }
                });

                // Sự kiện khi nhấn nút hủy
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createDialog.cancel();
                    }
                });
                createDialog.show();
            }
        });

        // Sự kiện khi nhấn vào mini player
        miniPlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mở PlayerActivity
                Intent miniplayerIntent = new Intent(getApplicationContext(),
                        PlayerActivity.class);
                startActivity(miniplayerIntent);
            }
        });

        bottomSheetBehavior.setPeekHeight(0);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.sendPlayAction(getApplicationContext());
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.sendPauseAction(getApplicationContext());
                pauseButton.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.VISIBLE);
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After skipping, the mini player text is refreshed. initViews then rebuilds the
                // list and adapter. It finds the same view objects again, so listeners set earlier
                // stay attached.
                SongLibrary.playNext(getApplicationContext());
                updateNowPlaying();
                initViews();
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.playPrevious(getApplicationContext());
                updateNowPlaying();
                initViews();
            }
        });
        // Sự kiện khi nhấn nút quay lại
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    // Khởi tạo các thành phần UI
    private void initViews() {
        bottomSheetView = findViewById(R.id.bottomSheet);
        emptyView = findViewById(R.id.layout_playlist_no_item);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        miniPlayerLayout = (LinearLayout) findViewById(R.id.linearLayout);
        songTitleText = (TextView) findViewById(R.id.txtTenBaiHatll);
        artistText = (TextView) findViewById(R.id.txtTenCaSyll);
        backButton = (ImageButton) findViewById(R.id.imgBack);
        forwardButton = (ImageButton) findViewById(R.id.btnForwardll);
        pauseButton = (ImageButton) findViewById(R.id.btnPausell);
        addPlaylistButton = (ImageButton) findViewById(R.id.imgAddPlaylist);
        playButton = (ImageButton) findViewById(R.id.btnPlayll);
        backwardButton = (ImageButton) findViewById(R.id.btnBackwardll);

        // The shared static list is reset on every initViews call, so it never carries entries
        // over from an earlier screen.
        playlists = new ArrayList<>();
        playListRecyclerView = (RecyclerView) findViewById(R.id.rvPlayList);
        layoutManager = new LinearLayoutManager(this);
        playListRecyclerView.setLayoutManager(layoutManager);
        // The "check" flag is written as true by SongChoiceActivity once a playlist with chosen
        // songs is confirmed. Until then it defaults to false and the empty view is shown.
        PlayerState.hasPlaylists = getSharedPreferences(PlayerState.checkListPrefName,
                MODE_PRIVATE).getBoolean("check", false);
        // Saved playlists are loaded only after the first playlist has been created. Otherwise the
        // list stays hidden behind emptyView.
        if (PlayerState.hasPlaylists && playlists != null) {
            emptyView.setVisibility(View.GONE);
            loadPlaylists();
            // initViews runs again after each mini player skip and each new playlist, so the
            // listener added by the previous run is removed first and one tap opens one list.
            playListRecyclerView.removeOnItemTouchListener(playListClickListener);
            playListClickListener = new RecyclerItemClickListener(PlayListActivity.this,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(PlayListActivity.this, ListSongActivity.class);
                            // ListSongActivity expects the key "tenList" with a capital L, unlike
                            // the "tenlist" key used for SongChoiceActivity. The position indexes
                            // playlists, so the adapter must keep the same order.
                            intent.putExtra("tenList", playlists.get(position).getName());
                            startActivity(intent);
                        }
                    });
            playListRecyclerView.addOnItemTouchListener(playListClickListener);


        } else {
            emptyView.setVisibility(View.VISIBLE);
            playListRecyclerView.setVisibility(View.GONE);
        }
        // The adapter must be built after loadPlaylists, because that method replaces the
        // playlists object. Built earlier, it would hold the old empty list.
        playListAdapter = new RemovablePlaylistAdapter(PlayListActivity.this, playlists);
        playListAdapter.notifyDataSetChanged();
        playListRecyclerView.setAdapter(playListAdapter);
        // The mini player is shown only while MusicService is running.
        if (SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateNowPlaying();
        } else if (!SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.GONE);
        }
    }

    // Tải danh sách playlist từ bộ nhớ, bỏ qua các playlist đã bị xóa
    private void loadPlaylists() {
        // Playlists and removed playlists are stored under separate preference names. The result
        // keeps saved playlists whose names match no removed entry.
        PlayerStorage playlistStore = new PlayerStorage();
        playlists = playlistStore.loadPlaylists(getApplicationContext(),
                PlayerState.playListPrefName);
        PlayerState.removedPlaylists = playlistStore.loadPlaylists(PlayListActivity.this,
                PlayerState.removedPlayListPrefName);
        // Either load may return null. In that case the saved list is kept unfiltered, or left
        // null.
        if (PlayerState.removedPlaylists != null && playlists != null) {
            // Iterator.remove is used so entries can be dropped while iterating without a
            // ConcurrentModificationException. Example: saved [A, B, C] and removed [B] give [A,
            // C].
            for (Iterator<Playlist> iter = playlists.iterator(); iter.hasNext(); ) {
                Playlist playlist = iter.next();
                for (Playlist removedPlaylist : PlayerState.removedPlaylists) {
                    // Matching is by exact, case-sensitive name only.
                    if (playlist.getName().equals(removedPlaylist.getName())) {
                        iter.remove();
                        // A name removed twice must not remove the same entry twice.
                        break;
                    }
                }
            }
        }
    }

    // Cập nhật trạng thái của mini player
    public void updateNowPlaying() {
        songTitleText.setText(PlayerState.currentSongTitle);
        artistText.setText(PlayerState.currentSongArtist);
        if (PlayerState.isPaused) {
            pauseButton.setVisibility(View.INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 always comes with a data Intent from SongChoiceActivity, so data is not
        // null here. The "name" extra carries the song count, for example 5 for a five-song
        // playlist.
        if (resultCode == 100) {
            emptyView.setVisibility(View.GONE);
            playListRecyclerView.setVisibility(View.VISIBLE);
            playlists.add(new Playlist(PlayerState.checkedSongsKey, data.getIntExtra("name", 0)));
            playListAdapter = new RemovablePlaylistAdapter(PlayListActivity.this, playlists);
            playListAdapter.notifyDataSetChanged();
            // Chosen songs are marked with the favorite flag in SongChoiceActivity. Clearing the
            // flags here makes the next chooser start with nothing ticked.
            for (Song itemSong : PlayerState.songList) {
                itemSong.setFavorite(false);
            }
            // initViews reloads playlists from the store, where SongChoiceActivity has already
            // added the new playlist.
            initViews();
            setupListeners();
        }
    }

    // Được gọi khi activity được tạo
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        initViews();
        setupListeners();
    }

    // Được gọi khi activity tiếp tục hoạt động
    @Override
    protected void onResume() {
        super.onResume();
        // This only shows the mini player. Hiding it when the service has stopped happens in
        // initViews.
        if (SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateNowPlaying();
        }
    }
}
