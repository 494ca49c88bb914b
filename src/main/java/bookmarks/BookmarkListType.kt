/*
 * Which bookmarks list a "bookmarked" entry opens.
 */
package bookmarks

enum class BookmarkListType { BOOKMARKED_PRODUCTS }
