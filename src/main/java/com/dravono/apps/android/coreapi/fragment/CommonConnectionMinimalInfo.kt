/*
 * Generated-style fragment CommonConnectionMinimalInfo on Core_EventPerson: a connection shared
 * with the viewer, as a first name and a small photo.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class CommonConnectionMinimalInfo(
  public val firstName: String,
  public val photoThumbnail: String?,
) : Fragment.Data
