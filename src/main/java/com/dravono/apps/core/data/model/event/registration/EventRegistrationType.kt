package com.dravono.apps.core.data.model.event.registration

/** How an event takes registrations: in the app, on its registration page (by slug), or at an outside address. */
enum class EventRegistrationType { IN_APP_SIGNUP, DRAVONO, EXTERNAL }
