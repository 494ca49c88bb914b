/*
 * A person's state as it changes (EventPersonRepository.observePerson). Its members come with the
 * job that shows a person.
 */
package person

interface PersonState
