/*
 * Carries the filters a user applies, from where they are picked to the list's view model.
 */
package filters

import filtering.FilterData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class FilterCommunicator {
    private val applied = PublishSubject.create<List<FilterData>>()

    fun appliedFilters(): Observable<List<FilterData>> = applied

    fun apply(filters: List<FilterData>) = applied.onNext(filters)
}
