/*
 * Holds the optional fields for a user update; every field defaults to Optional.Absent, so callers
 * supply only the fields they set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_UpdateUserV2Input(
  val firstName: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val phoneNumber: Optional<Core_PhoneNumberInput?> = Optional.Absent,
  val language: Optional<Core_LanguageEnum?> = Optional.Absent,
  val hidePresenceStatus: Optional<Boolean> = Optional.Absent
)
