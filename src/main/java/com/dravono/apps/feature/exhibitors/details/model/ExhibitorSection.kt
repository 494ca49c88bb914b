/*
 * The sections of an exhibitor's page, top to bottom: its head (InfoSection), a loading placeholder,
 * its free meeting slots, the user's meetings with it, its products, its sessions and the exhibitors
 * sharing its stand.
 */
package com.dravono.apps.feature.exhibitors.details.model

import carousel.LinkedExhibitorItem
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import kotlinx.collections.immutable.ImmutableList
import program.ProgramItem

sealed class ExhibitorSection

data object LoadingSection : ExhibitorSection()

/** The slots free for a meeting: each by its id, with its time as shown. */
data class AvailabilitySection(val slots: List<Slot>) : ExhibitorSection() {
    data class Slot(val id: String, val time: String)
}

data class MeetingsSection(val block: Block) : ExhibitorSection() {
    data class Block(val meetings: ImmutableList<ParticipantBookedMeeting>)
}

data class ProductsSection(val block: Block) : ExhibitorSection() {
    data class Block(val products: List<Product>)
}

data class ProgramsSection(val block: Block) : ExhibitorSection() {
    data class Block(val programs: List<ProgramItem>)
}

data class LinkedExhibitorsSection(val carousel: Carousel) : ExhibitorSection() {
    data class Carousel(val items: List<LinkedExhibitorItem>)
}
