/*
 * The people list's one-shot actions for the screen.
 */
package com.dravono.apps.feature.people.list.list

import advertisement.EventAdvertisementData
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.DataModelType

sealed class SortingType {
    /** Offline: the screen retries by itself. */
    object RetryLoad : SortingType()

    data class PersonClicked(val displayName: String, val personId: String, val type: String?, val person: Person) : SortingType()

    data class PersonSelected(val personId: String, val type: DataModelType) : SortingType()

    data class ShowBannerAd(val ad: EventAdvertisementData) : SortingType()
}
