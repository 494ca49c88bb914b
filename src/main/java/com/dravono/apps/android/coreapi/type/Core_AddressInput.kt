/*
 * Carries an address as input: type is required, and every text field defaults to Optional.Absent,
 * so callers set only the parts they have.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_AddressInput(
    val type: Core_AddressEnum,
    val street: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val zipCode: Optional<String?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val country: Optional<String?> = Optional.Absent,
    val place: Optional<String?> = Optional.Absent,
)
