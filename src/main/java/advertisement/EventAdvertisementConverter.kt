/*
 * Converts the EventAdvertisementFragment; an ad without an image can't be shown, so it gives null.
 */
package advertisement

import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment

class EventAdvertisementConverter {
    fun convert(ad: EventAdvertisementFragment): EventAdvertisementData? =
        ad.imageUrl?.let { EventAdvertisementData(id = ad.id, imageUrl = it, url = ad.url) }
}
