/*
 * Orders a first page: recommended people first, in the recommendations' order, then people by
 * score (highest first); people without either keep their place after them.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.feature.people.list.Recommendations
import listitem.ListItem

class PeopleListSorter {
    fun sort(items: List<ListItem>, recommendations: Recommendations?, scores: Map<String, Int>?): List<ListItem> {
        val recommendedOrder = recommendations?.people?.map { it.id }.orEmpty()
        return items.sortedWith(
            compareBy<ListItem> { recommendedOrder.indexOf(it.id).let { i -> if (i < 0) Int.MAX_VALUE else i } }
                .thenByDescending { scores?.get(it.id) ?: Int.MIN_VALUE }
        )
    }
}
