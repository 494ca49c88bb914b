/*
 * The list of the user's contacts (the contacts saved to the account), read page by page from the
 * core API through ContactListRepository; a failed read shows its message instead.
 */
package com.dravono.apps.feature.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.ContactListRepository
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The layout is inflated through the constructor; the list and message views are looked up by id
 * once the view exists.
 */
class ContactsListFragment : Fragment(R.layout.fragment_contacts_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment itself is not injected, so the repository comes from the singleton graph
        // through ContactsEntryPoint.
        val repository = EntryPoints.get(requireContext().applicationContext, ContactsEntryPoint::class.java).contactListRepository()
        val list = view.findViewById<ListView>(R.id.contacts_list)
        val message = view.findViewById<TextView>(R.id.contacts_message)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Every emission replaces the adapter; a contact with first name A, last name B
                // and organization C reads "A B · C", and the organization is left out when null.
                repository.getBookmarkedContacts().collect { contacts ->
                    list.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1,
                        contacts.map { listOfNotNull("${it.firstName} ${it.lastName}", it.organization).joinToString(" · ") })
                    // Only an empty list shows the empty text; a later non-empty emission clears
                    // it.
                    message.text = if (contacts.isEmpty()) getString(R.string.contacts_empty) else ""
                }
            } catch (e: CancellationException) {
                // Cancellation when the view goes away is passed on, not shown as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure ends the collection; the list keeps its last contents and the
                // message shows the error text, or the exception's toString when it has none.
                message.text = e.message ?: e.toString()
            }
        }
    }
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContactsEntryPoint {
    fun contactListRepository(): ContactListRepository
}
