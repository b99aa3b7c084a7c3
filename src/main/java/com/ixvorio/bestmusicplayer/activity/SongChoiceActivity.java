package com.ixvorio.bestmusicplayer.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.ixvorio.bestmusicplayer.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.PlayerState;
import unnamed.Playlist;
import unnamed.PlayerStorage;
import unnamed.RecyclerItemClickListener;
import unnamed.SlideTransitionActivity;
import unnamed.Song;
import unnamed.SongCheckAdapter;
import unnamed.SongLibrary;

/**
 * Activity hiển thị danh sách bài hát cho phép người dùng chọn các bài hát trong danh sách phát.
 */
public class SongChoiceActivity extends SlideTransitionActivity {
    private ImageButton backButton; // Nút quay lại
    private ImageButton confirmButton; // Nút xác nhận chọn bài hát
    private RecyclerView songRecyclerView; // Danh sách bài hát hiển thị trong RecyclerView
    private LinearLayoutManager layoutManager; // Quản lý layout cho RecyclerView
    private SongCheckAdapter songAdapter; // Adapter cung cấp dữ liệu danh sách bài hát
    private ArrayList<Song> songItems = new ArrayList<>(); // Danh sách bài hát
    private ArrayList<File> fileList = new ArrayList<>(); // Danh sách file âm thanh
    private SongLibrary musicManager = new SongLibrary(); // Quản lý thư viện nhạc
    private String playlistName; // Tên của playlist
    private SearchView searchView; // Tìm kiếm bài hát

    /**
     * Khởi tạo các listeners cho các nút quay lại và xác nhận.
     */
    private void setupListeners() {
        // Xử lý sự kiện khi nhấn nút quay lại
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quay lại hoạt động trước
                finish();
            }
        });

        // Xử lý sự kiện khi nhấn nút xác nhận chọn bài hát
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag is persisted only when at least one song is ticked.
                PlayerState.hasPlaylists = true;
                boolean emptyList = true;

                // Kiểm tra xem có bài hát nào được chọn không
                // The search narrows the shared list, so the loop keeps to its current size.
                for (int i = 0; i < PlayerState.songList.size(); i++) {
                    if (PlayerState.songList.get(i).getFavorite()) {
                        emptyList = false;
                        break;
                    }
                }

                // Nếu có bài hát được chọn
                if (!emptyList) {
                    // Lưu danh sách bài hát và tạo Playlist
                    PlayerStorage playlistStore = new PlayerStorage();
                    // numberSong is whatever the store already holds under this playlist name. It
                    // becomes both the playlist's count and the "name" result extra.
                    int numberSong = playlistStore.loadSongs(getApplicationContext(),
                            playlistName).size();

                    SharedPreferences checkList = getSharedPreferences(
                            PlayerState.checkListPrefName, MODE_PRIVATE);
                    SharedPreferences.Editor editor = checkList.edit();
                    // PlayListActivity reads this key to decide whether saved playlists should be
                    // loaded.
                    editor.putBoolean("check", PlayerState.hasPlaylists);
                    editor.apply();

                    // Tạo một playlist mới
                    Playlist myNewPlaylist = new Playlist(playlistName, numberSong);
                    playlistStore.addPlaylist(getApplicationContext(), myNewPlaylist, PlayerState.playListPrefName);

                    // Gửi kết quả trở lại Activity trước đó
                    Intent data = new Intent();
                    data.putExtra("name", numberSong);
                    // PlayListActivity checks for code 100. The empty-selection path sets no
                    // result and finishes as cancelled, so no playlist is added there.
                    setResult(100, data);
                } else {
                    // Thông báo lỗi khi không có bài hát nào được chọn
                    Toast.makeText(getApplicationContext(), "Playlist " + playlistName +
                            getResources().getString(R.string.chua_tao_list), Toast.LENGTH_LONG).show();
                }
                finish();
            }
        });
    }

    /**
     * Khởi tạo các view cần thiết cho activity.
     */
    private void initViews() {
        final Intent listSongIntent = getIntent();
        // This is the playlist name put under "tenlist" by PlayListActivity.
        playlistName = listSongIntent.getStringExtra("tenlist");

        confirmButton = (ImageButton) findViewById(R.id.btnTick);
        backButton = (ImageButton) findViewById(R.id.imgBack);
        songRecyclerView = (RecyclerView) findViewById(R.id.rv2);

        layoutManager = new LinearLayoutManager(this);
        songRecyclerView.setLayoutManager(layoutManager);

        // Nếu danh sách bài hát trống hoặc không đúng với số lượng đã lưu, tải lại danh sách từ bộ nhớ
        if (PlayerState.songList.size() != PlayerState.librarySize || PlayerState.songList.size() == 0) {
            try {
                PlayerState.songList = new SongLibrary().querySongs(getApplicationContext());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Khởi tạo adapter cho RecyclerView
        songAdapter = new SongCheckAdapter(SongChoiceActivity.this, PlayerState.songList);
        songRecyclerView.setAdapter(songAdapter);

        // Lắng nghe sự kiện nhấn vào bài hát trong RecyclerView
        songRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(SongChoiceActivity.this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Đánh dấu bài hát được chọn
                        PlayerState.songList.get(position).setFavorite(true);
                        // Stored as a tick stores it, so the confirm finds and counts the song.
                        songAdapter.saveCheckedSongs();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_list_song);
        initViews();
        setupListeners();
    }

    // Tạo menu tùy chọn với thanh tìm kiếm
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        searchView = (SearchView) menu.findItem(R.id.menuSearch).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // Xử lý khi người dùng nhập từ khóa tìm kiếm
            @Override
            public boolean onQueryTextChange(String newText) {
                // Lọc bài hát trong adapter dựa trên từ khóa tìm kiếm
                songAdapter.filter(newText.trim());
                // Returning false lets SearchView keep its default handling of text changes.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
