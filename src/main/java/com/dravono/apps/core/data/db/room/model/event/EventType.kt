/*
 * How an event takes place, as the backend's Core_EventTypeEnum says.
 */
package com.dravono.apps.core.data.db.room.model.event

enum class EventType {
    PHYSICAL,
    VIRTUAL,
    HYBRID
}
