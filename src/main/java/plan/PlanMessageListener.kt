/*
 * Declares a single-method callback that receives a plan message as a string.
 */
package plan

fun interface PlanMessageListener {
    fun onMessage(message: String)
}
