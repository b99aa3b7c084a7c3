/*
 * Lists songs with a checkbox each, where the checkbox mirrors and edits the song's favorite flag.
 * Each change of a checkbox writes the song's new flag and then saves all flagged songs from the
 * full list through PlayerStorage under PlayerState.checkedSongsKey. A search filter shrinks the
 * displayed list, while the full copy taken at construction keeps every song and its flag.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter lay danh sach bai hat hien len activity
 */
public class SongCheckAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<Song> songs;
    private ArrayList<Song> allSongs;

    public SongCheckAdapter(Activity a, ArrayList<Song> s) {
        activity = a;
        songs = s;
        allSongs = new ArrayList<>();
        // This copies references, not songs, so a favorite flag set through a filtered row is seen
        // here too and gets saved.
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

    public CheckSongViewHolder createHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_layout_second, viewGroup, false);

        CheckSongViewHolder viewHolder = new CheckSongViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CheckSongViewHolder)holder, position);
    }

    public void bindHolder(final CheckSongViewHolder holder, final int position) {
        final Song song = songs.get(position);
        holder.titleText.setText(songs.get(position).getTitle().toString());
        holder.artistText.setText(songs.get(position).getArtist().toString());
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the previous song's listener and save a change nobody made.
        holder.checkBox.setOnCheckedChangeListener(null);
        // getFavorite returns a Boolean that is unboxed here, so a song with a null flag would
        // throw NullPointerException.
        holder.checkBox.setChecked(song.getFavorite());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The position is read when the box is toggled, not the one fixed at bind time, so
                // the change goes to the song now shown in that row.
                songs.get(holder.getAdapterPosition()).setFavorite(isChecked);
                saveCheckedSongs();
            }
        });
    }

    /**
     * Rewrites the list under checkedSongsKey as the songs chosen now, taken from the whole list so
     * a search hides none of them. Every toggle, on or off, and every tap on a row calls it.
     */
    public void saveCheckedSongs() {
        ArrayList<Song> checkedSongs = new ArrayList<>();
        for (Song item : allSongs) {
            if (item.getFavorite()) {
                checkedSongs.add(item);
            }
        }
        // Each save replaces the whole stored list, so unchecking a song drops it from storage.
        new PlayerStorage().saveSongs(activity.getApplicationContext(), checkedSongs, PlayerState.checkedSongsKey);
    }

    public class CheckSongViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView artistText;
        private CheckBox checkBox;

        public CheckSongViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tenBaiHat2);
            artistText = (TextView) itemView.findViewById(R.id.txtCasy2);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox2);
        }
    }

    // Filters the songs by title
    public void filter(String charText) {
        // The query and titles are lowered with the default locale and matched by substring, and
        // an empty query restores every song with its current flags.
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
        notifyDataSetChanged();
    }
}
