/*
 * Bundles the call config, own participant and callbacks for one client.
 */
package solvidor

import ev.VideoConfig
import gw.Participant

data class SolvidorClientInitialData(
    val config: VideoConfig,
    val participant: Participant,
    val callbacks: SolvidorClient.Callbacks
)
