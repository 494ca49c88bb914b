/*
 * The current user's profile at an event (EventPersonRepository.getProfile): what profile
 * completion scores (job title, organization, which of them are editable, the custom fields) and
 * the fields the edit screen shows.
 */
package profile

import customfield.CustomField

data class Profile(
    val eventPersonId: String,
    val jobTitle: String?,
    val organization: String?,
    val editableProfileFields: List<profilefield.ProfileField>,
    val customFields: List<CustomField>,
    val fields: List<fields.ProfileField>,
)
