/*
 * The timezone a screen's times are shown in: the event's.
 */
package com.dravono.apps.core.data.model.timezone

import java.util.TimeZone

data class TimezoneSetting(val timezoneId: String) {
    val timeZone: TimeZone get() = TimeZone.getTimeZone(timezoneId)
}

class GetCurrentTimezoneSettingUseCase {
    fun execute(eventTimezone: String): TimezoneSetting = TimezoneSetting(eventTimezone)
}
