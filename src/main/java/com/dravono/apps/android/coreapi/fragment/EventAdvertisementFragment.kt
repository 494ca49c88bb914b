/*
 * Generated-style fragment EventAdvertisementFragment on Core_Advertisement: a banner ad of the
 * view, its id, image and target address.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class EventAdvertisementFragment(
  public val id: String,
  public val imageUrl: String?,
  public val url: String?,
) : Fragment.Data
