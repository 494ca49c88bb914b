package dialog

import java.io.Serializable

/** What the button of an InfoDialog asks the host activity to do, for an event. */
sealed class DialogAction : Serializable {
    /** Show that access to the event is denied. */
    data class AccessDenied(val eventId: String) : DialogAction()

    /** Start the registration to the event. */
    data class Register(val eventId: String) : DialogAction()

    /** The event's order was received; the id is null when the prompt had none. */
    data class Event(val eventId: String?) : DialogAction()
}
