/*
 * The outcome of a write that returns no value (EventPersonRepository.updateProfile). No caller
 * reads it yet; its members come with the job that edits profiles.
 */
package async

interface Completion
