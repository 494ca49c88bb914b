/*
 * The person of a contact to save (Core_createContact); only Present fields are sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

/**
 * Every property defaults to Optional.Absent, so for example Core_PersonInput(firstName =
 * Optional.Present("A")) carries only a first name. Because the wrapped types are nullable,
 * Optional.Present(null) is a separate state from Absent. The list fields nest other input types,
 * such as Core_PhoneNumberInput.
 */
public data class Core_PersonInput(
  public val firstName: Optional<String?> = Optional.Absent,
  public val lastName: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
  public val jobTitle: Optional<String?> = Optional.Absent,
  public val secondJobTitle: Optional<String?> = Optional.Absent,
  public val photoUrl: Optional<String?> = Optional.Absent,
  public val logoUrl: Optional<String?> = Optional.Absent,
  public val organization: Optional<String?> = Optional.Absent,
  public val websiteUrl: Optional<String?> = Optional.Absent,
  public val addresses: Optional<List<Core_AddressInput>?> = Optional.Absent,
  public val phoneNumbers: Optional<List<Core_PhoneNumberInput>?> = Optional.Absent,
  public val socialNetworks: Optional<List<Core_SocialNetworkInput>?> = Optional.Absent,
  public val biography: Optional<String?> = Optional.Absent,
  public val labels: Optional<List<String>?> = Optional.Absent,
  public val interests: Optional<List<String>?> = Optional.Absent,
)
