/*
 * Lists ONLINE, OFFLINE and UNKNOWN as the possible online status values.
 */
package app.people

enum class OnlineStatus {
    ONLINE,
    OFFLINE,
    UNKNOWN
}
