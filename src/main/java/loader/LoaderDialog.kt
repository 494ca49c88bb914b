/*
 * A dialog that says something is loading: a title, a description and a spinner; it cannot be
 * cancelled by the user, the screen dismisses it.
 */
package loader

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class LoaderDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(TITLE))
            .setMessage(args.getInt(DESCRIPTION))
            .setView(ProgressBar(requireContext()))
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"

        fun newInstance(@StringRes title: Int, @StringRes description: Int) = LoaderDialog().apply {
            arguments = Bundle().apply {
                putInt(TITLE, title)
                putInt(DESCRIPTION, description)
            }
        }
    }
}
