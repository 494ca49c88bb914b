/*
 * What an MVI screen shows: its content of type T once loaded, whether it is loading, and the
 * message of a failed load.
 */
package mvi

interface ScreenState<T> {
    val content: T?
    val isLoading: Boolean
    val errorMessage: String?
}
