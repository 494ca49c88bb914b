/*
 * Renders one CardItem as an image tile. bind loads the background image and title, lays a colored
 * overlay over them, installs a tinted ripple and sends clicks to the group callback with the item
 * id. Instances come only from create, which inflates the card layout.
 */
package app.event.viewholders

import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import recycler.BaseViewHolder
import app.community.ui.GroupViewCallback
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import databinding.CardItemBinding
import images.loadImage
import model.CardItem
import resources.R
import coloring.AppColoring

class ImageCardViewHolder private constructor(
    private val binding: CardItemBinding,
    private val callback: GroupViewCallback
) : BaseViewHolder<CardItem>(binding.root) {

    override fun bind(item: CardItem, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.backgroundImageView.loadImage(item.imageUrl)
        binding.title.setText(item.title)

        // A non-empty image URL gets the item color at alpha 164 so the picture stays visible
        // under it. A null or empty URL gets the full item color, which then fills the tile by
        // itself.
        val overlayColor = if (item.imageUrl.isNullOrEmpty().not()) {
            item.color.withAlpha(164)
        } else {
            item.color
        }
        binding.overlay.setBackgroundColor(
            overlayColor
        )

        val rippleColor = item.color.withAlpha(90)
        val ripple = AppCompatResources.getDrawable(context, R.drawable.round_group) as? RippleDrawable
        if (ripple != null) {
            // mutate gives this holder its own drawable state, so recoloring the ripple does not
            // change other tiles loaded from the same resource. If the resource is not a
            // RippleDrawable, the foreground is left as it was.
            ripple.mutate()
            ripple.setColor(rippleColor.toColorStateList())
            itemView.foreground = ripple
        }
        // The listener is set on every bind, so a recycled holder reports the id of the item it
        // now shows.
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
            callback: GroupViewCallback
        ): ImageCardViewHolder {
            val binding = CardItemBinding.inflate(parent.layoutInflater, parent, false)
            return ImageCardViewHolder(binding, callback)
        }
    }
}
