package com.dravono.apps.core.ui.utils

import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.feature.myvisits.ScheduleItem

object SessionTimeUtils {
    fun getEventId(sessionContext: SessionContext): String = when (sessionContext) {
        is SessionContext.Event -> sessionContext.eventId
    }

    /** The context a session's bookmark belongs to: its event. */
    fun getBookmarkContext(sessionContext: SessionContext): String = getEventId(sessionContext)

    /** The other entries of a schedule that overlap the session [sessionId] of it (none if it is not in it). */
    fun conflicts(schedule: List<ScheduleItem>, sessionId: String): List<ScheduleItem> {
        val session = schedule.firstOrNull { it.id == sessionId && !it.isMeeting } ?: return emptyList()
        return schedule.filter {
            it !== session && it.begins < (session.ends ?: session.begins) && session.begins < (it.ends ?: it.begins)
        }
    }
}

/** [count] copies of a placeholder row. */
fun <T> placeholderList(item: T, count: Int): List<T> = List(count) { item }
