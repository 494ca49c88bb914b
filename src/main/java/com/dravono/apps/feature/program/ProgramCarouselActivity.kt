/*
 * The programme carousel: one page (title and time) for each session handed over by
 * ExhibitorNavigator.createProgramIntent, opened at the chosen one.
 */
package com.dravono.apps.feature.program

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator

/**
 * Shows each session as a full-screen page in a pager built in code, with no layout file; the
 * title follows the page in view.
 */
class ProgramCarouselActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = intent.getStringArrayExtra(ExhibitorNavigator.EXTRA_TITLES).orEmpty()
        val times = intent.getStringArrayExtra(ExhibitorNavigator.EXTRA_TIMES).orEmpty()
        val pager = ViewPager2(this)
        // A view needs an id for its state to be saved, so the pager can restore its current page
        // after recreation.
        pager.id = android.R.id.list
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page is a vertical pair of texts, title above time, and binding reaches them by
            // child index 0 and 1.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    addView(TextView(parent.context))
                    addView(TextView(parent.context))
                },
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val page = holder.itemView as LinearLayout
                (page.getChildAt(0) as TextView).text = titles[position]
                (page.getChildAt(1) as TextView).text = times[position]
            }

            // The page count is the number of titles, so an empty or missing extra gives an empty
            // pager.
            override fun getItemCount() = titles.size
        }
        setContentView(pager)
        // Jumps to the chosen session without animation, and only on first creation; after
        // recreation the restored page stays. A missing index opens the first page.
        if (savedInstanceState == null) pager.setCurrentItem(intent.getIntExtra(ExhibitorNavigator.EXTRA_INDEX, 0), false)
        // The page callback is registered after the jump, so the starting title is set here; with
        // no titles, getOrNull leaves it null.
        title = titles.getOrNull(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                title = titles.getOrNull(position)
            }
        })
    }
}
