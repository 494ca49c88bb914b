package notificationbanner

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import coloring.AppColoring

/**
 * A banner over the top of an activity's content: a title, a subtitle and the config's buttons. A tap on
 * the banner runs the click listener, a tap on a button runs its action, and either closes the banner; a
 * timed banner also closes by itself. Closing removes it from the screen and tells the dismiss listener,
 * once.
 */
class NotificationBanner private constructor(
    val view: LinearLayout,
    private val duration: NotificationDuration,
) {
    private var onDismiss: () -> Unit = {}
    private var dismissed = false
    private val timeout = Runnable { dismiss() }

    /** Tints the banner with the event's colours. */
    fun setAppColoring(coloring: AppColoring) {
        view.setBackgroundColor(coloring.primaryColor)
    }

    /** Puts the banner at the top of [activity]'s content and shows it. */
    fun attachTo(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        show()
    }

    /** Replaces what happens once the banner closes. */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Makes the banner visible; a timed banner counts its time again from now. */
    fun show() {
        if (dismissed) return
        view.visibility = View.VISIBLE
        view.bringToFront()
        view.removeCallbacks(timeout)
        if (duration is NotificationDuration.Timed) view.postDelayed(timeout, duration.millis)
    }

    /** Removes the banner and tells the dismiss listener; later calls do nothing. */
    fun dismiss() {
        if (dismissed) return
        dismissed = true
        view.removeCallbacks(timeout)
        (view.parent as? ViewGroup)?.removeView(view)
        onDismiss()
    }

    companion object {
        fun create(
            activity: Activity,
            onClickListener: () -> Unit,
            notificationConfig: NotificationConfig,
        ): NotificationBanner {
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                isClickable = true
            }
            val banner = NotificationBanner(layout, notificationConfig.duration)
            layout.addView(TextView(activity).apply {
                text = notificationConfig.title
                setTextColor(Color.WHITE)
                textSize = 16f
            })
            layout.addView(TextView(activity).apply {
                text = notificationConfig.subtitle
                setTextColor(Color.WHITE)
            })
            layout.setOnClickListener {
                onClickListener()
                banner.dismiss()
            }
            val actions = listOfNotNull(notificationConfig.actions.primary, notificationConfig.actions.secondary)
            if (actions.isNotEmpty()) {
                val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
                actions.forEach { action ->
                    buttons.addView(Button(activity).apply {
                        text = action.label
                        setOnClickListener {
                            action.onClick()
                            banner.dismiss()
                        }
                    })
                }
                layout.addView(buttons)
            }
            return banner
        }
    }
}
