/*
 * Pairs an optional language with a single text value, both defaulting to Optional.Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_CustomFieldTextInput(
    val language: Optional<Core_LanguageEnum?> = Optional.Absent,
    val value: Optional<String?> = Optional.Absent
)
