/*
 * Takes a view id string; EventGroupAdapter passes it to every ImageCardViewHolder.
 */
package app.community.ui

interface GroupViewCallback {
    fun onViewSelected(viewId: String)
}
