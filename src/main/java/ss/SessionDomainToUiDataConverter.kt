package ss

import com.dravono.apps.android.coreapi.ExhibitorSessionsQuery
import com.dravono.apps.core.data.model.session.Session
import com.dravono.apps.core.data.model.session.SessionContext
import java.time.OffsetDateTime
import program.ProgramItem
import program.ProgramListItem

/** A session as the API gives it, as a programme row in its event's context. */
class SessionDomainToUiDataConverter {
    fun convert(node: ExhibitorSessionsQuery.Node): ProgramListItem = ProgramItem(
        node.id,
        SessionContext.Event(
            node.eventId,
            Session(node.id, node.title, OffsetDateTime.parse(node.beginsAt), node.endsAt?.let(OffsetDateTime::parse), node.isBookmarked),
        ),
    )
}
