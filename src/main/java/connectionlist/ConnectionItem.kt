/*
 * One row of a connection's list. No caller in the build reads its members yet.
 */
package connectionlist

class ConnectionItem
