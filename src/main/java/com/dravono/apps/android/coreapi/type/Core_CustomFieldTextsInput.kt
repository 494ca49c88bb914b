/*
 * Pairs an optional language with a list of strings, both defaulting to v0_2.a_2.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

data class Core_CustomFieldTextsInput(
    val language: v0_2<Core_LanguageEnum?> = v0_2.a_2,
    val values: v0_2<List<String>?> = v0_2.a_2
)
