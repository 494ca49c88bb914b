/*
 * A member of an exhibitor team and the state of its invitation to the team.
 */
package connection

data class ExhibitorMember(val userId: String, val status: String) {
    fun isAccepted(): Boolean = status == "ACCEPTED"

    fun isPending(): Boolean = status == "PENDING"
}
