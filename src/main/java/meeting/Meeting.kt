/*
 * A meeting of the user: only its id so far (ConnectionsRepository.addMeetingParticipants names the
 * type); the meetings issue adds what its screens read.
 */
package meeting

class Meeting(val id: String)
