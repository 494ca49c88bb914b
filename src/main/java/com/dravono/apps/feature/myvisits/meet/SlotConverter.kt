package com.dravono.apps.feature.myvisits.meet

import slot.TimeSlot
import java.io.Serializable
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** A slot as the slot picker takes and shows it: its start and end in the event's timezone. */
data class SlotItem(val id: String, val start: ZonedDateTime, val end: ZonedDateTime, val isAvailable: Boolean) : Serializable

/** Puts a slot into the event's timezone (an IANA id such as "Europe/Stockholm"). */
class SlotConverter {
    fun convert(timezone: String, slot: TimeSlot): SlotItem {
        val zone = ZoneId.of(timezone)
        return SlotItem(
            slot.id,
            OffsetDateTime.parse(slot.starts).atZoneSameInstant(zone),
            OffsetDateTime.parse(slot.ends).atZoneSameInstant(zone),
            slot.isAvailable,
        )
    }
}
