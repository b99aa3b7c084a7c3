// Stand-in for the support library's internal transition type used by TransitionManager: it keeps
// its listeners and tells them when it has run; it animates nothing.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

abstract class cf implements Cloneable {
    interface c {
        void a(cf transition);
    }

    private ArrayList<c> listeners = new ArrayList<c>();

    /** A copy of this transition with its own listener list. */
    cf h() {
        try {
            cf copy = (cf) clone();
            copy.listeners = new ArrayList<c>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    void a(c listener) {
        listeners.add(listener);
    }

    /** Pauses the transition on the view. */
    void a(View sceneRoot) {
    }

    /** Resumes the transition on the view. */
    void b(View sceneRoot) {
    }

    /** Captures the start (true) or end (false) values of the root. */
    void a(ViewGroup sceneRoot, boolean start) {
    }

    /** Clears the captured start (true) or end (false) values. */
    void a(boolean start) {
    }

    /** Plays the transition: with nothing to animate, it ends at once. */
    void a(ViewGroup sceneRoot) {
        for (c listener : new ArrayList<c>(listeners)) {
            listener.a(this);
        }
    }
}
