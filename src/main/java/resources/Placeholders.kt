/*
 * The drawables shown in place of a logo while it loads and when there is none.
 */
package resources

import com.dravono.apps.android.R

object Placeholders {
    val logoPlaceholder: Int = R.drawable.placeholder_logo
    val logoError: Int = R.drawable.placeholder_logo
}
