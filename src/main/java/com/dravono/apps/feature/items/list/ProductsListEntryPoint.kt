/*
 * What the product catalogue screen takes from the app's graph: its view models' factory, the
 * communicator that carries applied filters, and the navigator to the event's bookmarks.
 */
package com.dravono.apps.feature.items.list

import app.resources.CoreUINavigator
import filterlist.FilterCommunicator

interface ProductsListEntryPoint {
    fun productsListViewModelFactory(): ProductsListViewModel.Factory

    fun productFilterCommunicator(): FilterCommunicator

    fun productsNavigator(): CoreUINavigator
}
