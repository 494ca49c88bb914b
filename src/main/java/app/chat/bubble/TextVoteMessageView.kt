/*
 * Shows a text message that carries a vote count, with tappable mentions and a button that reports
 * taps on the count. The Factory inflates the incoming or outgoing layout into the base container
 * and wraps it in a TextVoteMessageViews. On each bind, the base binding runs first, then the
 * message text, the vote color and label, and then the colors that depend on direction.
 */
package app.chat.bubble

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.TextUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import databinding.OutgoingTextVoteMessageBinding
import databinding.TextVoteMessageBinding
import model.TextVoteMessage
import res.Colors
import res.TextAppearances
import coloring.AppColoring

class TextVoteMessageView(
    private val views: TextVoteMessageViews,
    baseMessageViews: BaseMessageViews,
    private val callbacks: Callbacks,
) : BaseMessageView<TextVoteMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val icon = views.icon
    private val title = views.titleView
    private val textView = views.textView
    private val voteButton = views.voteButton

    /**
     * Registered once at construction because the callbacks object never changes between binds.
     */
    init {
        textView.setOnMentionClickedListener(callbacks)
    }

    override fun bind(item: TextVoteMessage, coloring: AppColoring) {
        super.bind(item, coloring)

        textView.setMessage(item)

        // The color is the accent when the user has voted, and otherwise the shared secondary
        // color resource.
        val color = when (item.hasVoted) {
            true -> coloring.accent
            false -> ViewUtils.color(ViewUtils.context(this), Colors.secondary)
        }

        // The number is shown only when it is positive. For example, 3 gives "3", while 0 or a
        // negative count gives empty styled text with an empty prefix.
        voteButton.text = if (item.voteCount > 0) {
            TextUtils.styledText(
                item.voteCount.toString(),
                ViewUtils.context(this),
                TextAppearances.message,
                colorInt = color
            )
        } else {
            TextUtils.styledText(
                "",
                ViewUtils.context(this),
                TextAppearances.message,
                colorInt = color, prefix = ""
            )
        }

        // Sets the plain text color as well as the styled span, so both use the same vote color.
        voteButton.setTextColor(color)
        voteButton.setOnClickListener { onVoteCountClicked(item) }

        // Incoming messages use the accent for both text colors. Outgoing ones keep the text
        // view's current default color as the first argument.
        if (item.status.isIncoming) {
            textView.setColors(coloring.accent, coloring.accent)
            icon.imageTintList = ViewUtils.tintList(coloring.primary)
            title.setTextColor(coloring.primary)
        } else {
            textView.setColors(textView.textColors.defaultColor, coloring.accent)
        }

        // The highlight is the accent passed through ViewUtils.withAlpha with 80.
        textView.setHighlightColor(ViewUtils.withAlpha(coloring.accent, 80))
    }

    override fun getCallbacks(): Callbacks {
        return callbacks
    }

    /**
     * Extends the text message callbacks, so the same object also serves as the mention listener
     * in init.
     */
    interface Callbacks : TextMessageView.Callbacks {
        fun onVoteCountTapped(message: TextVoteMessage)
    }

    private fun onVoteCountClicked(message: TextVoteMessage) {
        callbacks.onVoteCountTapped(message)
    }

    companion object Factory {

        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): TextVoteMessageView {
            val inflater = ViewUtils.layoutInflater(parent)
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            val views: TextVoteMessageViews = if (isIncoming) {
                TextVoteMessageBinding.inflate(inflater, baseMessageViews.container, true).let {
                    TextVoteMessageViews(
                        bubbleView = it.bubble,
                        icon = it.icon,
                        titleView = it.title,
                        textView = it.text,
                        voteButton = it.voteButton
                    )
                }
            } else {
                OutgoingTextVoteMessageBinding.inflate(inflater, baseMessageViews.container, true).let {
                    TextVoteMessageViews(
                        bubbleView = it.bubble,
                        icon = it.icon,
                        titleView = it.title,
                        textView = it.text,
                        voteButton = it.voteButton,
                    )
                }
            }
            return TextVoteMessageView(
                views = views,
                baseMessageViews = baseMessageViews,
                callbacks = callbacks,
            )
        }
    }
}
