/*
 * What the people list screen takes from the app's graph: its view models' factory and the
 * communicator that carries applied filters.
 */
package com.dravono.apps.feature.people.list.list

import filterlist.FilterCommunicator

interface PeopleListEntryPoint {
    fun peopleListViewModelFactory(): PeopleListViewModel.ViewModelFactory

    fun filterCommunicator(): FilterCommunicator
}
