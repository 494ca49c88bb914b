/*
 * The lead-qualification forms of the user's exhibitor teams at an event, for one connection: one
 * group per exhibitor team, each active or not, with its members.
 */
package connection

data class FormsResult<T>(
    val eventId: String,
    val exhibitorMembers: List<ExhibitorGroup<T>>
)

data class ExhibitorGroup<T>(
    val isActive: Boolean,
    val members: List<T>
)
