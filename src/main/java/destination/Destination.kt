package destination

/** Where the app's location permissions are asked for: the venue map (the one place that asks). */
class Destination
