/*
 * Renders one CardItem as an icon row. The icon background and the title take the item color, a
 * ripple tinted from the same color becomes the row background, and clicks report the item id to
 * the community callbacks.
 */
package app.event.viewholders

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import recycler.BaseViewHolder
import app.community.ui.CommunityCallbacks
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import databinding.IconItemBinding
import images.loadImage
import model.CardItem
import resources.R
import coloring.AppColoring

class IconCardViewHolder private constructor(
    private val binding: IconItemBinding,
    private val callback: CommunityCallbacks
) : BaseViewHolder<CardItem>(binding.root) {

    override fun bind(item: CardItem, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.iconImageView.loadImage(item.iconUrl)
        // The icon view may have no background, and the safe call then skips the tint.
        binding.iconImageView.background?.mutate()?.setTint(item.color)
        binding.title.setText(item.title)
        binding.title.setTextColor(item.color)

        val rippleColor = item.color.withAlpha(90)
        // Unlike the image card, this ripple replaces the background rather than the foreground.
        // mutate keeps the tint local to this row.
        val ripple = AppCompatResources.getDrawable(context, R.drawable.group) as? RippleDrawable
        if (ripple != null) {
            ripple.mutate()
            ripple.setColor(rippleColor.toColorStateList())
            itemView.background = ripple
        }
        // The listener is replaced on each bind, so recycled rows report the current item.
        itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }

    private fun onItemClick(item: CardItem, view: View) {
        callback.onViewSelected(item.id)
    }


    companion object {
        fun create(
            parent: ViewGroup,
            callback: CommunityCallbacks
        ): IconCardViewHolder {
            val binding = IconItemBinding.inflate(parent.layoutInflater, parent, false)
            return IconCardViewHolder(binding, callback)
        }
    }
}
