/*
 * Converts the SimpleFieldUnion fragment; a field without a value gives null.
 */
package field

import com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion

class FieldDomainConverter {
    fun convert(field: SimpleFieldUnion): FieldData? = field.value?.let { FieldData(field.name, it) }
}
