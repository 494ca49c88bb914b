/*
 * Turns a loaded exhibitor into its page's sections: the head always, then each of free slots,
 * meetings, products, sessions and linked exhibitors that it has (an empty one is left out).
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.feature.exhibitors.details.model.AvailabilitySection
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsSection
import com.dravono.apps.feature.exhibitors.details.model.MeetingsSection
import com.dravono.apps.feature.exhibitors.details.model.ProductsSection
import com.dravono.apps.feature.exhibitors.details.model.ProgramsSection
import com.dravono.apps.feature.myvisits.meet.SlotConverter
import exhibitor.ExhibitorDetail
import kotlinx.collections.immutable.toImmutableList
import location.ExhibitorLocation
import slot.TimeSlot
import java.time.format.DateTimeFormatter

/**
 * Builds an exhibitor page's sections from a loaded ExhibitorDetail. generate picks the shape by
 * detail type: a community exhibitor gets only its head, while an event exhibitor gets its head
 * followed by a section for each non-empty list, in a fixed order. info fills the head, and format
 * turns each slot into a start–end label in the user's timezone by way of SlotConverter.
 */
class SectionGenerator {

    /**
     * One converter per generator, used for every slot of every generate call.
     */
    private val slotConverter = SlotConverter()

    /**
     * An event exhibitor with no slots, 2 products and 1 linked exhibitor gives [head, products,
     * linked]; a community exhibitor always gives [head] with an unavailable bookmark and no
     * booth.
     */
    fun generate(exhibitor: ExhibitorDetail, timezoneSetting: TimezoneSetting): List<ExhibitorSection> = when (exhibitor) {
        is ExhibitorDetail.ExhibitorWithCommunityDetail -> listOf(info(exhibitor, null, BookmarkState.Unavailable))
        is ExhibitorDetail.ExhibitorWithEventDetail -> listOfNotNull(
            info(exhibitor, exhibitor.eventData.booths.firstOrNull()?.name, exhibitor.eventData.bookmark),
            exhibitor.slots.takeIf { it.isNotEmpty() }
                ?.let { slots -> AvailabilitySection(slots.map { AvailabilitySection.Slot(it.id, format(it, timezoneSetting)) }) },
            exhibitor.meetings.takeIf { it.isNotEmpty() }?.let { meetings ->
                MeetingsSection(MeetingsSection.Block(meetings.map {
                    // The participant's name is null when the meeting has no participant; the
                    // fragment shows it as an empty string.
                    ParticipantBookedMeeting(it.details.id, it.details.title, it.details.participant?.name, it.status)
                }.toImmutableList()))
            },
            exhibitor.products.takeIf { it.isNotEmpty() }?.let { ProductsSection(ProductsSection.Block(it)) },
            exhibitor.programs.takeIf { it.isNotEmpty() }?.let { ProgramsSection(ProgramsSection.Block(it)) },
            exhibitor.linkedExhibitors.takeIf { it.isNotEmpty() }?.let { LinkedExhibitorsSection(LinkedExhibitorsSection.Carousel(it)) },
        )
    }

    /**
     * Only the booth name and bookmark differ between the two detail types; the description
     * becomes the head's model line.
     */
    private fun info(exhibitor: ExhibitorDetail, booth: String?, bookmark: BookmarkState) = InfoSection(
        exhibitor.info.id,
        exhibitor.info.name,
        exhibitor.info.logoUrl,
        exhibitor.info.coverUrl,
        ExhibitorLocation.from(booth),
        exhibitor.info.description,
        bookmark,
    )

    /**
     * The slot is converted to the setting's timezone first, so the label shows local time there.
     */
    private fun format(slot: TimeSlot, timezoneSetting: TimezoneSetting): String {
        val item = slotConverter.convert(timezoneSetting.timezoneId, slot)
        return SLOT_START.format(item.start) + " – " + SLOT_END.format(item.end)
    }

    private companion object {
        /**
         * Both formatters use the default locale for day and month names; the end shows only hours
         * and minutes, for example "Tue 4 Mar, 09:00 – 09:30".
         */
        val SLOT_START: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")
        val SLOT_END: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
