/*
 * Renders one program section in a list: a header, a nested vertical list of programs, and a "see
 * more" button that shows the total count. Each bind builds a fresh ProgramAdapter whose callbacks
 * forward to the holder's ProgramSectionCallbacks. On selection events the adapter's callbacks
 * also pass along the bound section, so the receiver knows which section a program came from.
 * Instances are made only through the companion's create, which inflates the layout without
 * attaching it to the parent.
 */
package app.ui.sections

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseViewHolder
import coloring.AppColoring
import com.dravono.apps.core.ui.utils.ColorUtils
import com.dravono.apps.core.ui.utils.bindText
import com.dravono.apps.core.ui.utils.formatCount
import com.dravono.apps.core.ui.utils.getContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.SectionBinding
import date.DateStyle
import resources.R

class ProgramSectionViewHolder private constructor(
  binding: SectionBinding,
  private val callbacks: ProgramSectionCallbacks,
) : BaseViewHolder<ProgramSectionItem>(binding.root) {

  interface ProgramSectionCallbacks{
    fun onSeeMore(item: ProgramSectionItem)

    fun onProgramSelectedInSection(
      program: Program,
      allProgram: List<Program>,
      index: Int,
      section: ProgramSection,
    )

    fun onProgramDetails(program: Program)
    fun onShowMore()
    fun onShowLess()

    /**
     * These two have empty default bodies, so implementers may leave them out; nothing in this
     * holder calls them.
     */
    fun onSectionIdle(){}
    fun onSectionReset(){}
  }

  private val recyclerView = binding.recyclerView
  private val seeMoreButton = binding.seeMoreButton
  private val header = binding.header
  init {
    recyclerView.layoutManager = LinearLayoutManager(getContext(this))
    // Turning off change animations stops the nested list from cross-fading rows that are updated
    // in place.
    if(recyclerView.itemAnimator is SimpleItemAnimator){
      (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
  }

  override fun bind(item: ProgramSectionItem, coloring: AppColoring) {
    super.bind(item, coloring)
    bindText(header, item.title)

    // A new adapter is made on every bind because its listener captures item.section; sharing one
    // across recycled holders would report the section from an earlier bind.
    val adapter = ProgramAdapter(
      callbacks = createListener(item.section),
      dateStyle = DateStyle.DATE_FULL_YEAR,
    )
    recyclerView.adapter = adapter
    adapter.setItems(item.items)
    adapter.setPrograms(item.programs)
    adapter.setColoring(coloring)
    // hasMore controls only visibility; the label and click handler are set either way. The label
    // is the localized string followed by formatCount of totalCount in parentheses.
    seeMoreButton.visibility = if (item.hasMore) View.VISIBLE else View.GONE
    ColorUtils.setButtonColor(seeMoreButton, coloring.buttonColor)
    seeMoreButton.text =
      "${getContext(this).getString(R.string.program_program_section_see_more)} (${
      formatCount(item.totalCount, getContext(this))
      })"
    // The listener is replaced on each bind, so a click always reports the item currently bound
    // rather than one from before recycling.
    seeMoreButton.setOnClickListener{
      callbacks.onSeeMore(item)
    }
  }

  private fun createListener(section: ProgramSection): ProgramAdapter.Callbacks{
    return object : ProgramAdapter.Callbacks{
      override fun onProgramSelectedInSection(
        program: Program,
        allProgram: List<Program>,
        index: Int,
      ) {
        callbacks.onProgramSelectedInSection(program, allProgram, index, section)
      }

      override fun onProgramDetails(program: Program) {
        callbacks.onProgramDetails(program)
      }

      override fun onShowLess() {
        callbacks.onShowLess()
      }

      override fun onShowMore() {
        callbacks.onShowMore()
      }
    }
  }

  companion object ProgramSectionFactory {
    fun create(parent: ViewGroup, callbacks: ProgramSectionCallbacks): ProgramSectionViewHolder{
      // attachToRoot is false because RecyclerView attaches holder views to the parent itself.
      return ProgramSectionViewHolder(SectionBinding.inflate(getLayoutInflater(parent), parent, false),
        callbacks)
    }
  }

}
