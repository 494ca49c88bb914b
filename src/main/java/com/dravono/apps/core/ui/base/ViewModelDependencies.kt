package com.dravono.apps.core.ui.base

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.EventsRepository
import coreui.ExceptionHandler
import scheduling.SchedulerProvider

/**
 * Groups common dependencies into a single object.
 */
class ViewModelDependencies(
    val sessionManager: SessionManager,
    val eventsRepository: EventsRepository,
    val exceptionHandler: ExceptionHandler,
    val schedulerProvider: SchedulerProvider
)
