/*
 * The rows of the exhibitor list as the adapter shows them: section headers, the loading row,
 * exhibitor rows and the recommendations block.
 */
package com.dravono.apps.feature.exhibitors.list

internal sealed class ListItem

internal object LoadingItem : ListItem()
