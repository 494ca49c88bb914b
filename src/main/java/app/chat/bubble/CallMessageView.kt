/*
 * Shows a call-started bubble with the caller's name, a relative time, and either a join button or
 * a call-ended button. Taps on join go to Callbacks.onJoin. The Factory uses a single layout for
 * both directions, so isIncoming only shapes the base message views.
 */
package app.chat.bubble

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.TimeUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import databinding.CallMessageBinding
import model.CallMessage
import res.Strings
import coloring.AppColoring

internal class CallMessageView private constructor(
    private val binding: CallMessageBinding,
    baseMessageViews: BaseMessageViews,
    private val callbacks: Callbacks
) : BaseMessageView<CallMessage>(binding.bubble, false, baseMessageViews) {

    private val title = binding.title
    private val joinButton = binding.joinButton
    private val callEndedButton = binding.callEndedButton
    private val agoText = binding.agoText

    override fun bind(item: CallMessage, coloring: AppColoring) {
        super.bind(item, coloring)

        title.text = ViewUtils.context(this).getString(Strings.callStarted, item.caller.name)
        // The relative time is computed at bind time and stays unchanged until the view is bound
        // again.
        agoText.text = TimeUtils.relative(item.date, ViewUtils.context(this))

        // Exactly one of the join and call-ended buttons is visible, chosen by item.ended.
        joinButton.visibility = if (item.ended.not()) View.VISIBLE else View.GONE
        callEndedButton.visibility = if (item.ended) View.VISIBLE else View.GONE

        // The listener is set even when the button is GONE. A GONE view receives no clicks, so
        // only live calls can be joined.
        joinButton.setOnClickListener { onJoinClicked(item) }
        joinButton.backgroundTintList = ViewUtils.tintList(coloring.accent)
    }

    override fun getCallbacks(): Callbacks {
        return callbacks
    }

    interface Callbacks : BaseMessageView.Callbacks {
        fun onJoin(message: CallMessage)
    }

    private fun onJoinClicked(message: CallMessage) {
        callbacks.onJoin(message)
    }

    companion object Factory {

        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): CallMessageView {
            val inflater = ViewUtils.layoutInflater(parent)
            val baseMessageViews = BaseMessageViewsFactory.create(parent, isIncoming)
            // The same call layout is inflated for incoming and outgoing messages and attached to
            // the base container.
            val binding = CallMessageBinding.inflate(inflater, baseMessageViews.container, true)
            return CallMessageView(
                binding = binding,
                baseMessageViews = baseMessageViews,
                callbacks = callbacks,
            )
        }
    }
}
