package com.dravono.apps.maps.expofp.location

/** Whether the user's position on the floor plan is known. */
interface UserPositionRepository {
    fun isAvailable(): Boolean
}
