/*
 * What a loading/content/error screen shows: its content of type T once loaded, whether it is
 * loading, and the message of a failed load.
 */
package lce

interface MvvmLceState<T> {
    val content: T?
    val isLoading: Boolean
    val errorMessage: String?
}
