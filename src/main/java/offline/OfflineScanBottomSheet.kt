/*
 * Tells that a scan was saved offline (it goes to the server later) and lets the user scan again:
 * the screen under it, its Listener, starts scanning.
 */
package offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dravono.apps.core.ui.base.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OfflineScanBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onScanStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.qr_code_scanning_saved_offline) })
            addView(Button(context).apply {
                setText(R.string.button_scan_another_code)
                setOnClickListener {
                    (parentFragment as? Listener)?.onScanStart()
                    dismiss()
                }
            })
        }

    companion object {
        fun newInstance(offlineScanId: Long) = OfflineScanBottomSheet().apply {
            arguments = Bundle().apply { putLong("offline_scan_id", offlineScanId) }
        }
    }
}
