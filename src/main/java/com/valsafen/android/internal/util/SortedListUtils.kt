/*
 * Binary-search helpers for comparator-sorted lists, which find the edges of a run of equal
 * elements or an insertion point, plus an identity-based contains check and sorting for
 * CopyOnWriteArrayList.
 */
package com.valsafen.android.internal.util

import java.util.concurrent.CopyOnWriteArrayList

internal fun <T> List<T>.binarySearchCeil(
    element: T,
    comparator: Comparator<in T>,
    fromIndex: Int = 0,
    toIndex: Int = size,
    inclusive: Boolean = false
): Int {
    val index = binarySearch(element, comparator, fromIndex, toIndex)
    if (index >= 0) {
        var result = index
        while (result + 1 < toIndex && comparator.compare(this[result + 1], element) == 0) {
            result++
        }
        // A hit walks right over equal neighbours; e.g. searching for 2 in [1,2,2,3] gives 3, or 2
        // when inclusive.
        return if (inclusive) result else result + 1
    }
    // On a miss, binarySearch's negative -(insertion point + 1) is returned unchanged.
    return index
}

internal fun <T> List<T>.binarySearchFloor(
    element: T,
    comparator: Comparator<in T>,
    fromIndex: Int = 0,
    toIndex: Int = size,
    inclusive: Boolean = false
): Int {
    val index = binarySearch(element, comparator, fromIndex, toIndex)
    if (index >= 0) {
        var result = index
        while (fromIndex <= result - 1 && comparator.compare(this[result - 1], element) == 0) {
            result--
        }
        // Mirrors the ceil search: the same example gives 0, or 1 when inclusive.
        return if (inclusive) result else result - 1
    }
    return index
}

internal fun <T> List<T>.binarySearchInsertIndex(element: T, comparator: Comparator<in T>): Int {
    val index = binarySearch(element, comparator)
    check(index < 0) { "Element must not already be in the list" }
    // Turns -(insertion point + 1) back into the insertion point, e.g. -3 gives 2.
    return - (index + 1)
}

/**
 * Uses ===, so only the same instance counts, not an equal one.
 */
internal fun <T> Collection<T>.containsExact(value: T): Boolean = if (isEmpty()) false else this.any { value === it }

internal fun <T, R : Comparable<R>> CopyOnWriteArrayList<T>.sortBySafe(selector: (T) -> R) = sortWithSafe(Comparator { o1, o2 -> compareValues(selector(o1), selector(o2)) })

internal fun <T> CopyOnWriteArrayList<T>.sortWithSafe(comparator: Comparator<in T>) {
    // sortWith hands over to the list's own sort, which replaces the contents in one step under its
    // lock, so an element added meanwhile is kept and a reader never sees it empty or half filled.
    this.sortWith(comparator)
}
