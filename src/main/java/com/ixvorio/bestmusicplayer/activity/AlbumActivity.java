/*
 * Lists one row per Album that SongLibrary.countArtists builds from the shared
 * PlayerState.songList, with a bottom mini player that shows and controls playback through
 * SongLibrary. onCreate calls initViews and then setupListeners, in that order, because the
 * listeners are attached to views and to bottomSheetBehavior, which initViews assigns. Tapping a
 * row opens ListSongActivity for that row's artist, and tapping the mini player opens
 * PlayerActivity. The skip buttons run initViews again, so the list is rebuilt after the shared
 * state changes. The mini player is hidden while MusicService is not running and shown again on
 * resume.
 */
package com.ixvorio.bestmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.Album;
import unnamed.PlayerState;
import unnamed.PlaylistAdapter;
import unnamed.RecyclerItemClickListener;
import unnamed.SlideTransitionActivity;
import unnamed.SongLibrary;

public class AlbumActivity extends SlideTransitionActivity {
    private RecyclerView albumRecycler;
    private RecyclerItemClickListener albumClickListener;
    private ImageButton backButton;
    private PlaylistAdapter albumAdapter;
    private LinearLayoutManager layoutManager;
    private View bottomSheetView;
    private LinearLayout miniPlayerLayout;
    private TextView songTitleView;
    private TextView artistNameView;
    private ImageButton playButton;
    private ImageButton pauseButton;
    private ImageButton backwardButton;
    private ImageButton forwardButton;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Static, so it outlives this instance. Each initViews run replaces it, and the row click
     * handler reads it by the tapped position.
     */
    public static ArrayList<Album> albumList ;
    /**
     * Uses PlayerActivity's simple name, so log lines from this screen carry the same tag as
     * PlayerActivity's.
     */
    public static final String TAG = PlayerActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // An IOException can come only from the song query inside initViews. It is printed, and
        // setupListeners still runs afterwards.
        try {
            initViews();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setupListeners();
    }

    private void setupListeners() {
        miniPlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                startActivity(intent);

            }
        });
        // With a peek height of 0, the bottom sheet is fully hidden when collapsed.
        bottomSheetBehavior.setPeekHeight(0);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are swapped here without reading PlayerState. A later
                // updateMiniPlayer call resets them from PlayerState.isPaused.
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
                Log.e(TAG,"btnNextL\u00edtener" );

                // playNext runs before updateMiniPlayer because updateMiniPlayer reads the title
                // and artist from PlayerState. initViews then rebuilds the album list and rechecks
                // whether the service is running.
                SongLibrary.playNext(getApplicationContext());
                AlbumActivity.this.updateMiniPlayer();
                try {
                    initViews();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the forward button: change the song first, then refresh the
                // labels, then rebuild the screen.
                SongLibrary.playPrevious(getApplicationContext());
                AlbumActivity.this.updateMiniPlayer();
                try {
                    initViews();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes this screen and returns to whatever started it.
                finish();
            }
        });
    }
    /**
     * Recreates the layout manager, adapter and row listener on every call and looks up the mini
     * player views again. An IOException from querySongs leaves the method early, before the mini
     * player views are assigned.
     */
    private void initViews() throws IOException {
        // Reset here, then replaced by the countArtists result below.
        albumList = new ArrayList<>();
        albumRecycler = (RecyclerView) findViewById(R.id.rvAlbum);
        layoutManager = new LinearLayoutManager(this);
        albumRecycler.setLayoutManager(layoutManager);
        // The shared list is reloaded only when its size differs from librarySize. It is cleared
        // first, so anything else holding the old list object sees it empty.
        if (PlayerState.songList.size() != PlayerState.librarySize) {
            PlayerState.songList.clear();
            SongLibrary helper = new SongLibrary();

            PlayerState.songList = helper.querySongs(getApplicationContext());

        }
        // Grouping runs on every call, including calls where the shared list was not reloaded.
        albumList = SongLibrary.countArtists(PlayerState.songList);
        albumAdapter = new PlaylistAdapter(AlbumActivity.this,albumList);
        albumAdapter.notifyDataSetChanged();
        albumRecycler.setAdapter(albumAdapter);
        // initViews runs again after each mini player skip, so the listener added by the previous
        // run is removed first and one tap still opens the artist's songs once.
        albumRecycler.removeOnItemTouchListener(albumClickListener);
        albumClickListener = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent i = new Intent(AlbumActivity.this, ListSongActivity.class);
                // The "dulieu" extra carries the artist name. ListSongActivity treats "0" as all
                // songs and any other value as an artist to filter by.
                i.putExtra("dulieu", albumList.get(position).getArtist());
                startActivity(i);

            }
        });
        albumRecycler.addOnItemTouchListener(albumClickListener);
        bottomSheetView = findViewById(R.id.bottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        miniPlayerLayout = (LinearLayout) findViewById(R.id.linearLayout);
        songTitleView = (TextView) findViewById(R.id.txtTenBaiHatll);
        artistNameView = (TextView) findViewById(R.id.txtTenCaSyll);
        forwardButton = (ImageButton) findViewById(R.id.btnForwardll);
        backButton = (ImageButton) findViewById(R.id.activity_album_img_back);
        pauseButton = (ImageButton) findViewById(R.id.btnPausell);
        playButton = (ImageButton) findViewById(R.id.btnPlayll);
        backwardButton = (ImageButton) findViewById(R.id.btnBackwardll);
        // Only hides the mini player. onResume is where it is shown again.
        if (!SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.GONE);
        }




    }

    /**
     * Copies the current title and artist from PlayerState and shows exactly one of the two
     * buttons: play when paused, pause otherwise.
     */
    public void updateMiniPlayer() {
        songTitleView.setText(PlayerState.currentSongTitle);
        artistNameView.setText(PlayerState.currentSongArtist);
        if (PlayerState.isPaused) {
            pauseButton.setVisibility(View.INVISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only makes the mini player visible; hiding it is left to initViews.
        if (SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateMiniPlayer();
        }
    }
}
