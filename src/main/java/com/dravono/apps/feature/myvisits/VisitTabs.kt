/*
 * The tabs of a my-visits screen: a row of tab buttons above the shown tab's fragment. Each tab is
 * a fragment named by class, given [arguments]; a tab whose fragment is not in the app is left out.
 * A tab reads the visit from its arguments: the community communityId, else the event eventId.
 */
package com.dravono.apps.feature.myvisits

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext

/** The tabs of the visit of an event, then those of a community's visits. */
val EVENT_VISIT_TABS = listOf(
    R.string.my_visits_exhibitors to "com.dravono.apps.feature.myvisits.exhibitor.ExhibitorFragment",
    R.string.my_visits_people to "com.dravono.apps.feature.myvisits.people.PeopleFragment",
    R.string.my_visits_products to "com.dravono.apps.feature.myvisits.product.ProductFragment",
    R.string.my_visits_video to "com.dravono.apps.feature.myvisits.video.VisitVideoFragment",
)
val COMMUNITY_VISIT_TABS = EVENT_VISIT_TABS.take(2)

fun AppCompatActivity.showVisitTabs(tabs: List<Pair<Int, String>>, arguments: Bundle, savedInstanceState: Bundle?) {
    title = getString(R.string.my_visits_title)
    val present = tabs.filter { runCatching { Class.forName(it.second) }.isSuccess }
    val container = FrameLayout(this).apply { id = R.id.fragment_container }
    val buttons = LinearLayout(this)
    fun show(className: String) = supportFragmentManager.commit {
        replace(container.id, supportFragmentManager.fragmentFactory.instantiate(classLoader, className).apply { this.arguments = arguments })
    }
    present.forEach { (titleId, className) -> buttons.addView(Button(this).apply { setText(titleId); setOnClickListener { show(className) } }) }
    setContentView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(buttons)
        addView(container)
    })
    if (savedInstanceState == null) present.firstOrNull()?.let { show(it.second) }
}

/** The visit the tab's arguments name: the community "communityId", else the event "eventId". */
fun Bundle.visitContext(): ContentContext =
    getString("communityId")?.let { ContentContext.Community(it) } ?: ContentContext.Event(getString("eventId").orEmpty())
