/*
 * Builds InfoDialog instances for registration feedback from string resources. eventDialog
 * confirms a received order, and modeDialog explains an EventMode; each dialog carries a
 * DialogAction built from the event id.
 */
package app.registration

import android.content.Context
import com.dravono.apps.core.ui.base.EventMode
import dialog.DialogAction
import dialog.InfoDialog
import dialog.ModeStrings
import resources.R

object RegistrationDialogFactory {
    /**
     * AccessDenied gives an AccessDenied action, both register modes a Register action, keyed by
     * eventId; as an expression without else, any new EventMode case must be added here.
     */
    private fun toAction(mode: EventMode): DialogAction = when (mode) {
        is EventMode.AccessDenied -> DialogAction.AccessDenied(mode.eventId)
        is EventMode.RegisterAsAdmin,
        is EventMode.Register -> DialogAction.Register(mode.eventId)
    }

    /**
     * A null eventId is passed unchanged into DialogAction.Event.
     */
    fun eventDialog(context: Context, eventId: String?): InfoDialog = InfoDialog.create(
        context.getString(R.string.core_event_list_registration_popup_title0),
        context.getString(R.string.core_event_list_registration_popup_order_received_description),
        context.getString(R.string.core_general_label_ok),
        DialogAction.Event(eventId),
    )

    fun modeDialog(context: Context, mode: EventMode): InfoDialog {
        // Only RegisterAsAdmin switches ModeStrings to its admin text; Register and AccessDenied
        // share the other title and message.
        val isRegisterAsAdmin = mode is EventMode.RegisterAsAdmin
        return InfoDialog.create(
            context.getString(ModeStrings.titleRes(isRegisterAsAdmin)),
            context.getString(R.string.core_event_list_registration_popup_description0),
            context.getString(ModeStrings.messageRes(isRegisterAsAdmin)),
            toAction(mode),
        )
    }
}
