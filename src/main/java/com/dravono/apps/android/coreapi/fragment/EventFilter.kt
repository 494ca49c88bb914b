/*
 * Generated-style fragment EventFilter on Core_EventFilter: a filter the people view offers, its
 * key, label and the values one can pick.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class EventFilter(
  public val key: String,
  public val label: String,
  public val values: List<String>,
) : Fragment.Data
