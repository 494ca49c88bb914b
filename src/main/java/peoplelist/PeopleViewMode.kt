/*
 * How a people view lays out its people: as a grid of cards or as a list.
 */
package peoplelist

enum class PeopleViewMode {
    GRID,
    LIST,
}
