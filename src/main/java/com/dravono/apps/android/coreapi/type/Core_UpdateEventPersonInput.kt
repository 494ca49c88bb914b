/*
 * Carries the arguments of an event person update as an immutable value. Only eventPersonId is
 * required. Every other field defaults to Optional.Absent, including the nested address, social
 * network and custom field inputs, so a caller supplies just the fields it names. copy() keeps the
 * rest absent, and equals treats absence like any other value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

data class Core_UpdateEventPersonInput(
  val eventPersonId: String,
  val firstName: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val jobTitle: Optional<String> = Optional.Absent,
  val photoUrl: Optional<String> = Optional.Absent,
  val organization: Optional<String> = Optional.Absent,
  val websiteUrl: Optional<String> = Optional.Absent,
  val address: Optional<Core_AddressInput> = Optional.Absent,
  val mobilePhone: Optional<String> = Optional.Absent,
  val landlinePhone: Optional<String> = Optional.Absent,
  val socialNetworks: Optional<List<Core_SocialNetworkInput>> = Optional.Absent,
  val biography: Optional<String> = Optional.Absent,
  val customFields: Optional<List<Core_CustomFieldUnionInput>> = Optional.Absent,
  val displayFirstNameAndLastName: Optional<Boolean> = Optional.Absent,
  val displayOrganization: Optional<Boolean> = Optional.Absent,
  val displayPhoto: Optional<Boolean> = Optional.Absent,
  val displayBiography: Optional<Boolean> = Optional.Absent,
  val displayJobTitle: Optional<Boolean> = Optional.Absent,
  val displayPhone: Optional<Boolean> = Optional.Absent,
)
