/*
 * Shows a chat bubble for a VoteMessage and sends taps on its vote button to a Callbacks listener.
 * The Factory first builds the base message views for the chosen direction. It then inflates the
 * incoming or outgoing layout into their container and wraps the widgets in a VoteMessageViews, so
 * one bind path serves both layouts. bind runs the base binding first, then sets the text and the
 * click handler, and tints the icon and title only for incoming messages.
 */
package app.chat.bubble

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.ViewUtils
import databinding.OutgoingVoteMessageBinding
import databinding.VoteMessageBinding
import model.VoteMessage
import coloring.AppColoring

internal class VoteMessageView(
    private val views: VoteMessageViews,
    baseMessageViews: BaseMessageViews,
    private val callbacks: Callbacks
) : BaseMessageView<VoteMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val icon = views.icon
    private val title = views.titleView
    private val text = views.textView
    private val voteButton = views.voteButton

    override fun bind(item: VoteMessage, coloring: AppColoring) {
        super.bind(item, coloring)

        text.text = item.text
        // The listener is replaced on every bind, so a reused view reports the item bound now
        // rather than an earlier one.
        voteButton.setOnClickListener { onVoteClicked(item) }

        // There is no else branch, so for outgoing items the icon tint and title color are never
        // set here.
        if (item.status.isIncoming) {
            icon.imageTintList = ViewUtils.tintList(coloring.primary)
            title.setTextColor(coloring.primary)
        }
    }

    /**
     * Returns this view's own Callbacks type, so the base class sees the vote-aware listener.
     */
    override fun getCallbacks(): Callbacks {
        return callbacks
    }

    interface Callbacks : BaseMessageView.Callbacks {
        fun onVote(message: VoteMessage)
    }

    private fun onVoteClicked(message: VoteMessage) {
        callbacks.onVote(message)
    }

    companion object Factory {

        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): VoteMessageView {
            val inflater = ViewUtils.layoutInflater(parent)
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            val views: VoteMessageViews = if (isIncoming) {
                // Passing true attaches the inflated layout to the base container, and the
                // returned binding still reaches its children.
                VoteMessageBinding.inflate(inflater, baseMessageViews.container, true).let {
                    VoteMessageViews(
                        bubbleView = it.bubble,
                        icon = it.icon,
                        titleView = it.title,
                        textView = it.text,
                        voteButton = it.voteButton
                    )
                }
            } else {
                OutgoingVoteMessageBinding.inflate(inflater, baseMessageViews.container, true).let {
                    VoteMessageViews(
                        bubbleView = it.bubble,
                        icon = it.icon,
                        titleView = it.title,
                        textView = it.text,
                        voteButton = it.voteButton
                    )
                }
            }
            return VoteMessageView(
                views = views,
                baseMessageViews = baseMessageViews,
                callbacks = callbacks,
            )
        }
    }
}
