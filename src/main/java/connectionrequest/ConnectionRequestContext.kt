/*
 * Where a connection request was sent from. No caller in the build reads its members yet.
 */
package connectionrequest

class ConnectionRequestContext
