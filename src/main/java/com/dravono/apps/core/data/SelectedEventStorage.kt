/*
 * The event the user is in (chosen in the app, kept across starts); null before one is chosen.
 */
package com.dravono.apps.core.data

interface SelectedEventStorage {
    fun currentEventId(): String?

    fun selectEvent(eventId: String?)
}

class PreferencesSelectedEventStorage(context: android.content.Context) : SelectedEventStorage {
    private val preferences = context.getSharedPreferences("selected_event", android.content.Context.MODE_PRIVATE)

    override fun currentEventId(): String? = preferences.getString("event_id", null)

    override fun selectEvent(eventId: String?) {
        preferences.edit().putString("event_id", eventId).apply()
    }
}
