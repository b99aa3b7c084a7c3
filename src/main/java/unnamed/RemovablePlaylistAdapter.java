/*
 * Lists Playlist entries in a RecyclerView and lets the user delete one by long-pressing its row.
 * A confirmation dialog guards the delete. On Yes, the playlist is removed from its stored list,
 * appended to the removed-playlists store and dropped from the in-memory list, and
 * PlayerState.removedPlaylists is refreshed before the view redraws. Binding only sets the name
 * and count text.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvorio.bestmusicplayer.R;

import java.util.ArrayList;

/**
 * Lop hien profile playlist tren interface co the delete
 */
public class RemovablePlaylistAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list object itself, so removing from it on delete also changes what the
     * caller sees.
     */
    private ArrayList<Playlist> playlists;
    private Activity activity;

    public RemovablePlaylistAdapter(Activity a, ArrayList<Playlist> p) {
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

    public RemovablePlaylistViewHolder createHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_playlist, viewGroup, false);

        RemovablePlaylistViewHolder viewHolder = new RemovablePlaylistViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RemovablePlaylistViewHolder)holder, position);
    }

    public void bindViewHolder(RemovablePlaylistViewHolder viewHolder, final int position) {
        viewHolder.nameText.setText(playlists.get(position).getName());
        // If getCount returns an int, the empty-string concatenation makes setText show it as text
        // instead of taking it as a resource id.
        viewHolder.countText.setText("" + playlists.get(position).getCount());
    }

    public class RemovablePlaylistViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, countText;
        private ImageView thumbnail;

        public RemovablePlaylistViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tenPlaylist);
            countText = (TextView) itemView.findViewById(R.id.txtSoLuong);
            thumbnail = (ImageView) itemView.findViewById(R.id.anhPlaylist);

            // The listener is set once per holder rather than on each bind, so it reads the row's
            // current position when pressed instead of one fixed at bind time.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The index is taken when the row is pressed and is reused unchanged by the
                    // Yes handler below.
                    final int position = getAdapterPosition();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setMessage(activity.getResources().getString(R.string.xac_nhan_xoa));
                    dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PlayerStorage playerStorage = new PlayerStorage();
                            // The playlist's own name is the storage key, so the playlist is
                            // removed from the list stored under that name and then added to the
                            // list under removedPlayListPrefName.
                            playerStorage.removePlaylist(activity, playlists.get(position), playlists.get(position).getName());
                            playerStorage.addPlaylist(activity, playlists.get(position), PlayerState.removedPlayListPrefName);
                            // The store edits run before this removal because both read
                            // playlists.get(position); after the removal, the same index would
                            // name the next playlist.
                            playlists.remove(playlists.get(position));
                            // PlayerState.removedPlaylists is reloaded from the removed-playlists
                            // store, not from the store just edited.
                            PlayerState.removedPlaylists = playerStorage.loadPlaylists(activity, PlayerState.removedPlayListPrefName);
                            // notifyDataSetChanged redraws every row, so the rows after the
                            // deleted one rebind with their shifted positions.
                            RemovablePlaylistAdapter.this.notifyDataSetChanged();
                            Toast.makeText(activity, activity.getResources().getString(R.string.xoa_xong), Toast.LENGTH_LONG).show();
                        }
                    });
                    dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Declining closes only the dialog.
                            dialogInterface.dismiss();
                        }
                    });
                    dialogBuilder.create().show();
                    // Returning true consumes the long press, so no ordinary click fires when the
                    // finger lifts.
                    return true;
                }
            });
        }
    }
}
