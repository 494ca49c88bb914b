/*
 * Enumerates two map interaction modes, Default and UserInteraction.
 */
package com.dravono.apps.maps.compose

enum class MapInteractionMode {
    Default,
    UserInteraction
}
