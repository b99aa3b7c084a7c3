/*
 * Shows one image tile per entry of a supplied list of strings in a RecyclerView. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which forward to createHolder and bindHolder. The
 * holder looks up its ImageView once, when it is built, and binding then picks a fixed background
 * drawable from the row position alone.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvorio.bestmusicplayer.R;
import com.ixvorio.bestmusicplayer.activity.PlayerActivity;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter {
    public static final String TAG = PlayerActivity.class.getSimpleName();
    /**
     * Only the size of this list is read, in getItemCount, so a list of three strings yields three
     * tiles whatever the strings hold.
     */
    private ArrayList<String> items;
    private Activity activity;

    public HomeAdapter(Activity a, ArrayList<String> s) {
        this.activity = a;
        items = s;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public HomeViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's XML layout params apply while
        // leaving RecyclerView to attach the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_layout_home, viewGroup, false);

        HomeViewHolder viewHolder = new HomeViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeViewHolder)holder, position);
    }

    public void bindHolder(HomeViewHolder viewHolder, final int position) {
        // Position 0 gets baihat, 1 gets casy and 2 gets playlistsong. Any later position gets no
        // background from this method, and below JELLY_BEAN (API 16) none is set.
        if (position == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.imageView.setBackgroundResource(R.drawable.baihat);
            }
        } else if (position == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.imageView.setBackgroundResource(R.drawable.casy);
            }
        } else if (position == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.imageView.setBackgroundResource(R.drawable.playlistsong);
            }
        }
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public HomeViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imgItem);
        }
    }
}
