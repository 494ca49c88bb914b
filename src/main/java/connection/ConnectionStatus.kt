/*
 * A connection's qualification status at an event. No caller in the build reads its members yet.
 */
package connection

class ConnectionStatus
