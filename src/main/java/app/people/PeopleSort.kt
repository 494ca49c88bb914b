/*
 * Sort orders the people list distinguishes, with UNKNOWN covering unsupported API values.
 */
package app.people

enum class PeopleSort {
    DEFAULT,
    LAST_NAME,
    CREATED_AT,
    UNKNOWN,
}
