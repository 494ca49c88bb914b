/*
 * Schema descriptor of the Core_PersonInterface interface that contacts and users implement.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

public class Core_PersonInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Core_PersonInterface").build()
  }
}
