/*
 * Rotates a list's ad banners: each first-page load (prepare) moves on to the next banner, so a
 * reload or pull-to-refresh shows another one; impressions count once per banner id.
 */
package banners

import com.dravono.apps.core.data.model.ContentContext

class BannerGenerator {
    private var banners: List<Banner> = emptyList()
    private var index = -1
    private val impressed = mutableSetOf<String>()

    fun currentBanner(): Banner? = banners.getOrNull(index)

    /** The banners of the last loaded page; a shown banner stays shown while it is among them. */
    fun setBanners(list: List<Banner>) {
        val shown = currentBanner()
        banners = list
        index = when {
            list.isEmpty() -> -1
            shown != null && shown in list -> list.indexOf(shown)
            else -> 0
        }
    }

    /** A first page of contentId is requested: the next banner in turn is shown. */
    fun prepare(contentId: String, fromPullToRefresh: Boolean) {
        if (banners.isNotEmpty()) index = (index + 1) % banners.size
    }

    /** The banner a click on the shown ad opens, if one is shown and leads somewhere. */
    fun clickTarget(contentContext: ContentContext): Banner? = currentBanner()?.takeIf { it.url != null }

    /** True the first time adId is seen. */
    fun registerImpression(adId: String): Boolean = impressed.add(adId)
}
