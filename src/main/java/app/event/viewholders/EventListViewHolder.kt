/*
 * Shows an event header image, an optional looping video and a nested card list that switches
 * between one column and a two-column grid. The layout type is stored here. applyLayoutManager
 * pushes it into EventListAdapter and also swaps the layout manager, spacing and padding. bind
 * fills the header and hands the cards to the adapter, and pauseVideo lets the owner stop
 * playback.
 */
package app.event.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.BaseViewHolder
import recycler.SpacingDecoration
import app.community.ui.CommunityCallbacks
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.community.event.details.EventLayoutType
import databinding.EventListBinding
import images.loadImage
import model.EventListItem
import resources.R
import coloring.AppColoring

class EventListViewHolder private constructor(
    binding: EventListBinding,
    private val callback: CommunityCallbacks
) : BaseViewHolder<EventListItem>(binding.root) {

    /**
     * The padding is in dp. contentPadding holds it converted to pixels for setPadding.
     */
    private val padding = 8f
    private val contentPadding = context.dpToPx(padding)
    private val decoration =
        SpacingDecoration(context, 8f, 8f, 8f, 8f)
    private val adapter = EventListAdapter(callback)
    private val recyclerView = binding.recyclerView
    private val eventImage = binding.eventImage
    private val playerView = binding.playerView

    private var layoutType = EventLayoutType.LIST

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in textual
     * order, so recyclerView and decoration would still be unset here otherwise.
     */
    init {
        applyLayoutManager()
    }

    private fun applyLayoutManager() {
        recyclerView.layoutManager = when (layoutType) {
            EventLayoutType.LIST -> LinearLayoutManager(context)
            EventLayoutType.GRID -> GridLayoutManager(context, 2)
        }
        // The decoration is removed first so it is never added twice
        if (layoutType == EventLayoutType.GRID) {
            recyclerView.removeItemDecoration(decoration)
            recyclerView.addItemDecoration(decoration)
            recyclerView.setPadding(
                contentPadding,
                contentPadding,
                contentPadding,
                contentPadding
            )
        } else {
            recyclerView.removeItemDecoration(decoration)
            // List mode has no side padding. It uses half of contentPadding on top and the full
            // amount at the bottom.
            recyclerView.setPadding(0, contentPadding / 2, 0, contentPadding)
        }
        adapter.setLayoutType(layoutType)
        // Reassigning the adapter, even the same one, makes the RecyclerView drop its existing
        // rows. They are then created again with the holder class for the new layout type.
        recyclerView.adapter = adapter
    }

    override fun bind(item: EventListItem, coloring: AppColoring) {
        super.bind(item, coloring)
        eventImage.loadImage(item.imageUrl, R.drawable.default_event_image)
        // A null videoUrl hides the player. A present one restarts looped, unmuted playback on
        // every bind.
        pauseVideo()
        playerView.isVisible = item.videoUrl != null
        if (item.videoUrl != null) {
            playerView.setVideoUrl(item.videoUrl, isVideoLooped = true, isMuted = false)
            playerView.setColoring(coloring)
            playerView.startPlayback()
        }
        adapter.submitItems(item.items)
    }

    fun pauseVideo() {
        // The player is visible only when a video was bound, so nothing is paused otherwise.
        if (playerView.isVisible) {
            playerView.pausePlayback()
        }
    }

    fun setLayoutType(value: EventLayoutType) {
        layoutType = value
        applyLayoutManager()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callback: CommunityCallbacks
        ): EventListViewHolder {
            val binding = EventListBinding.inflate(parent.layoutInflater, parent, false)
            return EventListViewHolder(binding, callback)
        }
    }
}
