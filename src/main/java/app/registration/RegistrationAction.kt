/*
 * Lists the four outcomes of registering to an event, each carrying the event id; the slug and the
 * external URL come only with the cases that use them.
 */
package app.registration

/** What registering to an event leads to (see [RegistrationActionResolver]). */
sealed class RegistrationAction {
    abstract val eventId: String

    data class Admin(override val eventId: String) : RegistrationAction()
    data class InAppSignup(override val eventId: String) : RegistrationAction()
    data class Slug(override val eventId: String, val slug: String) : RegistrationAction()
    data class External(override val eventId: String, val url: String) : RegistrationAction()
}
