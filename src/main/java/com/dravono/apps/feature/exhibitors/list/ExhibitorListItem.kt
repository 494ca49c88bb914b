/*
 * The entries the grouper works on: the loading entry, one exhibitor, or a group's text.
 */
package com.dravono.apps.feature.exhibitors.list

import domain.ExhibitorSummary

internal sealed class ExhibitorListItem

internal data class ExhibitorItem(val exhibitor: ExhibitorSummary) : ExhibitorListItem()

internal data class ExhibitorTextItem(val text: String) : ExhibitorListItem()
