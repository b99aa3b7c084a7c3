// Stand-in for the support library's internal map type used by TransitionManager.
package unnamed;

import android.support.v4.util.ArrayMap;

class gu<K, V> extends ArrayMap<K, V> {
}
