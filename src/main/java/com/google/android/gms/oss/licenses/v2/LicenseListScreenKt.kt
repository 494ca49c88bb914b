/*
 * Renders the open-source license list inside a scaffold with a title bar and a back icon, driven
 * by the view model's UI state. The state flow is collected as Compose state, so each new emission
 * recomposes the body and switches between a spinner, a divided scrollable list of titles, or an
 * error message. No navigation happens here: the back icon and each row only forward to callbacks
 * supplied by the caller. A false showLicenseTitle replaces the whole body with a prompt to select
 * an item.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import resources.R

@Composable
internal fun LicenseListScreen(
    viewModel: OssLicensesViewModel,
    topAppBarTitle: String,
    onNavigationIconClick: () -> Unit,
    onLicenseClick: (LicenseParcelable) -> Unit,
    showLicenseTitle: Boolean
) {
    // Collecting turns the flow into state that is read on every recomposition, so the when below
    // always sees the latest emitted value.
    val uiState by viewModel.state.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        modifier = Modifier
                            .testTag(OssLicensesMenuActivity.TEST_TAG_TITLE),
                        text = topAppBarTitle
                    )
                },
                navigationIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.compose_ic_arrow_back_24),
                        contentDescription = stringResource(R.string.NAV_BACK),
                        modifier = Modifier
                            .testTag(OssLicensesMenuActivity.TEST_TAG_BACK_BUTTON)
                            .clickable { onNavigationIconClick() }
                    )
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // When this is false, the UI state is ignored entirely, so no spinner or list appears
            // even if licenses have already loaded.
            if (!showLicenseTitle) {
                Text(
                    text = stringResource(R.string.SELECT_AN_ITEM),
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // Binding the state to a local val lets smart casts reach licenses and message,
                // which a delegated property cannot provide.
                when (val state = uiState) {
                    is LoadingState -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }

                    is LoadedState -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // Rows are composed lazily, so only the visible licenses are built;
                            // the index is used only to detect the final row.
                            itemsIndexed(
                                items = state.licenses
                            ) { index, item ->
                                val isLast = index == state.licenses.lastIndex
                                // Modifier order matters here: clickable comes before fillMaxWidth
                                // and padding, so the whole padded row responds to taps, not only
                                // the text glyphs.
                                Text(
                                    modifier = Modifier
                                        .testTag(TEST_TAG_ROW)
                                        .clickable { onLicenseClick(item) }
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 12.dp,
                                        ),
                                    text = item.title
                                )

                                // Dividers go only between rows: a list of three items draws two
                                // dividers, and a single item draws none.
                                if (!isLast) {
                                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                                }
                            }
                        }
                    }

                    is ErrorState -> {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = state.message,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}
