/*
 * Sends one tracked event to the analytics backend.
 */
package analytics

interface Analytics {
    fun track(trackable: Any)
}
