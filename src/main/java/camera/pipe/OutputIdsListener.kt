/*
 * Callback receiving, for one timestamp, the set of c1_2 outputs that became available.
 */
package camera.pipe

import v.c1_2

interface OutputIdsListener {
  fun onOutputsAvailable(timestamp: Long, outputIds: Set<c1_2>)
}
