/*
 * Creates an AlertDialog, then after showing it restyles the title and message text views, with
 * custom font and appearance, and recolors them when an AppColoring is supplied.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import appcoloring.AppColoring
import coreui.Fonts
import coreui.TextStyles
import coreui.ViewIds
import androidx.core.content.res.ResourcesCompat

class ColoredAlertDialog(context: Context, themeResId: Int = 0, private val appColoring: AppColoring? = null): AlertDialog.Builder(context, themeResId) {

    override fun show(): AlertDialog {
        // The views are looked up after super.show(), since the dialog content exists only once
        // the dialog is shown.
        val alertDialog: AlertDialog? = super.show()
        val message: TextView? = alertDialog?.window?.findViewById(android.R.id.message)
        message?.setTextAppearance(context, TextStyles.dialogMessage)
        val title: TextView? = alertDialog?.window?.findViewById(ViewIds.alertTitle)
        title?.setTextAppearance(context, TextStyles.dialogTitle)
        title?.setTypeface(ResourcesCompat.getFont(context, Fonts.titleFont), Typeface.BOLD)

        // Without appColoring, the colors from the text appearances stay.
        appColoring?.let {
            title?.setTextColor(it.textColor())
            message?.setTextColor(it.textColor())
        }

        return alertDialog!!
    }
}
