/*
 * Rows of a programme list: a session, or a placeholder while a page loads.
 */
package program

import com.dravono.apps.core.data.model.session.SessionContext

sealed interface ProgramListItem {
    val uniqueId: String
}

data class ProgramItem(
    val id: String,
    val sessionContext: SessionContext,
    override val uniqueId: String = id,
) : ProgramListItem

object PlaceholderItem : ProgramListItem {
    override val uniqueId = "placeholder"
}
