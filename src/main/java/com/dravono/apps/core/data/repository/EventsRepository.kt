package com.dravono.apps.core.data.repository

/** The events the user can see; each screen's issue adds the calls it makes. */
interface EventsRepository
