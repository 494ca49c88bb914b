package com.dravono.apps.android.coreapi.type

/** A date custom field's value (Core_CustomFieldUnionInput.date). */
data class Core_CustomFieldDateInput(val value: Any)
