/*
 * Shows the session's accounts in a list dialog and hands the tapped one to a listener.
 * newInstance flattens each Account into a four-string array (id, name, image URL, unread count as
 * text) kept in the arguments, so the list survives re-creation. onCreateDialog reads the arrays
 * back, labels each row and rebuilds the Account on a tap. The listener is set through setListener
 * and is not kept in the arguments.
 */
package accountpicker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Lists the chat accounts (name and unread count); the chosen one goes to the [Listener]. */
class AccountPickerDialogFragment : DialogFragment() {

    interface Listener {
        fun onAccountSelected(account: Account)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val accounts = requireArguments().getSerializable(KEY_ACCOUNTS) as ArrayList<Array<String?>>
        // A row with no unread messages shows only the name; unread "3" gives a label such as
        // "Team (3)".
        val names = accounts.map { (_, name, _, unread) -> if (unread == "0") name else "$name ($unread)" }
        return AlertDialog.Builder(requireContext())
            .setItems(names.toTypedArray()) { _, which ->
                val (id, name, image, unread) = accounts[which]
                // When no listener has been set, for example on a re-created dialog, the tap does
                // nothing.
                listener?.onAccountSelected(Account(id!!, name!!, image, unread!!.toInt()))
            }
            .create()
    }

    companion object {
        private const val KEY_ACCOUNTS = "accounts"

        fun newInstance(accounts: List<Account>) = AccountPickerDialogFragment().apply {
            arguments = bundleOf(
                KEY_ACCOUNTS to ArrayList(accounts.map { arrayOf(it.id, it.fullName, it.imageUrl, it.unreadCount.toString()) }),
            )
        }
    }
}
