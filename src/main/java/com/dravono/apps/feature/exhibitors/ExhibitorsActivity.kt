/*
 * Hosts an exhibitor screen under a toolbar: the fragment that the ExhibitorFragmentFactory in its
 * arguments makes. It is a Hilt activity of the hand-written graph (its component builds the
 * fragments' components), and a ToolbarTitleSetter for the screens it hosts.
 */
package com.dravono.apps.feature.exhibitors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.ToolbarTitleSetter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts one fragment made by the factory in its intent and lets the hosted screens set the
 * toolbar's title and subtitle.
 */
class ExhibitorsActivity : AppCompatActivity(), GeneratedComponentManager<Any>, ToolbarTitleSetter {

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Kept so onDestroy can clear it; null only when onCreate never reached it.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models made here go through Hilt's activity factory, which falls back on the default
     * one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder gets the creation extras when it is invalid, before the fragment below or any
        // view model is created.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        setContentView(R.layout.activity_exhibitors)
        setSupportActionBar(findViewById<Toolbar>(R.id.exhibitors_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the one already there.
        if (savedInstanceState == null) {
            // A start without the arguments Bundle or its factory fails here with
            // IllegalStateException.
            val arguments = checkNotNull(intent.getBundleExtra(EXTRA_ARGUMENTS)) { "No arguments for ExhibitorsActivity" }
            // BundleCompat reads the typed Parcelable the same way on old and new API levels.
            val factory = checkNotNull(
                BundleCompat.getParcelable(arguments, KEY_FACTORY, ExhibitorFragmentFactory::class.java)
            ) { "No fragment factory for ExhibitorsActivity" }
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.exhibitors_container, factory.create())
                .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Both setters do nothing when the activity has no action bar.
     */
    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setSubtitle(subtitle: CharSequence) {
        supportActionBar?.subtitle = subtitle
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "exhibitors_arguments"
        private const val EXTRA_EVENT_ID = "event_id"
        private const val KEY_FACTORY = "fragment_factory"

        /**
         * Wraps the factory under the key onCreate reads; createIntent then nests this Bundle in
         * the intent.
         */
        fun createArguments(factory: ExhibitorFragmentFactory): Bundle =
            Bundle().apply { putParcelable(KEY_FACTORY, factory) }

        /**
         * The event id goes into the intent beside the arguments and may be null.
         */
        fun createIntent(context: Context, arguments: Bundle, eventId: String?): Intent =
            Intent(context, ExhibitorsActivity::class.java)
                .putExtra(EXTRA_ARGUMENTS, arguments)
                .putExtra(EXTRA_EVENT_ID, eventId)
    }
}
