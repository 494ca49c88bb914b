/*
 * Stacks a permission's title, message, allow button and dismiss button in a column padded by
 * 24dp. Each text comes from a string resource id that the model holds, and the two callbacks are
 * the screen's only outputs.
 */
package com.dravono.apps.core.ui.permissionrequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import permissiondata.PermissionModel

/** Why the app asks for a permission, with allow and dismiss buttons. */
@Composable
fun PermissionInfoScreen(permissionModel: PermissionModel, doAllowClicked: () -> Unit, onDismissClicked: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(permissionModel.title))
        Text(stringResource(permissionModel.message))
        Button(onClick = doAllowClicked) { Text(stringResource(permissionModel.allowText)) }
        TextButton(onClick = onDismissClicked) { Text(stringResource(permissionModel.dismissText)) }
    }
}
