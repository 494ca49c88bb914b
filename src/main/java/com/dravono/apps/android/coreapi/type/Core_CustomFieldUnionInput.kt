/*
 * Targets one field definition through the required definitionId, while the choices, text, texts,
 * number and date slots each default to Optional.Absent, so callers may omit any of them.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_CustomFieldUnionInput(
    val definitionId: String,
    val choices: Optional<Core_CustomFieldChoicesInput?> = Optional.Absent,
    val text: Optional<Core_CustomFieldTextInput?> = Optional.Absent,
    val texts: Optional<List<Core_CustomFieldTextsInput>?> = Optional.Absent,
    val number: Optional<Core_CustomFieldNumberInput?> = Optional.Absent,
    val date: Optional<Core_CustomFieldDateInput?> = Optional.Absent
)
