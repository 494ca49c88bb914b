/*
 * Gson adapter that turns a ZonedDateTime into an ISO-8601 string and back.
 */
package com.dravono.apps.core.di

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Writes and reads a ZonedDateTime as an ISO-8601 string. */
class ZonedDateTimeSerializer : TypeAdapter<ZonedDateTime>() {
    override fun write(out: JsonWriter, value: ZonedDateTime) {
        // Writes the offset, and the bracketed zone id when the zone is a region.
        out.value(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value))
    }

    /**
     * parse reads the same ISO format, so written values read back.
     */
    override fun read(reader: JsonReader): ZonedDateTime = ZonedDateTime.parse(reader.nextString())
}
