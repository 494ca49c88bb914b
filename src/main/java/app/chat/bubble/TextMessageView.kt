/*
 * Shows a plain text message bubble whose text view handles mentions. The Factory builds the base
 * views, inflates the incoming or outgoing layout into their container, and passes only the text
 * view to the private constructor. Each bind runs the base binding, then sets the message and
 * style, and colors the text by direction with an accent-derived highlight.
 */
package app.chat.bubble

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView
import databinding.OutgoingTextMessageBinding
import databinding.TextMessageBinding
import model.TextMessage
import coloring.AppColoring

/**
 * The constructor is private, so instances come only from Factory.create, which puts the text view
 * inside the base container.
 */
class TextMessageView private constructor(
    private val textView: TextMessageTextView,
    baseMessageViews: BaseMessageViews,
    private val callbacks: Callbacks,
) : BaseMessageView<TextMessage>(textView, baseMessageViews = baseMessageViews) {

    init {
        // Registered once, because the same callbacks object is used for the lifetime of the view.
        textView.setOnMentionClickedListener(callbacks)
    }

    override fun bind(item: TextMessage, coloring: AppColoring) {
        super.bind(item, coloring)

        textView.setMessage(item)
        textView.applyStyle()

        if (item.status.isIncoming) {
            textView.setColors(coloring.accent, coloring.accent)
        } else {
            // Outgoing messages keep the text view's current default text color and use the accent
            // only as the second color.
            textView.setColors(textView.textColors.defaultColor, coloring.accent)
        }
        textView.setHighlightColor(ViewUtils.withAlpha(coloring.accent, 80))
    }

    override fun getCallbacks(): Callbacks {
        return callbacks
    }

    /**
     * Combines the base callbacks and the text view callbacks, so one object fills both roles.
     */
    interface Callbacks : BaseMessageView.Callbacks, TextMessageTextView.Callbacks

    companion object Factory {

        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): TextMessageView {
            val inflater = ViewUtils.layoutInflater(parent)
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            val textView = if (isIncoming) {
                TextMessageBinding.inflate(inflater, baseMessageViews.container, true).text
            } else {
                OutgoingTextMessageBinding.inflate(inflater, baseMessageViews.container, true).text
            }
            return TextMessageView(
                textView = textView,
                baseMessageViews = baseMessageViews,
                callbacks = callbacks,
            )
        }
    }
}
