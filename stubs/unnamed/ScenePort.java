// Stand-in for the support library's package-private scene type used by TransitionManager.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

class ScenePort {
    private static final WeakHashMap<View, ScenePort> currentScenes =
            new WeakHashMap<View, ScenePort>();

    /** The scene last set on the root, or null. */
    static ScenePort getCurrentScene(View sceneRoot) {
        return currentScenes.get(sceneRoot);
    }

    static void setCurrentScene(View sceneRoot, ScenePort scene) {
        currentScenes.put(sceneRoot, scene);
    }

    /** Leaves the scene; this stand-in holds no exit action. */
    void exit() {
    }
}
