/*
 * Hosts the contacts screen on top of BaseActivity by supplying its layout, an activity-scoped
 * plain view model and toolbar setup, while ignoring state updates.
 */
package com.dravono.apps.feature.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel

class ContactsActivity : BaseActivity<HasErrorMessage, SimpleViewModel>() {

    companion object {
        fun createIntent(context: Context): Intent {
            // Builds an explicit intent with no extras, so the screen needs no input.
            return Intent(context, ContactsActivity::class.java)
        }
    }

    override val layoutResId: Int = ContactsLayouts.activityContacts
    override fun isReady(): Boolean = false

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): SimpleViewModel {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return ViewModelProvider(this).get(SimpleViewModel::class.java)
    }

    override fun onStateChanged(state: HasErrorMessage) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // base class runs its creation steps.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }
}
