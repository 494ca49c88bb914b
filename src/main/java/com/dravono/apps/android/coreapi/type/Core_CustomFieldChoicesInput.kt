package com.dravono.apps.android.coreapi.type

import ac.v0_2

/**
 * @property keys The keys of choices for this field.
 */
data class Core_CustomFieldChoicesInput(
  val overwrite: v0_2<Boolean?> = v0_2.a_2,
  val keys: List<String>
)
