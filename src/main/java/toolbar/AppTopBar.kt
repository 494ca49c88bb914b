/*
 * Thin Compose wrappers. AppTopBar passes its three slots unchanged to Material 3's TopAppBar, and
 * ToolbarTitle builds the text that a title slot can show.
 */
package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The app's top bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions)
}

/** A toolbar title with an optional subtitle. */
@Composable
fun ToolbarTitle(title: String, subtitle: String?) {
    // With a subtitle, both strings go into one Text on two lines, so they share a single style.
    Text(if (subtitle == null) title else "$title\n$subtitle")
}
