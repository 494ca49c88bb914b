/*
 * The connection request screen: a toolbar over connection_request_graph.xml, whose fragment sends
 * a person a request or answers theirs. Opened from the person's page in the people carousel.
 */
package com.dravono.apps.feature.people.connection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel

class ConnectionRequestActivity : HiltConnectionRequestActivity<HasErrorMessage, SimpleViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.connection_request_title))
        initNav()
    }

    override fun getNavGraphId() = R.xml.connection_request_graph

    override fun getNavArgs(): Bundle? = intent.extras

    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun renderContent(state: HasErrorMessage) {}

    companion object {
        /** The request between the user and userId (named name), at eventId. */
        fun createIntent(context: Context, eventId: String, userId: String, name: String): Intent =
            Intent(context, ConnectionRequestActivity::class.java).putExtras(bundleOf(
                ConnectionRequestFragment.ARG_EVENT_ID to eventId,
                ConnectionRequestFragment.ARG_USER_ID to userId,
                ConnectionRequestFragment.ARG_NAME to name,
            ))
    }
}
