/*
 * A change of a connection. No caller in the build reads its members yet.
 */
package connectionupdates

class ConnectionUpdate
