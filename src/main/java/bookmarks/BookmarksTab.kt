/*
 * The tab the bookmarks screen opens on.
 */
package bookmarks

enum class BookmarksTab { EXHIBITORS }
