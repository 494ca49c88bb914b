/*
 * Both fields default to v0_2.a_2.b, so either can be omitted.
 */
package com.dravono.apps.android.coreapi.type

import ac.v0_2

public data class Core_SocialNetworkInput(
  public val type: v0_2<Core_SocialNetworkEnum> = v0_2.a_2.b,
  public val profile: v0_2<String> = v0_2.a_2.b,
)
