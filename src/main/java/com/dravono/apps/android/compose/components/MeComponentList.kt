/*
 * The Me tab's list: the profile header (then my schedule and my bookmarks for a signed-in user),
 * the menu rows, the login row for a guest, dividers, and the version and powered-by footer.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.android.R
import designsystem.AppColorScheme
import designsystem.AppTextStyles
import designsystem.AppTokens
import kotlinx.collections.immutable.ImmutableList
import person.PersonData

/**
 * Builds one lazy list from meComponents in their given order and always ends it with a footer
 * item for the app version and the powered-by line, so even an empty list shows that footer. Taps
 * come back as MeItemClick values through onItemClicked, except my schedule and my bookmarks,
 * which use their own callbacks.
 */
@Composable
fun MeComponentList(
    meComponents: ImmutableList<MeComponent>,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    userName: String?,
    onMyScheduleClick: () -> Unit,
    onMyBookmarksClick: () -> Unit,
    onItemClicked: (MeItemClick) -> Unit,
) {
    val context = LocalContext.current
    // versionName may be null; orEmpty turns that into an empty string for the me_version text.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(meComponents) { component ->
            when (component) {
                is MeComponent.Profile -> {
                    ProfileHeader(component.personData, component.topViewButtonData, userName, isGuest) { onItemClicked(MeItemClick.EditProfile) }
                    // These two rows share the profile's list item, so they appear only below a
                    // Profile component and only for a user who is signed in and not a guest.
                    if (isLoggedIn && !isGuest) {
                        MeRow(stringResource(R.string.me_my_schedule), R.drawable.ic_me_item, null, onMyScheduleClick)
                        MeRow(stringResource(R.string.me_my_bookmarks), R.drawable.ic_me_item, null, onMyBookmarksClick)
                    }
                }
                is MeComponent.Item -> MeRow(stringResource(component.title), component.icon, component.tint) {
                    // Passes on the row's MeMenuItem type, so handlers tell rows apart by type,
                    // not by title or position.
                    onItemClicked(MeItemClick.Item(component.type))
                }
                MeComponent.Login -> MeRow(stringResource(R.string.me_login), R.drawable.ic_me_item, null) {
                    onItemClicked(MeItemClick.Login)
                }
                MeComponent.HorizontalLine -> HorizontalDivider(color = AppColorScheme.current.divider)
            }
        }
        item {
            AppVersionComponent(stringResource(R.string.me_version, version))
            PoweredByComponent()
        }
    }
}

@Composable
private fun ProfileHeader(personData: PersonData?, button: TopViewButtonData?, userName: String?, isGuest: Boolean, onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppTokens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No photo loading yet: the avatar is a plain circle.
        Box(Modifier.size(AppTokens.avatarSize).clip(CircleShape).background(AppColorScheme.current.divider))
        Column(modifier = Modifier.padding(start = AppTokens.contentPadding), verticalArrangement = Arrangement.Center) {
            // userName wins when present; otherwise a guest sees the guest string and anyone else
            // the loading string, so a signed-in user whose name has not arrived yet reads the
            // loading text.
            Text(
                text = userName ?: stringResource(if (isGuest) R.string.me_guest else R.string.me_loading),
                style = AppTextStyles.title,
                color = AppColorScheme.current.primaryText,
            )
            // Joins the non-null job title and organization with a middle dot: both set gives
            // "Engineer · Sales", one set gives it alone, and neither, or no personData, gives an
            // empty string, so the line is left out.
            val role = listOfNotNull(personData?.jobTitle, personData?.organization).joinToString(" · ")
            if (role.isNotEmpty()) {
                Text(text = role, style = AppTextStyles.body, color = AppColorScheme.current.secondaryText)
            }
            // No button data means no completion line; otherwise the percentage fills
            // me_profile_completion, needsAttention switches to the attention color, and a tap
            // calls onButtonClick, which the caller turns into MeItemClick.EditProfile.
            button?.let {
                Text(
                    text = stringResource(R.string.me_profile_completion, it.completionPercentage),
                    style = AppTextStyles.footnote,
                    color = if (it.needsAttention) AppColorScheme.current.attention else AppColorScheme.current.secondaryText,
                    modifier = Modifier.clickable(onClick = onButtonClick),
                )
            }
        }
    }
}

@Composable
private fun MeRow(title: String, icon: Int, tint: ItemTint?, onClick: () -> Unit) {
    // An expression when over a nullable enum must cover null and every ItemTint value, so adding
    // a tint fails to compile until it gets a color here; no tint means primary text.
    val color: Color = when (tint) {
        ItemTint.Destructive -> AppColorScheme.current.destructive
        null -> AppColorScheme.current.primaryText
    }
    // clickable comes before padding, so the whole padded row takes the tap, not only its content.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppTokens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and title share the chosen color; the icon has no content description, leaving the
        // title to describe the row.
        Icon(painterResource(icon), contentDescription = null, tint = color, modifier = Modifier.size(AppTokens.iconSize))
        Text(text = title, style = AppTextStyles.body, color = color, modifier = Modifier.padding(start = AppTokens.contentPadding))
    }
}
