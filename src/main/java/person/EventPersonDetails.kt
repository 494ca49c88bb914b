/*
 * One attendee's details (EventPersonRepository.getEventPerson). Its members come with the job
 * that shows a person.
 */
package person

interface EventPersonDetails
