/*
 * Declares the object type Core_AggregationTextValue, the other member of Core_AggregationValue.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AggregationTextValue {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_AggregationTextValue").build()
    }
}
