/*
 * How an event page lays out its views: one column of icon rows, or a grid of image tiles.
 */
package com.dravono.apps.feature.community.event.details

enum class EventLayoutType {
    LIST,
    GRID
}
