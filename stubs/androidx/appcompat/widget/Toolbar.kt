// Stand-in for AndroidX AppCompat's Toolbar, which only Google's Maven serves: just its menu click listener.
package androidx.appcompat.widget

import android.view.MenuItem

/**
 * Has no Context constructor, unlike AppCompat's Toolbar, which requires one.
 */
class Toolbar {
    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItem): Boolean
    }
}
