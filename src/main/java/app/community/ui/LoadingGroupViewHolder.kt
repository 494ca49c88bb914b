/*
 * The row shown while the community's events load: a progress indicator.
 */
package app.community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.LoadingGroupBinding

class LoadingGroupViewHolder private constructor(
    binding: LoadingGroupBinding,
    @Suppress("unused") private val callbacks: Callbacks
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() = Unit

    /** What the loading row reports to its screen; the first commit names no call on it yet. */
    interface Callbacks

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): LoadingGroupViewHolder =
            LoadingGroupViewHolder(LoadingGroupBinding.inflate(parent.layoutInflater(), parent, false), callbacks)
    }
}
