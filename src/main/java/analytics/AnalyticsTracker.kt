package analytics

/** Where the screens report what the user does; each screen's issue adds the calls it makes. */
interface AnalyticsTracker {
    /** A recommended product was clicked, among the listed productIds. */
    fun trackRecommendedProductClick(eventId: String?, productId: String, productIds: List<String>) {
        timber.log.Timber.i("recommended product click %s at %s among %s", productId, eventId, productIds)
    }
}
