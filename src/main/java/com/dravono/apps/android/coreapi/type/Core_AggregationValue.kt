/*
 * Builds the union Core_AggregationValue, whose value is either a date-value or a text-value
 * aggregation object.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_AggregationValue {
    companion object {
        val type: UnionType = UnionType(
            "Core_AggregationValue",
            Core_AggregationDateValue.type,
            Core_AggregationTextValue.type,
        )
    }
}
