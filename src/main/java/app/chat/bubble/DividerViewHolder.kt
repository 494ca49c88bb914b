/*
 * A RecyclerView holder for a divider row that shows its text and toggles the top and bottom
 * spacers based on the item's position, using DividerUtils.
 */
package app.chat.bubble

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.ViewUtils
import databinding.DividerBinding
import model.DividerItem

internal class DividerViewHolder(private val binding: DividerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: DividerItem) {
        binding.text.text = message.text
        binding.topSpace.visibility =
            if (DividerUtils.showTop(message.position)) View.VISIBLE else View.GONE
        binding.bottomSpace.visibility =
            if (DividerUtils.showBottom(message.position)) View.VISIBLE else View.GONE
    }

    companion object Factory {

        fun create(parent: ViewGroup): DividerViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val binding = DividerBinding.inflate(ViewUtils.layoutInflater(parent), parent, false)
            return DividerViewHolder(binding)
        }
    }
}
