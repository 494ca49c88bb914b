/*
 * The licences screen's content: a navigation3 back stack that starts at the list of the app's
 * licences; a tap on one puts its detail key on the stack, which shows that licence's text. Back
 * from the detail returns to the list, back from the list finishes the activity.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import resources.R

internal const val TEST_TAG_ROW = "LicenseRow"

/** Back-stack key of the licence list. */
internal data object LicenseListKey

/** Back-stack key of one licence's text. */
internal data class LicenseDetailKey(val license: LicenseParcelable)

@Composable
internal fun OssLicensesMenu(modifier: Modifier = Modifier, title: String?, hasLicenses: Boolean) {
    val activity = checkNotNull(LocalActivity.current)
    val viewModel: OssLicensesViewModel = viewModel()
    val backStack = remember { mutableStateListOf<Any>(LicenseListKey) }
    val listTitle = title ?: stringResource(R.string.LICENSES_TITLE)
    NavDisplay(
        backStack = backStack,
        modifier = modifier,
        onBack = { if (backStack.size > 1) backStack.removeLastOrNull() else activity.finish() },
        entryProvider = entryProvider {
            entry<LicenseListKey> { NavGraphLicensesContent(viewModel, listTitle, activity, hasLicenses, backStack)(it) }
            entry<LicenseDetailKey> { LicenseKeyContent(viewModel, backStack)(it) }
        },
    )
}

/** The list of licences, loaded once; a tap hands the licence's detail key to [onNavigate]. */
@Composable
internal fun LicenseListRoute(
    viewModel: OssLicensesViewModel,
    title: String,
    onNavigationIconClick: () -> Unit,
    onNavigate: (Any) -> Unit,
    showLicenseTitle: Boolean,
) {
    LaunchedEffect(viewModel) { viewModel.loadLicenses() }
    LicenseListScreen(viewModel, title, onNavigationIconClick, { onNavigate(LicenseDetailKey(it)) }, showLicenseTitle)
}

/** One licence's text under its library's name. */
@Composable
internal fun LicenseDetailScreen(license: LicenseParcelable, viewModel: OssLicensesViewModel, onNavigationIconClick: () -> Unit) {
    val text = remember(license) { mutableStateOf("") }
    LaunchedEffect(license) { loadTitle(license, viewModel, text) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(license.title) },
                navigationIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.compose_ic_arrow_back_24),
                        contentDescription = stringResource(R.string.NAV_BACK),
                        modifier = Modifier.clickable { onNavigationIconClick() },
                    )
                },
            )
        },
    ) { innerPadding ->
        Text(
            text = text.value,
            modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()).padding(16.dp),
        )
    }
}
