package com.dravono.apps.android.compose.components

import language.AppLanguage

/** What the user tapped on the Me tab: a menu row, the login row, or a button of the Me dialog. */
sealed class MeItemClick {
    data class Item(val type: MeMenuItem) : MeItemClick()

    data object Login : MeItemClick()

    data object ConfirmLogout : MeItemClick()

    data object DismissDialog : MeItemClick()

    data class LanguageSelected(val language: AppLanguage) : MeItemClick()

    /** The profile header's completion button: edit the profile. */
    data object EditProfile : MeItemClick()
}
