/*
 * Holds the exhibitor, event and program format the view model starts from.
 */
package com.dravono.apps.feature.exhibitors.program

import com.dravono.apps.core.ui.adapter.program.ProgramFormat

data class ExhibitorProgramInitData(
    val exhibitorId: String,
    val format: ProgramFormat,
    val eventId: String,
)
