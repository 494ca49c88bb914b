/*
 * Checks ExhibitorListGrouper.buildListItems on four exhibitors. With a null or empty query it
 * puts a header before each aggregation's exhibitors and places the one without an aggregation
 * last. With a non-empty query the list is flat, with no headers.
 */
package com.dravono.apps.feature.exhibitors.list

import aggregation.AggregationGroupsToListConverter
import domain.ExhibitorSummary
import org.junit.Assert.assertEquals
import org.junit.Test

/** Browsing groups the exhibitors under their aggregation (ungrouped ones last); a search lists them flat. */
class ExhibitorListGrouperTest {

    private val grouper = ExhibitorListGrouper(AggregationGroupsToListConverter())

    /**
     * The name fills both of the first two ExhibitorSummary arguments, and only the aggregation
     * differs between items.
     */
    private fun item(name: String, aggregation: String?) =
        ExhibitorItem(ExhibitorSummary(name, name, null, null, aggregation, false))

    /**
     * A and D share Hall 1 and are expected together under it, even though C comes between them in
     * the input. B has no aggregation.
     */
    private val exhibitors = sequenceOf(item("A", "Hall 1"), item("B", null), item("C", "Hall 2"), item("D", "Hall 1"))

    /**
     * Headers print in brackets, exhibitors by name and Loading as "...". As an expression, the
     * when must cover every ExhibitorListItem case.
     */
    private fun List<ExhibitorListItem>.texts() = map {
        when (it) {
            is ExhibitorTextItem -> "[${it.text}]"
            is ExhibitorItem -> it.exhibitor.name
            Loading -> "..."
        }
    }

    @Test
    fun browsingGroupsAndASearchDoesNot() {
        assertEquals(listOf("[Hall 1]", "A", "D", "[Hall 2]", "C", "B"), grouper.buildListItems(exhibitors, null).texts())
        // An empty query groups exactly like a null one.
        assertEquals(listOf("[Hall 1]", "A", "D", "[Hall 2]", "C", "B"), grouper.buildListItems(exhibitors, "").texts())
        assertEquals(listOf("A", "B", "C", "D"), grouper.buildListItems(exhibitors, "x").texts())
    }
}
