package com.dravono.apps.android.ui.me

import language.AppLanguage

/** Which dialog the Me tab shows over its list. */
sealed class MeDialogState {
    data object None : MeDialogState()

    data object LogoutConfirmation : MeDialogState()

    /** The app languages to choose from; [selected] is the one chosen before, if any. */
    data class LanguageSelection(val languages: List<AppLanguage>, val selected: AppLanguage?) : MeDialogState()
}
