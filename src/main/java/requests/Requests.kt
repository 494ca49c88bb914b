/*
 * The requests list framework: a state holding the requests, a view model that answers them, and a
 * fragment that shows each request as a row with accept and decline buttons.
 */
package requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.BaseMviFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies

/**
 * The requests the fragment draws, one row each, in list order.
 */
interface RequestsState<R> {
    val requests: List<R>
}

/**
 * S is bounded by RequestsState<*>, so the request type R that accept and decline take is not tied
 * to the state's element type; subclasses must keep the two in line.
 */
abstract class RequestsViewModel<R, S : RequestsState<*>>(dependencies: ViewModelDependencies) :
    BaseViewModel<S>(dependencies) {
    abstract fun accept(request: R)

    abstract fun decline(request: R)
}

/** One row's texts and whether it can still be answered. */
class RequestRow(val title: String, val subtitle: String, val status: String, val answerable: Boolean)

/**
 * Because the state and view model are star-projected, rows and answers get each request as Any?,
 * and subclasses cast it back.
 */
abstract class BaseRequestsFragment<S : RequestsState<*>, VM : RequestsViewModel<*, S>> : BaseMviFragment<S, VM>() {

    abstract fun row(request: Any?): RequestRow

    abstract fun onAnswer(request: Any?, accept: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_requests, container, false)

    /**
     * Each render clears the list and inflates a fresh row per request, so every listener captures
     * that render's request.
     */
    override fun renderContent(state: S) {
        val list = requireView().findViewById<LinearLayout>(R.id.requests_list)
        list.removeAllViews()
        state.requests.forEach { request ->
            val row = row(request)
            val view = layoutInflater.inflate(R.layout.item_request, list, false)
            view.findViewById<TextView>(R.id.request_title).text = row.title
            view.findViewById<TextView>(R.id.request_subtitle).text = row.subtitle
            view.findViewById<TextView>(R.id.request_status).text = row.status
            // Accept passes true and decline false; both buttons are GONE, taking no space, when
            // the row can no longer be answered.
            listOf(R.id.request_accept to true, R.id.request_decline to false).forEach { (id, accept) ->
                view.findViewById<Button>(id).apply {
                    visibility = if (row.answerable) View.VISIBLE else View.GONE
                    setOnClickListener { onAnswer(request, accept) }
                }
            }
            list.addView(view)
        }
    }
}
