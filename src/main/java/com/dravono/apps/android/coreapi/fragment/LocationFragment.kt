/*
 * The fields of an event location that the venue map and its details panel read.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class LocationFragment(
  public val id: String,
  public val name: String,
  public val externalId: String?,
  public val floorIndex: Int,
  public val floorName: String,
  public val lat: Double,
  public val lng: Double,
  public val description: String?,
) : Fragment.Data
