/*
 * Carries the filters a user applies to a list from where they are picked to the list's view
 * model.
 */
package filterlist

import filter.FilterData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Filters applied to the list of eventId. */
data class AppliedFilters(val eventId: String, val filters: List<FilterData>)

interface FilterCommunicator {
    fun appliedFilters(): Observable<AppliedFilters>

    fun apply(filters: AppliedFilters)
}

class SharedFilterCommunicator : FilterCommunicator {
    private val subject = PublishSubject.create<AppliedFilters>()

    override fun appliedFilters(): Observable<AppliedFilters> = subject

    override fun apply(filters: AppliedFilters) = subject.onNext(filters)
}
