package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/** Implemented by the fragment that shows the sheet in its child fragment manager. */
interface TimeConflictListener {
    fun onTimeConflictSheetEvent(event: TimeConflictSheetEvent)
}
