/*
 * Targets one field definition through the required definitionId, while the choices, text, texts,
 * number and date slots each default to v0_2.a_2, so callers may omit any of them.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_CustomFieldUnionInput(
    val definitionId: String,
    val choices: v0_2<Core_CustomFieldChoicesInput?> = v0_2.a_2,
    val text: v0_2<Core_CustomFieldTextInput?> = v0_2.a_2,
    val texts: v0_2<List<Core_CustomFieldTextsInput>?> = v0_2.a_2,
    val number: v0_2<Core_CustomFieldNumberInput?> = v0_2.a_2,
    val date: v0_2<Core_CustomFieldDateInput?> = v0_2.a_2
)
