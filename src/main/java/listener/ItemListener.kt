/*
 * Receives taps on list rows by position, and says which rows can be tapped.
 */
package listener

interface ItemListener {
    fun onItemClicked(position: Int)
    fun isItemSelectable(position: Int): Boolean
}
