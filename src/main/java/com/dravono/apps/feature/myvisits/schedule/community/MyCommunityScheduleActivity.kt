/*
 * Hosts the schedule screen for one community: a Compose toolbar above a fragment container. The
 * community id goes into the intent extras through newIntent, is read lazily under the same
 * "community_id" key, and then feeds both the toolbar's screen context and the schedule fragment's
 * content context. onCreate sets the content view before building the toolbar, and it adds the
 * fragment only on the first creation.
 */
package com.dravono.apps.feature.myvisits.schedule.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate as ActivityViewBinding
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.AppToolbar
import com.dravono.apps.core.ui.compose.components.ToolbarScaffold
import com.dravono.apps.core.ui.utils.applyWindowInsetsPadding
import com.dravono.apps.feature.myvisits.schedule.ScheduleFragments
import databinding.ActivityMyCommunityScheduleBinding

class MyCommunityScheduleActivity : MyCommunityScheduleHiltActivity() {
    private val themeColors get() = appColoringManager.coloring
    val binding: ActivityMyCommunityScheduleBinding by ActivityViewBinding(
        this,
        ActivityMyCommunityScheduleBinding::inflate,
    )

    /**
     * Lazy, so the extra is read on first use, after the intent is set. The key must match the one
     * written in createArguments.
     */
    val communityId: String by lazy { intent.requireStringExtra("community_id") }

    private fun addScheduleFragment() {
        supportFragmentManager.commit {
            // Uses add rather than replace, so this is only safe when the container is still
            // empty.
            add(binding.fragmentContainer.id, ScheduleFragments.CommunityFragmentFactory.newInstance(ContentContext.Community(communityId)))
        }
    }

    private fun initToolBar() {
        binding.composeToolbar.setContent {
            ToolbarScaffold(coloring = themeColors) {
                AppToolbar(
                    title = stringResource(id = QualifyButtonLabels.myScheduleTitle),
                    screenContextArgs = ScreenContext.Args(communityId),
                    onBackClicked = { onBackPressed() },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolBar()
        binding.root.applyWindowInsetsPadding()
        // After recreation, the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addScheduleFragment()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            communityId: String,
        ): Intent =
            Intent(context, MyCommunityScheduleActivity::class.java).apply {
                putExtras(createArguments(communityId))
            }

        private fun createArguments(communityId: String): Bundle =
            Bundle().apply {
                putString("community_id", communityId)
            }
    }
}
