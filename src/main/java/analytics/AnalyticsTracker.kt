package analytics

/** Where the screens report what the user does; each screen's issue adds the calls it makes. */
interface AnalyticsTracker
