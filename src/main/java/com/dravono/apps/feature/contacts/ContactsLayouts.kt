package com.dravono.apps.feature.contacts

import com.dravono.apps.android.R

/** The layouts of the contacts screen. */
object ContactsLayouts {
    val activityContacts = R.layout.activity_contacts
}
