/*
 * A phone number of a person input: its kind, the country code and the number.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

public data class Core_PhoneNumberInput(
  public val type: Core_PhoneNumberEnum,
  public val countryCode: Optional<Int?> = Optional.Absent,
  public val number: Optional<String?> = Optional.Absent,
)
