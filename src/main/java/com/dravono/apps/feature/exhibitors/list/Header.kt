/*
 * A section title row whose text is exposed through ListItemContract.
 */
package com.dravono.apps.feature.exhibitors.list

import adapter.ListItemContract

internal data class Header(override val text: String) : ListItem(), ListItemContract
