/*
 * Hosts the map screen inside a toolbar scaffold and reads its MapParameters from the launching
 * intent. Callers build that intent with createIntent, which stores the parameters under the same
 * "mapParameters" key that the lazy property reads back.
 */
package com.dravono.apps.maps.invisual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import com.dravono.apps.core.ui.compose.components.ToolbarScaffold
import cr.MapParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import coloring.AppColoringManager

@AndroidEntryPoint
internal class InvisualMapActivity : ComponentActivity() {

    @Inject
    lateinit var appColoringManager: AppColoringManager

    /**
     * The extra is read lazily, on first access from the content lambda. A missing or wrong-typed
     * extra makes requireNotNull throw IllegalArgumentException at that point.
     */
    private val mapParameters: MapParameters by lazy {
        requireNotNull(IntentCompat.getParcelableExtra(intent, "mapParameters", MapParameters::class.java)) {
            "expected extra 'mapParameters' to be not null"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent { ToolbarScaffold(activity = this, appColoringManager = appColoringManager) {
            MapScreen(
                mapParameters = mapParameters,
                onBackClicked = ::finish,
            )
        }
        }
    }

    // Injected as Hilt's generated base would, once the activity has its context.
    init {
        addOnContextAvailableListener {
            appColoringManager = dagger.hilt.EntryPoints.get(applicationContext, InvisualMapEntryPoint::class.java).appColoringManager()
        }
    }

    companion object Launcher {
        /**
         * Use this intent to launch the activity; the extra key must match the one read by
         * mapParameters.
         */
        fun createIntent(context: Context, mapParameters: MapParameters): Intent {
            return Intent(context, InvisualMapActivity::class.java).also {
                it.putExtra("mapParameters", mapParameters)
            }
        }
    }
}
