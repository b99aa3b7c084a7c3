// Stand-in for the support library's internal view helper used by TransitionManager.
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

class io {
    /** Whether the view has been through at least one layout. */
    static boolean F(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
