/*
 * Launcher activity that hosts the main navigation graph and turns the launch intent's deep link
 * into a destination. Once the nav controller is ready, onNavReady hands the intent's data to five
 * link handlers in turn. Each handler returns at once unless the link uses the app's deep link
 * scheme and its own host. A link has one host, so at most one handler navigates. The chat and
 * video-call handlers also read extras from the same intent.
 */
package com.dravono.apps.android.ui.main

import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import com.dravono.apps.android.R
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.feature.people.person.PersonNavigator
import navigation.DeepLinkNavigator
import scheduling.SchedulerProvider

/** The launcher: hosts the app's main navigation graph. */
class MainActivity : MainActivityBase<HasErrorMessage, SimpleViewModel>() {

    lateinit var deepLinkNavigator: DeepLinkNavigator
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var personNavigator: PersonNavigator
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var sessionManager: SessionManager

    // Debian's aapt (API 29) knows no res/navigation: the graphs are res/xml files, which NavInflater reads the same way
    override val navGraphId = R.xml.main_graph

    /**
     * The nav controller exists only from here on, so the link handlers must not run any earlier.
     * Their order does not matter because no two of them accept the same host.
     */
    override fun onNavReady() {
        openEventLink(intent.data)
        openNotificationsLink(intent.data)
        openVideoCallLink(intent)
        openChatLink(intent.data)
        openCommunityLink(intent.data)
    }

    /** `<scheme>://events/<id>` (CoreUINavigator.eventIntent) opens the event's page. */
    private fun openEventLink(link: android.net.Uri?) {
        // A null link gives a null scheme, which never equals the scheme string, so the check
        // returns early; past it, link is smart-cast to non-null.
        if (link?.scheme != getString(R.string.deep_link_scheme) || link.host != "events") return
        // For example, `<scheme>://events/42` has the path segments ["42"] and opens event 42; a
        // bare `<scheme>://events` opens nothing.
        val eventId = link.pathSegments.firstOrNull() ?: return
        // <scheme>://events/<id>/people/<personId> (navigation.Navigator's profile link): the person's page
        if (link.pathSegments.getOrNull(1) == "people") return link.pathSegments.getOrNull(2)?.let { startActivity(personNavigator.personIntent(this, eventId, it)) } ?: Unit
        // This is reached for any other second segment too, so `events/42/agenda` opens event 42.
        // `events/42/people` with no person id returns above and opens nothing.
        navController.navigate(R.id.event, androidx.core.os.bundleOf(com.dravono.apps.feature.community.event.details.EventDetailsFragment.ARG_EVENT_ID to eventId))
    }

    /** `<scheme>://notifications/requests/meetings` opens the meeting requests. */
    private fun openNotificationsLink(link: android.net.Uri?) {
        if (link?.scheme != getString(R.string.deep_link_scheme) || link.host != "notifications") return
        // The whole segment list must match exactly, so `notifications/requests` alone opens
        // nothing; the two checks cannot both match.
        if (link.pathSegments == listOf("requests", "meetings")) navController.navigate(R.id.meeting_requests)
        if (link.pathSegments == listOf("message")) navController.navigate(R.id.notifications)
    }

    /**
     * No factory is passed, so the provider's default factory builds SimpleViewModel.
     */
    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    /**
     * Nothing to draw here: the screen's content comes from the navigation graph.
     */
    override fun renderContent(state: HasErrorMessage) {}

    /** `<scheme>://video-call/<id>` (CoreUINavigator.createCallIntent: the call banner's tap) opens the call. */
    private fun openVideoCallLink(intent: android.content.Intent) {
        // The whole intent is taken, not only its data, because the callee name travels as an
        // extra; when that extra is absent, null goes into the bundle.
        val link = intent.data
        if (link?.scheme != getString(R.string.deep_link_scheme) || link.host != "video-call") return
        val callId = link.pathSegments.firstOrNull() ?: return
        navController.navigate(R.id.video_call, androidx.core.os.bundleOf(
            com.dravono.apps.feature.chat.video.VideoCallFragment.ARG_CALL_ID to callId,
            com.dravono.apps.feature.chat.video.VideoCallFragment.ARG_CALLEE_NAME to intent.getStringExtra(app.resources.CoreUINavigator.EXTRA_CALLEE_NAME),
        ))
    }

    /** `<scheme>://chats[/<chatId>]` opens the chat list, and the chat when one is named. */
    private fun openChatLink(link: android.net.Uri?) {
        if (link?.scheme != getString(R.string.deep_link_scheme) || link.host != "chats") return
        // <scheme>://chats/<chatId>/details (the chat room's title): the room's details
        if (link.pathSegments.getOrNull(1) == "details") return navController.navigate(R.id.chat_details, androidx.core.os.bundleOf(
            com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.ARG_CHAT_ID to link.pathSegments[0],
            com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.ARG_NAME to intent.getStringExtra(app.resources.CoreUINavigator.EXTRA_TITLE),
        ))
        // Any other path opens the chat list: `chats/7` passes CHAT_ID "7", and a bare `chats`
        // passes null.
        navController.navigate(R.id.chat_list, androidx.core.os.bundleOf(com.dravono.apps.feature.chat.list.ChatListFragmentArgs.CHAT_ID to link.pathSegments.firstOrNull()))
    }

    /** `<scheme>://communities/<id>` (a link DeepLinkHandler hands the main screen) opens the community's page. */
    private fun openCommunityLink(link: android.net.Uri?) {
        if (link?.scheme != getString(R.string.deep_link_scheme) || link.host != "communities") return
        // A community link with no id segment opens nothing.
        val communityId = link.pathSegments.firstOrNull() ?: return
        navController.navigate(R.id.community, androidx.core.os.bundleOf(com.dravono.apps.feature.community.CommunityFragment.ARG_COMMUNITY_ID to communityId))
    }
}
