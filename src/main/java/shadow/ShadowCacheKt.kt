/*
 * Gives callers a new ShadowCache each time, typed only as ShadowContext.
 */
package shadow

fun createShadowCache(): ShadowContext = ShadowCache()
