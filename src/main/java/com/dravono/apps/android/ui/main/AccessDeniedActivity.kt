package com.dravono.apps.android.ui.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravono.apps.android.R

/** Tells the user that the organizer declined their registration to an event (CoreUINavigator.accessDeniedIntent). */
class AccessDeniedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.access_denied_message) })
    }
}
