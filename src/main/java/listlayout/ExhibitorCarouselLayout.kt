/*
 * Spaces the rows of an exhibitor list that its presenter binds.
 */
package listlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.exhibitors.linked.ListPresenter

class ExhibitorCarouselLayout(private val presenter: ListPresenter<*>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}
