/*
 * A data-free singleton entry of the exhibitor list item type.
 */
package com.dravono.apps.feature.exhibitors.list

internal object Loading : ExhibitorListItem()
