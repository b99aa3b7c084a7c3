// Stand-in for the support library's internal scene type used by TransitionManager.
package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

class bt {
    private static final WeakHashMap<ViewGroup, bt> currentScenes = new WeakHashMap<ViewGroup, bt>();

    /** The scene last set on the root, or null. */
    static bt a(ViewGroup sceneRoot) {
        return currentScenes.get(sceneRoot);
    }

    static void a(ViewGroup sceneRoot, bt scene) {
        currentScenes.put(sceneRoot, scene);
    }

    /** Leaves the scene; this stand-in holds no exit action. */
    void a() {
    }
}
