package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Runs transitions on view roots at their next pre-draw and keeps track of the transitions
 * running on each root for the current thread.
 */
@TargetApi(14)
class TransitionManager {
    private static final String[] EMPTY_NAMES = new String[]{};
    static ArrayList<ViewGroup> sceneRoots = new ArrayList<ViewGroup>();

    private static String TAG = "TransitionManager";

    private static cf defaultTransition = new bi();

    /**
     * Each thread keeps its map only through a weak reference, so the map can be collected and is
     * then rebuilt empty.
     */
    private static ThreadLocal<WeakReference<gu<ViewGroup, ArrayList<cf>>>>
            runningTransitions =
            new ThreadLocal<WeakReference<gu<ViewGroup, ArrayList<cf>>>>();

    /**
     * Returns the current thread's map of running transitions. This map will be initialized if
     * it had not been previously created and will contain the list of all transitions that are
     * running across all scenes for the current thread.
     *
     * @return The running views to transitions map.
     */
    static gu<ViewGroup, ArrayList<cf>> getRunningTransitions() {
        WeakReference<gu<ViewGroup, ArrayList<cf>>> runningTransitions =
                TransitionManager.runningTransitions.get();
        // A new map is made when none was set on this thread or the previous one was collected.
        if (runningTransitions == null || runningTransitions.get() == null) {
            gu<ViewGroup, ArrayList<cf>> transitions =
                    new gu<ViewGroup, ArrayList<cf>>();
            runningTransitions = new WeakReference<gu<ViewGroup, ArrayList<cf>>>(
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
                                              cf transition) {
        // A root that is already waiting is ignored. This allows only one delayed transition per
        // root until pre-draw or detach removes it from sceneRoots.
        if (!sceneRoots.contains(sceneRoot) && io.F(sceneRoot)) {
            sceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }

            // From here on, the object returned by h() is used, not the argument.
            transition = transition.h();

            beginTransition(sceneRoot, transition);
            bt.a(sceneRoot, null);

            // add listener for OnPreDrawListener and OnAttachStateChangeListener to handle the delayed
            // transition
            addAttachListener(sceneRoot, transition);
        }
    }

    /**
     * One listener covers both attach state and pre-draw, and whichever fires first removes both
     * registrations.
     */
    private static void addAttachListener(final ViewGroup sceneRoot, final cf transition) {
        if (transition != null && sceneRoot != null) {
            SceneAttachListener listener = new SceneAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    private static void beginTransition(final ViewGroup sceneRoot, cf transition) {

        // Each transition already running on this root gets a(View) before the new transition is
        // set up.
        ArrayList<cf> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (cf runningTransition : runningTransitions) {
                runningTransition.a((View) sceneRoot);
            }
        }

        if (transition != null) {
            transition.a(sceneRoot, true);
        }

        bt previousScene = bt.a(sceneRoot);
        if (previousScene != null) {
            previousScene.a();
        }
    }

    static class SceneAttachListener
            implements View.OnAttachStateChangeListener,
            ViewTreeObserver.OnPreDrawListener {

        cf transition;
        ViewGroup sceneRoot;
        SceneAttachListener(final cf transition,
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

            gu<ViewGroup, ArrayList<cf>> runningTransitions =
                    getRunningTransitions();
            ArrayList<cf> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<cf> previousRunningTransitions = null;

            if (currentTransitions == null) {
                currentTransitions = new ArrayList<cf>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // The copy is taken before the new transition is added, so the loop below only
                // reaches the transitions that were running earlier.
                previousRunningTransitions = new ArrayList<cf>(currentTransitions);
            }

            // add the new running transition
            currentTransitions.add(transition);

            // add a listener that removes the reported transition from the running list
            transition.a(new cf.c() {
                @Override
                public void a(cf transition) {
                    ArrayList<cf> currentTransitions =
                            runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                }
            });

            transition.a(sceneRoot, false);

            if (previousRunningTransitions != null) {
                for (cf runningTransition : previousRunningTransitions) {
                    runningTransition.b(sceneRoot);
                }
            }

            transition.a(sceneRoot);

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
            gu<ViewGroup, ArrayList<cf>> runningTransitions =
                    getRunningTransitions();
            ArrayList<cf> currentTransitions = runningTransitions.get(sceneRoot);

            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (cf currentTransition : currentTransitions) {
                    currentTransition.b(sceneRoot);
                }
            }

            // The pending transition gets a(true) after the transitions running on the root have
            // been given b(root).
            transition.a(true);
        }
    }
}
