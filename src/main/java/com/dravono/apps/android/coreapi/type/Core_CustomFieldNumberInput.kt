package com.dravono.apps.android.coreapi.type

/** A number custom field's value (Core_CustomFieldUnionInput.number). */
data class Core_CustomFieldNumberInput(val value: Double)
