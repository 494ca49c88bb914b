/*
 * Sealed base sharing view mode and advertisements across event and community people lists.
 */
package app.people

import advertisement.EventAdvertisementData
import peoplelist.PeopleViewMode

sealed class PeopleListDomainData {
    abstract val viewMode: PeopleViewMode
    abstract val advertisementsData: List<EventAdvertisementData>
}
