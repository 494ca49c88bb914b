/*
 * Declares the object type Core_AggregationDateValue, one of the two members of
 * Core_AggregationValue.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AggregationDateValue {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_AggregationDateValue").build()
    }
}
