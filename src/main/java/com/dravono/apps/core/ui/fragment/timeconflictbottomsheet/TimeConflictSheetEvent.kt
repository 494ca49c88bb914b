package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

sealed class TimeConflictSheetEvent {
    /** The user closed the sheet. */
    data object Dismissed : TimeConflictSheetEvent()
}
