/*
 * Joins the group-view and group callbacks with screen actions for sponsors, refresh and dismiss.
 */
package app.community.ui

interface CommunityCallbacks : GroupViewCallback, GroupsAdapter.Callbacks {
    fun onSponsorClicked(sponsorId: String)

    fun onRefresh()

    fun onDismiss()
}
