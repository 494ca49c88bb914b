/*
 * The people carousel's page: swipes through the people the carousel was opened with; each page
 * shows the person (name, job and organization, biography) and where the user stands with them:
 * connected, request sent, or a button that opens the connection request screen to send one or to
 * answer theirs. A person's details load when their page comes to the front, and again when the
 * user comes back to the page.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.feature.people.connection.ConnectionRequestActivity

class PeopleCarouselFragment : PeopleCarouselHiltFragment<PersonPage>() {

    lateinit var viewModelFactory: PeopleCarouselViewModel.Factory

    private val eventId get() = requireArguments().getString(ARG_EVENT_ID)!!
    private val personIds get() = requireArguments().getStringArray(ARG_PERSON_IDS)!!.toList()

    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(eventId) as T
        })[PeopleCarouselViewModel::class.java].also { if (it.state.value == null) it.initialize() }
    }

    override fun items() = personIds.map { PersonPage(it, viewModel.state.value?.people?.get(it)) }

    override fun startPosition() = requireArguments().getInt(ARG_POSITION)

    override fun titleOf(item: PersonPage) = item.data?.fullName

    override fun onItemShown(item: PersonPage) = viewModel.load(item.key)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {
            refreshPages()
            titleOf(currentItem())?.let { title -> (activity as? PeopleCarouselActivity)?.setTitle(title) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the request screen: where the user stands with the person may have changed.
        viewModel.load(currentItem().key)
    }

    override fun createPage(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { id = R.id.person_name })
        addView(TextView(context).apply { id = R.id.person_details })
        addView(TextView(context).apply { id = R.id.person_status })
        addView(Button(context).apply { id = R.id.person_connect })
    }

    override fun bindPage(page: View, item: PersonPage) {
        val person = item.data
        val error = viewModel.state.value?.getErrorMessage()
        page.findViewById<TextView>(R.id.person_name).text = person?.fullName ?: error ?: getString(R.string.person_loading)
        page.findViewById<TextView>(R.id.person_details).text = person?.let {
            listOfNotNull(listOfNotNull(it.jobTitle, it.organization).joinToString(" · "), it.biography).joinToString("\n")
        }
        page.findViewById<TextView>(R.id.person_status).text = when {
            person == null -> null
            person.isConnected -> getString(R.string.person_connected)
            person.hasSentRequest -> getString(R.string.person_request_sent)
            else -> null
        }
        val button = page.findViewById<Button>(R.id.person_connect)
        // Only a person with an account can get a request; not a second one, not once connected.
        val canAct = person?.userId != null && !person.isConnected && (person.hasReceivedRequest || !person.hasSentRequest)
        button.visibility = if (canAct) View.VISIBLE else View.GONE
        button.text = getString(if (person?.hasReceivedRequest == true) R.string.person_respond else R.string.person_connect)
        button.setOnClickListener {
            startActivity(ConnectionRequestActivity.createIntent(requireContext(), eventId, person!!.userId!!, person.fullName))
        }
    }

    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_PERSON_IDS = "personIds"
        const val ARG_POSITION = "position"
    }
}
