/*
 * A connection's details (the qualification screen's data). No caller in the build reads its members yet.
 */
package connection

class ConnectionDetails
