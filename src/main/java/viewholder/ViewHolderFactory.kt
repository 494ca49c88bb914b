/*
 * Creates the loading placeholder row in the grid or the list layout.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.android.R

object ViewHolderFactory {
    fun create(gridMode: Boolean, parent: ViewGroup): LoadingViewHolder {
        val layout = if (gridMode) R.layout.item_loading_grid else R.layout.item_loading
        return LoadingViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
