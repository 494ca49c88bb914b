/*
 * Both fields default to Optional.Absent, so either can be omitted.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.Optional

public data class Core_SocialNetworkInput(
  public val type: Optional<Core_SocialNetworkEnum> = Optional.Absent,
  public val profile: Optional<String> = Optional.Absent,
)
