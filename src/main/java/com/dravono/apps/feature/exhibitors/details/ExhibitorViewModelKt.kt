/*
 * What the exhibitor page's view model uses beside its class: the analytics it sends, a meeting with
 * its row, the page's screen name, and the rewrite of a session in the programs sections.
 */
package com.dravono.apps.feature.exhibitors.details

import analytics.Analytics
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.ProgramsSection
import exhibitor.ExhibitorDetail
import meeting.ExhibitorMeeting
import program.ProgramItem

class ExhibitorAnalyticsUseCase(private val analytics: Analytics) {
    fun trackInformationView(informationId: String, exhibitorId: String, timezone: String) =
        analytics.track(mapOf("event" to "exhibitor_information_view", "information" to informationId, "exhibitor" to exhibitorId, "timezone" to timezone))

    fun trackInformationClick(informationId: String, exhibitorId: String, timezone: String) =
        analytics.track(mapOf("event" to "exhibitor_information_click", "information" to informationId, "exhibitor" to exhibitorId, "timezone" to timezone))

    fun trackExhibitorView(context: ExhibitorCarouselContext, exhibitorId: String, source: String?) =
        analytics.track(mapOf("event" to "exhibitor_view", "context" to context, "exhibitor" to exhibitorId, "source" to source))

    fun trackDocumentClick(detail: ExhibitorDetail?, documentId: String) =
        analytics.track(mapOf("event" to "exhibitor_document_click", "exhibitor" to detail?.info?.id, "document" to documentId))
}

data class MeetingWithItem(val bookedMeeting: ExhibitorMeeting, val item: ParticipantBookedMeeting)

fun exhibitorScreen(context: ExhibitorCarouselContext): String = when (context) {
    is ExhibitorCarouselContext.Event -> "event_exhibitor"
    is ExhibitorCarouselContext.Community -> "community_exhibitor"
}

/** [items] with each session of the programs sections that [predicate] picks replaced by [program]. */
fun replaceProgram(
    items: List<ExhibitorSection>,
    program: ProgramItem,
    predicate: (ProgramItem) -> Boolean,
): List<ExhibitorSection> = items.map { section ->
    if (section is ProgramsSection) {
        section.copy(block = section.block.copy(programs = section.block.programs.map { if (predicate(it)) program else it }))
    } else {
        section
    }
}
