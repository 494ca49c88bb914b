/*
 * Rotates the banner ads of a list: the ads come with each page, nextAd gives them in turn, and an
 * ad counts as seen once.
 */
package banner

import advertisement.EventAdvertisementData
import com.dravono.apps.core.data.model.ContentContext
import timber.log.Timber

class BannerGenerator {
    private var banners: List<EventAdvertisementData> = emptyList()
    private var index = 0
    private val seen = mutableSetOf<String>()

    fun currentBanner(): EventAdvertisementData? = banners.getOrNull(index)

    fun setBanners(banners: List<EventAdvertisementData>) {
        this.banners = banners
        if (index >= banners.size) index = 0
    }

    /** A pull-to-refresh starts the rotation again. */
    fun load(eventId: String, fromPullToRefresh: Boolean) {
        if (fromPullToRefresh) index = 0
    }

    fun nextAd(contentContext: ContentContext): EventAdvertisementData? {
        if (banners.isEmpty()) return null
        index = (index + 1) % banners.size
        return banners[index]
    }

    /** True the first time an ad is seen. */
    fun markAsSeen(adId: String): Boolean = seen.add(adId)
}

/**
 * Reports banner clicks and impressions. The analytics back end is not part of this build: they
 * go to the log.
 */
class BannerAdsAnalytics {
    fun trackClick(contentContext: ContentContext, adId: String) {
        Timber.d("banner click: %s in %s", adId, contentContext)
    }

    fun trackImpression(contentContext: ContentContext, adId: String) {
        Timber.d("banner impression: %s in %s", adId, contentContext)
    }
}
