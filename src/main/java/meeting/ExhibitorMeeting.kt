/*
 * A meeting the user has with an exhibitor's staff: its details, the staff member it is with, and
 * whether the user still has to accept or decline it.
 */
package meeting

data class ExhibitorMeeting(val details: Details, val requiresConfirmation: Boolean, val status: String) {
    data class Details(val id: String, val title: String, val participant: Participant?)
    data class Participant(val id: String, val name: String)
}
