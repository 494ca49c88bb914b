package maptarget

/** What the venue map focuses on when it opens: one place by external id, either of two, or one found by name. */
sealed class ViewTarget {
    data class Single(val value: String) : ViewTarget()
    data class Pair(val first: String, val second: String) : ViewTarget()
    data class Named(val name: String) : ViewTarget()
}
