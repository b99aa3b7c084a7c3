/*
 * Main menu screen with three fixed rows that open the full song list, the artist list
 * (AlbumActivity) or PlayListActivity, plus a mini player and a banner ad. onCreate runs
 * initViews, setupListeners and setupAds in that order; setupListeners depends on the views and
 * the bottomSheetBehavior that initViews assigns. The mini player buttons send actions through
 * SongLibrary and refresh their labels from PlayerState. The mini player is visible only while
 * MusicService is running, which is checked when the screen is built and again on resume.
 */
package com.ixvorio.bestmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.util.ArrayList;

import unnamed.HomeAdapter;
import unnamed.PlayerState;
import unnamed.RecyclerItemClickListener;
import unnamed.SlideTransitionActivity;
import unnamed.SongLibrary;

public class HomeActivity extends SlideTransitionActivity {

    private RecyclerView menuRecycler;
    private ArrayList<String> menuItems;
    private HomeAdapter menuAdapter;
    private LinearLayoutManager layoutManager;
    private View bottomSheetView ;
    private LinearLayout miniPlayerLayout;
    private TextView songTitleView;
    private TextView artistNameView;
    private ImageButton playButton;
    private ImageButton pauseButton;
    private ImageButton backwardButton ;
    private ImageButton forwardButton ;
    /**
     * The mini player's title label, the one updateMiniPlayer writes.
     */
    private TextView miniTitleView;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Uses PlayerActivity's simple name, so log lines share that tag.
     */
    public static final String TAG = PlayerActivity.class.getSimpleName();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);
        initViews();
        setupListeners();
        setupAds();
    }

    private void setupListeners() {
        miniPlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
                startActivity(intent);

            }
        });
        // A peek height of 0 keeps the collapsed bottom sheet fully hidden.
        bottomSheetBehavior.setPeekHeight(0);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the buttons locally. updateMiniPlayer later resets them from
                // PlayerState.isPaused.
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
                // The menu does not depend on the song list, so unlike the list screens nothing is
                // rebuilt here; only the labels are refreshed after playNext changes PlayerState.
                SongLibrary.playNext(getApplicationContext());
                HomeActivity.this.updateMiniPlayer();
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongLibrary.playPrevious(getApplicationContext());
                HomeActivity.this.updateMiniPlayer();
            }
        });
    }
    private void initViews() {
        songTitleView = (TextView) findViewById(R.id.txtTenBaiHat);
        bottomSheetView = findViewById(R.id.bottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        miniPlayerLayout = (LinearLayout) findViewById(R.id.linearLayout);
        miniTitleView = (TextView) findViewById(R.id.txtTenBaiHatll);
        artistNameView = (TextView) findViewById(R.id.txtTenCaSyll);
        forwardButton = (ImageButton) findViewById(R.id.btnForwardll);
        pauseButton = (ImageButton) findViewById(R.id.btnPausell);
        playButton = (ImageButton) findViewById(R.id.btnPlayll);
        backwardButton = (ImageButton) findViewById(R.id.btnBackwardll);
        menuRecycler = (RecyclerView) findViewById(R.id.rvMain);
        // These labels are also the keys the click handler compares with equalsIgnoreCase.
        // Changing one string without the matching branch makes that row do nothing when tapped.
        menuItems = new ArrayList<>();
        menuItems.add("BaiHat");
        menuItems.add("Casy");
        menuItems.add("Playlist");

        layoutManager = new LinearLayoutManager(this);
        menuRecycler.setLayoutManager(layoutManager);
        menuAdapter = new HomeAdapter(HomeActivity.this,menuItems);
        menuRecycler.setAdapter(menuAdapter);
        menuRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The handler dispatches on the row's label rather than its position, so
                // reordering menuItems keeps each row opening the same screen.
                if(menuItems.get(position).equalsIgnoreCase("BaiHat")){
                    Intent i = new Intent(HomeActivity.this, ListSongActivity.class);
                    // "0" tells ListSongActivity to show the whole library instead of filtering by
                    // an artist.
                    i.putExtra("dulieu", "0");
                    // FLAG_ACTIVITY_CLEAR_TOP means that if ListSongActivity is already in the
                    // back stack, the activities above it are finished and it is brought to the
                    // front instead of being stacked again.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }else if(menuItems.get(position).equalsIgnoreCase("Casy")){
                    Intent i = new Intent(HomeActivity.this, AlbumActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else if(menuItems.get(position).equalsIgnoreCase("Playlist")){
                    Intent i = new Intent(HomeActivity.this, PlayListActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        }));


        // When the service is running, the mini player is shown and its labels filled; otherwise
        // it is removed from the layout.
        if(SongLibrary.isServiceRunning(MusicService.class.getName(),getApplicationContext())){
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateMiniPlayer();
        }else if(!SongLibrary.isServiceRunning(MusicService.class.getName(),getApplicationContext())){
           miniPlayerLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Loads a banner with a default request.
     */
    protected void setupAds() {
        adView = (AdView) findViewById(R.id.activity_first_banner_ads);
        // The banner starts visible, and the listener's onAdFailedToLoad override is the only
        // place that hides it again.
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

        });
        // loadAd returns before the ad arrives; a failure is reported later through the listener
        // set above.
        adView.loadAd(adRequest);

    }
    /**
     * Writes PlayerState's title and artist into the mini player and shows play when paused, pause
     * otherwise.
     */
    public void updateMiniPlayer() {
        miniTitleView.setText(PlayerState.currentSongTitle);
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
        // Shows and refreshes the mini player when the service is running. Hiding is done only in
        // initViews, which runs from onCreate.
        super.onResume();
        if(SongLibrary.isServiceRunning(MusicService.class.getName(),getApplicationContext())) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            updateMiniPlayer();
        }

    }


}
