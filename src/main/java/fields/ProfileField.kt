/*
 * A field of a person's profile that can be removed (EventPersonRepository.removeProfileField).
 * No caller reads it yet; its members come with the job that edits profiles.
 */
package fields

interface ProfileField
