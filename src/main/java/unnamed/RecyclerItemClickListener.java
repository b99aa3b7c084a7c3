/*
 * Turns single taps on RecyclerView rows into onItemClick calls that carry the touched child view
 * and its adapter position. It does this by feeding each intercepted touch event to a
 * GestureDetector.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Day la lop su dung de lang nghe nhung su kien lien quan den mot item
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                // Returning true here makes gestureDetector.onTouchEvent report the up event that
                // ends a tap, which is when the click fires.
                return true;
            }
        });
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
        View childView = rv.findChildViewUnder(ev.getX(), ev.getY());

        if(childView != null && listener != null && gestureDetector.onTouchEvent(ev)) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child no longer
            // bound to adapter data, so listeners should check for it.
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }

        // Returning false never claims the gesture, so scrolling and the children's own touch
        // handling carry on.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) { }
}
