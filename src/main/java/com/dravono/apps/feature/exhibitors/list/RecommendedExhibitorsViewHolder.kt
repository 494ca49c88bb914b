/*
 * Binds a recommended-exhibitors row by rendering a Compose carousel into the row's compose view,
 * themed with the current coloring. A tap on any carousel entry goes straight to the Callbacks
 * given at construction, identified only by exhibitor id.
 */
package com.dravono.apps.feature.exhibitors.list

import android.view.ViewGroup
import com.dravono.apps.core.ui.compose.components.exhibitor.ExhibitorRecommendationsComponent
import com.dravono.apps.core.ui.compose.components.ToolbarScaffold
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.ViewRecommendedExhibitorsBinding
import coloring.AppColoring as ColoringState
import viewholder.BaseItemViewHolder

internal class RecommendedExhibitorsViewHolder(
    private val binding: ViewRecommendedExhibitorsBinding,
    private val callbacks: Callbacks
) : BaseItemViewHolder<RecommendedExhibitors>(binding.root) {

    interface Callbacks {
        fun onRecommendedExhibitorClicked(exhibitorId: String)
    }

    override fun bind(item: RecommendedExhibitors, coloring: ColoringState) {
        super.bind(item, coloring)
        // setContent replaces whatever was composed for an earlier item, so a reused holder shows
        // only the newly bound exhibitors.
        binding.composeView.setContent {
            ToolbarScaffold(coloring = coloring) {
                ExhibitorRecommendationsComponent(
                    recommendations = item.recommendedExhibitors,
                    onItemClick = callbacks::onRecommendedExhibitorClicked
                )
            }
        }
    }

    companion object {
        /**
         * The row is inflated with attachToParent false because the list attaches the row itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): RecommendedExhibitorsViewHolder =
            RecommendedExhibitorsViewHolder(
                binding = ViewRecommendedExhibitorsBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                ),
                callbacks
            )
    }
}
