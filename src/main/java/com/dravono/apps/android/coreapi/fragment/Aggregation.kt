/*
 * The Aggregation fragment on Core_Aggregation: an aggregated value, a date or a text.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Fragment

public data class Aggregation(
  public val aggregationId: String,
  public val size: Int,
  public val `value`: Value?,
) : Fragment.Data {
  public data class Value(
    public val __typename: String,
    public val onCore_AggregationDateValue: OnCore_AggregationDateValue?,
    public val onCore_AggregationTextValue: OnCore_AggregationTextValue?,
  )

  public data class OnCore_AggregationDateValue(
    public val date: String?,
  )

  public data class OnCore_AggregationTextValue(
    public val text: String?,
  )
}
