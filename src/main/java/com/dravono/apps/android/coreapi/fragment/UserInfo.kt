/*
 * The UserInfo fragment on Core_UserInfo: the connection state between the viewer and a person.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

public data class UserInfo(
  public val hasReceivedRequest: Boolean,
  public val hasSentRequest: Boolean,
  public val connectionStatus: Core_ConnectionStatusEnum?,
  public val isSelf: Boolean,
  public val isUser: Boolean,
  public val presenceStatus: Core_UserPresenceStatusEnum?,
) : Fragment.Data
