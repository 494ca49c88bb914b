/*
 * Adapter for the image cards inside a group grid. It binds each CardItem with the adapter's
 * current coloring and hands every holder the same GroupViewCallback.
 */
package app.community.ui

import android.view.ViewGroup
import app.event.viewholders.ImageCardViewHolder
import model.CardItem
import recycler.BaseAdapter

class EventGroupAdapter(private val callback: GroupViewCallback) :
    BaseAdapter<CardItem, ImageCardViewHolder>() {

    override fun onBindViewHolder(holder: ImageCardViewHolder, position: Int) {
        holder.bind(items()[position], coloring())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCardViewHolder {
        return ImageCardViewHolder.create(parent, callback)
    }

}
