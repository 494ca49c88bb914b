/*
 * Binds a GroupHeaderItem to a header with a banner image, a title and a collapsible description,
 * coloured from the AppColoring given to bind. The title and description are parsed as HTML and
 * passed through trim before display. A null value becomes an empty string through orEmpty
 * before it reaches setTextOrHide or setTextOrGone.
 */
package app.community.ui

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.parseHtml
import com.dravono.apps.core.ui.utils.setTextOrGone
import community.R
import databinding.GroupHeaderBinding
import images.loadImage
import items.GroupHeaderItem
import recycler.BaseViewHolder
import coloring.AppColoring

class GroupHeaderViewHolder private constructor(
    binding: GroupHeaderBinding
) : BaseViewHolder<GroupHeaderItem>(binding.root) {

    private val bannerImage = binding.bannerImage

    private val description = binding.description

    private val title = binding.title

    override fun bind(item: GroupHeaderItem, coloring: AppColoring) {
        super.bind(item, coloring)

        description.setTextOrHide(item.description?.parseHtml()?.let { it.trim() }?.toString().orEmpty())
        // The description starts limited to 10 lines and centred. Its see-more pressed colour
        // follows the primary colour.
        description.tv.setInitialMaxLines(10)
        description.tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        description.setSeeMorePressedColor(coloring.primaryColor)

        // header_placeholder is used as the placeholder for bannerUrl.
        bannerImage.loadImage(item.bannerUrl, R.drawable.header_placeholder)

        title.setTextOrGone(item.title?.parseHtml()?.let { it.trim() }?.toString().orEmpty())
        title.setTextColor(coloring.titleColor)
    }

    companion object {
        fun create(parent: ViewGroup): GroupHeaderViewHolder {
            val properParent = parent.inflate(R.layout.group_header)
            val binding = GroupHeaderBinding.bind(properParent)
            return GroupHeaderViewHolder(binding)
        }
    }
}
