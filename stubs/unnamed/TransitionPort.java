// Stand-in for the support library's package-private transition type used by TransitionManager: it
// keeps its listeners and tells them when it has run; it animates nothing.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

abstract class TransitionPort implements Cloneable {
    interface TransitionListener {
        void onTransitionEnd(TransitionPort transition);
    }

    private ArrayList<TransitionListener> listeners = new ArrayList<TransitionListener>();

    /** A copy of this transition with its own listener list. */
    @Override
    public TransitionPort clone() {
        try {
            TransitionPort copy = (TransitionPort) super.clone();
            copy.listeners = new ArrayList<TransitionListener>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    void pause(View sceneRoot) {
    }

    void resume(View sceneRoot) {
    }

    /** Captures the start (true) or end (false) values of the root. */
    void captureValues(ViewGroup sceneRoot, boolean start) {
    }

    /** Clears the captured start (true) or end (false) values. */
    void clearValues(boolean start) {
    }

    /** Plays the transition: with nothing to animate, it ends at once. */
    void playTransition(ViewGroup sceneRoot) {
        for (TransitionListener listener : new ArrayList<TransitionListener>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }
}
