/*
 * Reports ad banner impressions and clicks of a list.
 */
package banners

import com.dravono.apps.core.data.model.ContentContext
import timber.log.Timber

class BannerAdsAnalyticsUseCase {
    fun trackClick(contentContext: ContentContext, adId: String) = Timber.i("banner click %s %s", adId, contentContext)

    fun trackImpression(contentContext: ContentContext, adId: String) = Timber.i("banner impression %s %s", adId, contentContext)
}
