package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and one button. The button hands the dialog's action to the
 * host activity when it is a [Listener], then closes the dialog.
 */
class InfoDialog : DialogFragment() {

    interface Listener {
        fun onAction(mode: DialogAction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val action = args.getSerializable(ARG_ACTION) as DialogAction
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_BUTTON)) { _, _ -> (activity as? Listener)?.onAction(action) }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "button"
        private const val ARG_ACTION = "action"

        fun create(title: String, message: String, button: String, action: DialogAction): InfoDialog =
            InfoDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BUTTON, button)
                    putSerializable(ARG_ACTION, action)
                }
            }
    }
}
