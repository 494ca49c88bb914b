/*
 * Book a meeting: the meeting places of the event, given as arguments; a tap hands the
 * chosen place back to the booking form.
 */
package com.dravono.apps.feature.myvisits.meet

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dravono.apps.feature.meetings.MeetingViewIds

class SelectPlaceFragment : SelectPlaceHiltFragment() {
    lateinit var router: MeetingRouter
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            id = MeetingViewIds.viewMeetingList
            // Built by arguments(): two parallel lists of ids and names in the same order.
            val args = requireArguments()
            // zip pairs each id with the name at the same index; if the two lists differ in
            // length, the extra entries are dropped.
            args.getStringArrayList("place_ids")!!.zip(args.getStringArrayList("place_names")!!).forEach { (placeId, name) ->
                addView(TextView(context).apply {
                    text = name
                    setOnClickListener {
                        // Tracking runs before choose, which leaves this screen.
                        analytics.track("meeting place chosen: $placeId")
                        // Hands back "place_id", which BookMeetingFragment's listener passes to
                        // select.
                        router.choose(this@SelectPlaceFragment, RESULT, bundleOf("place_id" to placeId))
                    }
                })
            }
        }

    companion object {
        /**
         * The key BookMeetingFragment registers its place listener under.
         */
        const val RESULT = "meeting_place"

        /** The places (id to name) to choose from. */
        fun arguments(places: List<Pair<String, String>>) =
            bundleOf("place_ids" to ArrayList(places.map { it.first }), "place_names" to ArrayList(places.map { it.second }))
    }
}
