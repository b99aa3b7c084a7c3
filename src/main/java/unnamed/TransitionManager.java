package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Runs transitions on view roots at their next pre-draw and keeps track of the transitions
 * running on each root for the current thread.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class TransitionManager {
    private static final String[] EMPTY_NAMES = new String[]{};
    static ArrayList<ViewGroup> sceneRoots = new ArrayList<ViewGroup>();

    private static String TAG = "TransitionManager";

    private static TransitionPort defaultTransition = new AutoTransitionPort();

    /**
     * Each thread keeps its map only through a weak reference, so the map can be collected and is
     * then rebuilt empty.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<TransitionPort>>>>
            runningTransitions =
            new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<TransitionPort>>>>();

    /**
     * Returns the current thread's map of running transitions. This map will be initialized if
     * it had not been previously created and will contain the list of all transitions that are
     * running across all scenes for the current thread.
     *
     * @return The running views to transitions map.
     */
    static ArrayMap<ViewGroup, ArrayList<TransitionPort>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<TransitionPort>>> runningTransitions =
                TransitionManager.runningTransitions.get();
        // A new map is made when none was set on this thread or the previous one was collected.
        if (runningTransitions == null || runningTransitions.get() == null) {
            ArrayMap<ViewGroup, ArrayList<TransitionPort>> transitions =
                    new ArrayMap<ViewGroup, ArrayList<TransitionPort>>();
            runningTransitions = new WeakReference<ArrayMap<ViewGroup, ArrayList<TransitionPort>>>(
                    transitions);
            TransitionManager.runningTransitions.set(runningTransitions);
        }
        return runningTransitions.get();
    }

    /**
     * Starts a transition on the given root when it is next drawn.
     *
     * @param sceneRoot  The root of the View hierarchy to run the transition on.
     * @param transition The transition to run, or null for the default transition.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot,
                                              TransitionPort transition) {
        // A root that is already waiting is ignored. This allows only one delayed transition per
        // root until pre-draw or detach removes it from sceneRoots.
        if (!sceneRoots.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            sceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }

            // From here on, the clone is used, not the argument.
            transition = transition.clone();

            beginTransition(sceneRoot, transition);
            ScenePort.setCurrentScene(sceneRoot, null);

            // add listener for OnPreDrawListener and OnAttachStateChangeListener to handle the delayed
            // transition
            addAttachListener(sceneRoot, transition);
        }
    }

    /**
     * One listener covers both attach state and pre-draw, and whichever fires first removes both
     * registrations.
     */
    private static void addAttachListener(final ViewGroup sceneRoot,
                                          final TransitionPort transition) {
        if (transition != null && sceneRoot != null) {
            SceneAttachListener listener = new SceneAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    private static void beginTransition(final ViewGroup sceneRoot, TransitionPort transition) {

        // Each transition already running on this root is paused before the new transition is set
        // up.
        ArrayList<TransitionPort> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (TransitionPort runningTransition : runningTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }

        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        ScenePort previousScene = ScenePort.getCurrentScene(sceneRoot);
        if (previousScene != null) {
            previousScene.exit();
        }
    }

    static class SceneAttachListener
            implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnPreDrawListener {

        TransitionPort transition;
        ViewGroup sceneRoot;
        SceneAttachListener(final TransitionPort transition,
                            final ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            // Removed first, so this listener handles only a single pre-draw.
            removeListeners();

            // Taking the root off the pending list lets a later beginDelayedTransition on it go
            // through.
            sceneRoots.remove(sceneRoot);

            // get the current and changing transition list for the scene root

            ArrayMap<ViewGroup, ArrayList<TransitionPort>> runningTransitions =
                    getRunningTransitions();
            ArrayList<TransitionPort> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<TransitionPort> previousRunningTransitions = null;

            if (currentTransitions == null) {
                currentTransitions = new ArrayList<TransitionPort>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // The copy is taken before the new transition is added, so the loop below only
                // reaches the transitions that were running earlier.
                previousRunningTransitions = new ArrayList<TransitionPort>(currentTransitions);
            }

            // add the new running transition
            currentTransitions.add(transition);

            // add a listener that removes the reported transition from the running list
            transition.addListener(new TransitionPort.TransitionListener() {
                @Override
                public void onTransitionEnd(TransitionPort transition) {
                    ArrayList<TransitionPort> currentTransitions =
                            runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                }
            });

            transition.captureValues(sceneRoot, false);

            if (previousRunningTransitions != null) {
                for (TransitionPort runningTransition : previousRunningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }

            transition.playTransition(sceneRoot);

            // Returning true lets the current draw go ahead.
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            removeListeners();

            // remove the scene root from the pending list
            sceneRoots.remove(sceneRoot);

            // get the transitions running on the scene root
            ArrayMap<ViewGroup, ArrayList<TransitionPort>> runningTransitions =
                    getRunningTransitions();
            ArrayList<TransitionPort> currentTransitions = runningTransitions.get(sceneRoot);

            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (TransitionPort currentTransition : currentTransitions) {
                    currentTransition.resume(sceneRoot);
                }
            }

            // The pending transition clears its start values after the transitions running on the
            // root have been resumed.
            transition.clearValues(true);
        }
    }
}
