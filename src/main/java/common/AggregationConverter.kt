/*
 * Converts the Aggregation fragment to the app's Aggregation.
 */
package common

import com.dravono.apps.android.coreapi.fragment.Aggregation as AggregationFragment

class AggregationConverter {
    /**
     * text is set only when the value is the text variant and date only when it is the date
     * variant; a null value leaves both null.
     */
    fun convert(aggregation: AggregationFragment): Aggregation = Aggregation(
        id = aggregation.aggregationId,
        size = aggregation.size,
        text = aggregation.value?.onCore_AggregationTextValue?.text,
        date = aggregation.value?.onCore_AggregationDateValue?.date,
    )
}
