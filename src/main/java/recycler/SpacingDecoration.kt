/*
 * Puts the given spacing, in dp, around every item of a list: left, top, right and bottom.
 */
package recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.dpToPx

class SpacingDecoration(context: Context, left: Float, top: Float, right: Float, bottom: Float) : RecyclerView.ItemDecoration() {

    private val spacing = Rect(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing)
    }
}
