/*
 * Holds a toolbar menu item together with its SearchView in one object.
 */
package com.dravono.apps.maps

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

class SearchMenuHolder(val menuItem: MenuItem, val searchView: SearchView) {
}
