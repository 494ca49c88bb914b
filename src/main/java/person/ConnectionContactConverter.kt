/*
 * Turns the server's ConnectionContact fragment into the app's ConnectionContact.
 */
package person

class ConnectionContactConverter {
    fun convert(fragment: com.dravono.apps.android.coreapi.fragment.ConnectionContact) = with(fragment) {
        ConnectionContact(_id, firstName, lastName, jobTitle, organization, createdAt)
    }
}
