/*
 * Pairs an optional language with a single text value, both defaulting to v0_2.a_2.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_CustomFieldTextInput(
    val language: v0_2<Core_LanguageEnum?> = v0_2.a_2,
    val value: v0_2<String?> = v0_2.a_2
)
