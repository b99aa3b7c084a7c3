/*
 * Lists songs in a RecyclerView with title and artist, and marks the row of the song now playing
 * with an icon. The displayed list is the caller's own list, while a copy taken at construction
 * holds every song. filter rebuilds the displayed list from that copy and redraws.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.service.MusicService;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lop common item list song khi danh sach bai hat hien len tren common interface.
 */
public class SongAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<Song> songs;
    private ArrayList<Song> allSongs;

    public SongAdapter(Activity a, ArrayList<Song> s) {
        activity = a;
        // This is the same list object the caller passed, so filter clears and refills the
        // caller's list too.
        songs = s;
        allSongs = new ArrayList<>();
        // This copies the starting contents only; songs added to the caller's list later are not
        // part of it, so filter will not show them.
        allSongs.addAll(s);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public SongViewHolder createHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_layout, viewGroup, false);

        SongViewHolder viewHolder = new SongViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SongViewHolder)holder, position);
    }

    public void bindHolder(SongViewHolder viewHolder, final int position) {
        viewHolder.titleText.setText(songs.get(position).getTitle().toString());
        viewHolder.artistText.setText(songs.get(position).getArtist().toString());
        // The icon shows only while the music service runs and the entry at this same position in
        // PlayerState.songList has the current title. Every other case hides it, so a recycled row
        // does not keep an old icon.
        if (SongLibrary.isServiceRunning(MusicService.class.getName(), activity.getApplicationContext())
                && PlayerState.songList.get(position).getTitle().equals(PlayerState.currentSongTitle)) {
            viewHolder.playingIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playingIcon.setVisibility(View.GONE);
        }
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView artistText;
        private ImageView playingIcon;

        public SongViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tenBaiHat);
            artistText = (TextView) itemView.findViewById(R.id.txtCasy);
            playingIcon = (ImageView) itemView.findViewById(R.id.imgHeadPhone);
        }
    }

    // Filters the songs by title
    public void filter(String charText) {
        // The query and each title are both lowered with the default locale, so "LO" matches
        // "Hello"; an empty query restores the full list.
        charText = charText.toLowerCase(Locale.getDefault());
        songs.clear();
        if (charText.length() == 0) {
            songs.addAll(allSongs);
        }
        else
        {
            for (Song song : allSongs)
            {
                if (song.getTitle().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    songs.add(song);
                }
            }
        }
        // The list may have changed in both size and order, so only a full refresh keeps the view
        // in step.
        notifyDataSetChanged();
    }
}
