/*
 * The row shown when the community has no events in any group.
 */
package app.community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.EmptyGroupBinding

class EmptyGroupViewHolder private constructor(binding: EmptyGroupBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() = Unit

    companion object {
        fun create(parent: ViewGroup): EmptyGroupViewHolder =
            EmptyGroupViewHolder(EmptyGroupBinding.inflate(parent.layoutInflater(), parent, false))
    }
}
