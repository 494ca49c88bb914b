/*
 * Pairs an optional language with a list of strings, both defaulting to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_CustomFieldTextsInput(
    val language: Optional<Core_LanguageEnum?> = Optional.Absent,
    val values: Optional<List<String>?> = Optional.Absent
)
