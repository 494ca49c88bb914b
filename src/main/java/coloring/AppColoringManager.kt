package coloring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Holds the app's current coloring and tells observers when it changes. */
class AppColoringManager(initial: AppColoring) {

    private val changes = MutableLiveData(initial)

    val coloring: AppColoring
        get() = changes.value!!

    fun getColoringChanges(): LiveData<AppColoring> = changes

    /** The colour a title takes on a toolbar tinted with [color]. */
    fun titleColor(color: Int): Int = color
}
