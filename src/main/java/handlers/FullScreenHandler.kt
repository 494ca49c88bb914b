package handlers

import android.app.Activity
import android.view.View

/** Takes a player view to full screen ([attach]) and back ([detach], with what attach returned). */
interface FullScreenHandler<P, D> {
    fun attach(activity: Activity, customPlayerView: View, params: P): D

    fun detach(playerDetails: D)
}
