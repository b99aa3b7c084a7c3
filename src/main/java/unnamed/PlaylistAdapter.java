/*
 * Lists Album entries in a RecyclerView, each row showing the name and a count from its Album.
 * onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder, which inflate
 * item_playlist and fill the text views the holder looked up once at construction.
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
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;

import java.util.ArrayList;

/**
 * Lop nay dinh profile mot playlist gom hai phan (title va number of song in playlist)
 */
public class PlaylistAdapter extends RecyclerView.Adapter {
    public static final String TAG = PlayerActivity.class.getSimpleName();
    /**
     * The list is held by reference, so changes the caller makes to it show up once the caller
     * notifies the adapter.
     */
    private ArrayList<Album> playlists;
    private Activity activity;

    public PlaylistAdapter(Activity a, ArrayList<Album> p) {
        this.activity = a;
        playlists = p;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public PlaylistViewHolder createHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_playlist, viewGroup, false);

        PlaylistViewHolder viewHolder = new PlaylistViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PlaylistViewHolder)holder, position);
    }

    public void bindHolder(PlaylistViewHolder viewHolder, final int position) {
        viewHolder.titleText.setText(playlists.get(position).getName());
        // If getCount returns an int, the empty-string concatenation makes setText show the number
        // as text; an int passed alone would pick the setText(int resid) overload and be taken as
        // a resource id.
        viewHolder.countText.setText("" + playlists.get(position).getCount());
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView countText;
        private ImageView thumbnail;

        /**
         * The three views are found once per holder, so recycled rows reuse them on every bind.
         */
        public PlaylistViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tenPlaylist);
            countText = (TextView) itemView.findViewById(R.id.txtSoLuong);
            thumbnail = (ImageView) itemView.findViewById(R.id.anhPlaylist);
        }
    }
}
