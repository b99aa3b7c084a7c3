/*
 * Shows a list of songs with a mini player and a search box. Which songs are shown is decided by
 * the launching Intent: a "dulieu" extra of "0" (in any case) means the whole library, any other
 * "dulieu" value filters by that artist, and a "tenList" extra loads a saved playlist from
 * PlayerStorage. The chosen songs are written into the shared PlayerState.songList, which the
 * adapter displays and whose index a row tap stores in selectedIndex before signalling or starting
 * MusicService. Wherever the list's size differs from PlayerState.librarySize, it is reloaded in
 * full through querySongs. onCreate runs setupToolbar, initViews and setupListeners in order.
 * initViews runs again after skips and on resume, so the list is rebuilt from the same extras.
 */
package com.ixvorio.bestmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.PlayerState;
import unnamed.PlayerStorage;
import unnamed.RecyclerItemClickListener;
import unnamed.SlideTransitionActivity;
import unnamed.SongAdapter;
import unnamed.SongLibrary;
import unnamed.Song;

public class ListSongActivity extends SlideTransitionActivity {
    private SongLibrary helper;
    private SearchView searchView;
    private SongAdapter songAdapter;
    private RecyclerView songRecycler;
    private RecyclerItemClickListener songClickListener;
    private Toolbar toolbar;
    private View bottomSheetView;
    private LinearLayoutManager layoutManager;
    private SongLibrary musicUtils;
    private ArrayList<File> files;
    private LinearLayout miniPlayerLayout;
    private TextView songTitleView;
    private TextView artistNameView;
    private ImageButton playButton;
    private ImageButton pauseButton;
    private ImageButton backwardButton;
    private ImageButton forwardButton;


    public static final String TAG = PlayerActivity.class.getSimpleName();

    public ListSongActivity() {
        files = new ArrayList<>();
        musicUtils = new SongLibrary();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_song);
        setupToolbar();
        initViews();
        setupListeners();

    }

    private void setupListeners() {
        miniPlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every mini player control first reloads through querySongs when the shared
                // list's size differs from librarySize. That reload discards any artist or
                // playlist filter then in effect, until initViews reapplies it from the extras.
                if (PlayerState.songList.size() != PlayerState.librarySize) {
                        PlayerState.songList.clear();
                        SongLibrary helper = new SongLibrary();
                        try {
                            PlayerState.songList = helper.querySongs(getApplicationContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                // Any reload above finishes before PlayerActivity starts, so that screen starts
                // after the shared list has been refreshed.
                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                startActivity(intent);

            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerState.songList.size() != PlayerState.librarySize) {
                        PlayerState.songList.clear();
                        SongLibrary helper = new SongLibrary();
                        try {
                            PlayerState.songList = helper.querySongs(getApplicationContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The reload replaced the list the adapter shows, so the screen is
                        // rebuilt from its extras.
                        initViews();
                    }
                // Swapped locally; updateMiniPlayer later resets the buttons from
                // PlayerState.isPaused.
                SongLibrary.sendPlayAction(getApplicationContext());
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);


            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerState.songList.size() != PlayerState.librarySize) {
                        PlayerState.songList.clear();
                        SongLibrary helper = new SongLibrary();
                        try {
                            PlayerState.songList = helper.querySongs(getApplicationContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Rebuilt only when a reload happened, as in the play handler.
                        initViews();
                    }
                SongLibrary.sendPauseAction(getApplicationContext());
                pauseButton.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.VISIBLE);

            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The reload happens before playNext, so PlayerState.songList holds the full query
               // result when playNext is called. The initViews call afterwards applies the extras'
               // filter again.
               if (PlayerState.songList.size() != PlayerState.librarySize) {
                        PlayerState.songList.clear();
                        SongLibrary helper = new SongLibrary();
                        try {
                            PlayerState.songList = helper.querySongs(getApplicationContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                SongLibrary.playNext(getApplicationContext());
                ListSongActivity.this.updateMiniPlayer();
                initViews();
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerState.songList.size() != PlayerState.librarySize) {
                        PlayerState.songList.clear();
                        SongLibrary helper = new SongLibrary();
                        try {
                            PlayerState.songList = helper.querySongs(getApplicationContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                // Same order as the forward handler: reload if needed, change the song, refresh
                // the labels, then rebuild the list from the extras.
                SongLibrary.playPrevious(getApplicationContext());
                ListSongActivity.this.updateMiniPlayer();
                initViews();
            }
        });
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after super.onBackPressed, which already finishes this activity in the
        // default case.
        finish();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.activity_list_song_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Replaces the default up arrow; the listener below routes taps on it to onBackPressed.
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Looks up the mini player views again, picks the song source from the Intent extras, then
     * rebuilds the adapter and row listener over PlayerState.songList. When neither extra is
     * present, the shared list is shown exactly as it is.
     */
    private void initViews() {

        bottomSheetView = findViewById(R.id.bottomSheet);

        miniPlayerLayout = (LinearLayout) findViewById(R.id.linearLayout);
        songTitleView = (TextView) findViewById(R.id.txtTenBaiHatll);
        artistNameView = (TextView) findViewById(R.id.txtTenCaSyll);
        forwardButton = (ImageButton) findViewById(R.id.btnForwardll);
        pauseButton = (ImageButton) findViewById(R.id.btnPausell);
        playButton = (ImageButton) findViewById(R.id.btnPlayll);
        backwardButton = (ImageButton) findViewById(R.id.btnBackwardll);


        String artist = getIntent().getStringExtra("dulieu");
        String playListName = getIntent().getStringExtra("tenList");

        if (artist != null) {
            ArrayList<Song> list = new ArrayList<Song>();
            helper = new SongLibrary();

            // Only the all-songs branch can leave PlayerState.songList unfiltered.
            if (artist.equalsIgnoreCase("0")) {

                // The all-songs branch also reloads when the list is empty, even if its size
                // matches librarySize.
                if (PlayerState.songList.size() != PlayerState.librarySize || PlayerState.songList.size() == 0) {
                    PlayerState.songList.clear();
                    // Logged after clear, so this prints an empty list.
                    Log.e(TAG, PlayerState.songList.toString());
                    try {
                        PlayerState.songList = helper.querySongs(getApplicationContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {

                // The filter has to start from the full library, so a reduced list is reloaded
                // before matching.
                if (PlayerState.songList.size() != PlayerState.librarySize) {
                    PlayerState.songList.clear();
                    try {
                        PlayerState.songList = helper.querySongs(getApplicationContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Keep only the songs of the selected artist
                ArrayList<Song> allSongs = new ArrayList<Song>();
                // A copy is needed because the shared list is cleared next and refilled with the
                // matches. For example, [A by X, B by Y, C by x] with artist "X" leaves [A, C],
                // since matching ignores case. Its size 2 then differs from a librarySize of 3, so
                // the next size check reloads the full library.
                allSongs.addAll(PlayerState.songList);
                PlayerState.songList.clear();
                for (int i = 0; i < allSongs.size(); i++) {
                    if (allSongs.get(i).getArtist().equalsIgnoreCase(artist)) {
                        list.add(allSongs.get(i));

                    }
                }
                PlayerState.songList.addAll(list);

            }
        } else if (playListName != null) {

            // Clearing the old list object means other holders of it see it empty. The playlist
            // result below then replaces the reference.
            if (PlayerState.songList.size() != 0) {
                PlayerState.songList.clear();
            }
            PlayerStorage storage = new PlayerStorage();
            PlayerState.songList = storage.loadSongs(getApplicationContext(), playListName);

        }
        Log.e(TAG, PlayerState.songList.toString());
        songRecycler = (RecyclerView) findViewById(R.id.rv);
        layoutManager = new LinearLayoutManager(this);
        songRecycler.setLayoutManager(layoutManager);
        // The adapter gets the shared list object itself, not a copy made here.
        songAdapter = new SongAdapter(ListSongActivity.this, PlayerState.songList);
        songRecycler.setAdapter(songAdapter);
        // With nested scrolling off, scrolling is handled by the scrolling parent rather than by
        // the list on its own.
        songRecycler.setNestedScrollingEnabled(false);

        // initViews runs again on resume and after each mini player press, so the listener added
        // by the previous run is removed first and one tap still opens the player once.
        songRecycler.removeOnItemTouchListener(songClickListener);
        songClickListener = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears the paused flag so updateMiniPlayer shows the pause button for the newly
                // chosen song.
                PlayerState.isPaused = false;
                Log.e(TAG, PlayerState.songList.get(position).getPath());
                PlayerState.selectedIndex = position;
                PlayerState.currentSongTitle = PlayerState.songList.get(PlayerState.selectedIndex).getTitle();
                PlayerState.currentSongArtist = PlayerState.songList.get(PlayerState.selectedIndex).getArtist();
                if (SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
                    // The message carries no fields. The selection reaches the service only
                    // through the PlayerState values set just above, so they must be assigned
                    // before this send.
                    PlayerState.mainHandler.sendMessage(PlayerState.mainHandler.obtainMessage());
                } else {
                    Intent playerServiceIntent = new Intent(getApplicationContext(), MusicService.class);
                    playerServiceIntent.setAction("comr.demo.tenten.audio.player.start");
                    startService(playerServiceIntent);
                    // The mini player is shown here directly because the service has only just
                    // been started.
                    miniPlayerLayout.setVisibility(View.VISIBLE);
                    updateMiniPlayer();
                }


                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing PlayerActivity in the back stack is
                // brought to the front instead of being stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        songRecycler.addOnItemTouchListener(songClickListener);
        if (!SongLibrary.isServiceRunning(MusicService.class.getName(), getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Writes PlayerState's title and artist into the mini player and shows play when paused, pause
     * otherwise.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        MenuItem menuItem = menu.findItem(R.id.menuSearch);
        // The search box is the action view of the menuSearch item.
        searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke, using the trimmed text. songAdapter is already set,
                // because initViews runs in onCreate before the options menu is created.
                songAdapter.filter(s.trim());

                return false;
            }
        });

        boolean b;
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                finish();
                b = true;
                break;
            default:
                b = super.onCreateOptionsMenu(menu);
                break;
        }
        return b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume, while the service is running, the labels are refreshed and initViews rebuilds
        // the list from the extras, so changes made to PlayerState.songList by other screens are
        // replaced by this screen's source.
        if(SongLibrary.isServiceRunning(MusicService.class.getName(),getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateMiniPlayer();
            initViews();
        }
    }



}
