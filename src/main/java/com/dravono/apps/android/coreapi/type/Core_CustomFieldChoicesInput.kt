package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

/**
 * @property keys The keys of choices for this field.
 */
data class Core_CustomFieldChoicesInput(
  val overwrite: Optional<Boolean?> = Optional.Absent,
  val keys: List<String>
)
