/*
 * The rows of a form (form.field): each names the field it edits (id), its label and whether it
 * can be edited; a holder reports a changed copy to FieldEvents.Callbacks.onItemChanged.
 */
package items

import java.time.ZonedDateTime

sealed interface FieldItem {
    val id: String
    val label: String
    val enabled: Boolean
}

data class TextItem(override val id: String, override val label: String, val hint: String?, val text: String?, val limit: Int, override val enabled: Boolean = true) : FieldItem

data class LimitedTextItem(override val id: String, override val label: String, val hint: String?, val text: String?, val limit: Int, override val enabled: Boolean = true) : FieldItem

data class DatePickerItem(override val id: String, override val label: String, val date: ZonedDateTime?, override val enabled: Boolean = true) : FieldItem

data class SpinnerItem(override val id: String, override val label: String, val title: String, val options: List<Option>, val selectedIndex: Int, override val enabled: Boolean = true) : FieldItem {
    data class Option(val key: String, val label: String)
}
