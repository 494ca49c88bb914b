/*
 * The current user's profile at an event (EventPersonRepository.getProfile). Its members come
 * with the job that reads profiles.
 */
package profile

interface Profile
