/*
 * Hosts the exhibitor list screen on a BaseFragment. onAttach reads the arguments; onViewCreated
 * then passes their config to the base, sets the toolbar title and keeps the subtitle in step with
 * the event or community context. Every later step uses the lateinit args field, so onViewCreated
 * and createFilterFragment need onAttach to have run first.
 */
package com.dravono.apps.feature.exhibitors.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.core.ui.base.ToolbarTitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.ExhibitorsResources

internal class ExhibitorsFragment :
    BaseFragment<HasErrorMessage, SimpleViewModel>() {
    private lateinit var args: ExhibitorsArgs
    override val layoutResId: Int = ExhibitorsResources.LAYOUT_RES_ID

    /**
     * Keeps the id and changes only the type: an Event with id e1 becomes ScreenContext.Event with
     * id e1.
     */
    private fun toScreenContext(listContext: ContentContext): ScreenContext {
        return when (listContext) {
            is ContentContext.Event -> ScreenContext.Event(listContext.eventId)
            is ContentContext.Community -> ScreenContext.Community(listContext.communityId)
        }
    }

    override fun createViewModel(): SimpleViewModel {
        return ViewModelProvider(this)[SimpleViewModel::class.java]
    }

    override fun onStateChanged(state: HasErrorMessage) {
        // No state to handle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle and a bundle that fromBundle cannot read both throw
        // IllegalStateException with the same message.
        arguments?.let {
            args = checkNotNull(ExhibitorsArgs.fromBundle(it)) { "Args not passed to ExhibitorsFragment!" }
        } ?: throw IllegalStateException("Args not passed to ExhibitorsFragment!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWithConfig(args.config)

        val activity = activity
        // Only hosts that implement ToolbarTitleSetter get a title; any other host is skipped.
        if (activity is ToolbarTitleSetter) {
            activity.setTitle(args.title)
        }
        observeContextSubtitle()
    }

    private fun observeContextSubtitle() {
       ScreenContextSubtitleGenerator.setContextSubtitle(this, toScreenContext(args.context)) { contextSubtitle ->
           val activity = activity
           // The activity is looked up again on each emission, so no subtitle is set while the
           // fragment has no activity.
           if (activity is ToolbarTitleSetter) {
               activity.setSubtitle(contextSubtitle)
           }
       }
    }

    override fun createFilterFragment(): Fragment {
        return ExhibitorFilterFragment.Factory.create(args.context, args.filter)
    }
}
