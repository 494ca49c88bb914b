/*
 * A whole profile to save (EventPersonRepository.updateProfile). Its members come with the job
 * that edits profiles.
 */
package profile

interface ProfileInput
