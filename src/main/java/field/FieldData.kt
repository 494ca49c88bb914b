/*
 * One profile field of a person: its name and its value.
 */
package field

data class FieldData(
    val name: String,
    val value: String,
)
