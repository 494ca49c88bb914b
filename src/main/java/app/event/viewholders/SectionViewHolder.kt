/*
 * Builds an event's detail section as a vertical stack of rows that is rebuilt from scratch on
 * every bind. A date row always comes first. A timezone switch, an info notice and an expandable
 * description follow, each only when its data calls for it and each preceded by a divider. The
 * timezone button calls onDismiss and the info action calls onRefresh on CommunityCallbacks. Theme
 * coloring is applied to the whole item view after all rows are in place.
 */
package app.event.viewholders

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import recycler.BaseViewHolder
import app.community.ui.CommunityCallbacks
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.TimezoneLabels
import com.dravono.apps.core.ui.utils.applyButtonColor
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getColorFromAttr
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.toPlainText
import corebinding.TimezoneSectionBinding
import databinding.ExpandableTextBinding
import databinding.SectionBinding
import databinding.SectionRowBinding
import dateformat.DateFormatter
import dateformat.DateStyle
import logging.Logger
import model.SectionItem
import resources.R
import coloring.AppColoring
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class SectionViewHolder private constructor(
    binding: SectionBinding,
    private val callbacks: CommunityCallbacks
) : BaseViewHolder<SectionItem>(binding.root) {

    private val container: LinearLayout = binding.sectionContainer

    override fun bind(item: SectionItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // A recycled holder still holds the previous item's rows, so the container is cleared
        // before the rows are added again in a fixed top-to-bottom order.
        container.removeAllViews()
        val dateFormatter = dateFormatterProvider.forEvent(item.event)
        addDateSection(item, container, dateFormatter)
        addTimezoneSection(item, container, coloring)
        addInfoSection(item, container, coloring)
        addDescriptionSection(item, container, coloring)
        // This runs last so the coloring, with its text color taken from the theme's primary
        // attribute, reaches every row just added. An item view that is not a ViewGroup is left
        // uncolored.
        val group = itemView as? ViewGroup
        group?.applyColoring(coloring.copy(textColor = context.getColorFromAttr(R.attr.primary)))
    }

    private fun addDateSection(
        item: SectionItem,
        parent: LinearLayout,
        dateFormatter: DateFormatter
    ) {
        val binding = SectionRowBinding.inflate(parent.layoutInflater, parent, false)
        binding.iconImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_calendar))
        // There are three formats. With no end date, the start is shown as a full date-time. When
        // start and end fall on the same calendar date, the text is "<date> <on> <start time> <to>
        // <end time>" with the "on" word lowercased. Otherwise both full date-times fill the range
        // string.
        val text = if (item.endDate == null) {
            dateFormatter.format(item.startDate, DateStyle.DATETIME_FULL)
        } else {
            if (item.startDate.toLocalDate() == item.endDate.toLocalDate()) {
                val date = dateFormatter.format(item.startDate, DateStyle.DATE_FULL)
                val lowercaseOn = context.getString(R.string.event_section_about_date_on).lowercase()
                val startTime = dateFormatter.format(item.startDate, DateStyle.TIME_ONLY)
                val to = context.getString(R.string.event_section_about_to)
                val endTime = dateFormatter.format(item.endDate, DateStyle.TIME_ONLY)
                "$date $lowercaseOn $startTime $to $endTime"
            } else {
                val start = dateFormatter.format(item.startDate, DateStyle.DATETIME_FULL)
                val end = dateFormatter.format(item.endDate, DateStyle.DATETIME_FULL)
                context.getString(R.string.event_section_about_date_range, start, end)
            }
        }
        // Only the first character is uppercased, so text that starts in lowercase still opens
        // with a capital. Empty text is left unchanged.
        val capitalizedText = if (text.isNotEmpty()) {
            text.first().uppercase() + text.substring(1)
        } else {
            text
        }
        binding.textView.text = capitalizedText
        parent.addView(binding.root)
    }

    private fun createDivider(): View {
        return container.inflate(R.layout.divider)
    }

    /**
     * The two zones' UTC offsets are compared at the current instant only. Different zone IDs
     * count as equal when their clocks match now, such as Europe/Paris and Europe/Berlin, and a
     * daylight-saving difference later in the year is ignored.
     */
    private fun isSameOffset(timezone: ZoneId, otherTimezone: ZoneId): Boolean {
        val now = ZonedDateTime.now()
        return timezone.rules.getOffset(now.toInstant()) == otherTimezone.rules.getOffset(now.toInstant())
    }

    private fun addTimezoneSection(
        item: SectionItem,
        parent: LinearLayout,
        coloring: AppColoring
    ) {
        // A null event timezone never counts as matching the device, so the section is still
        // shown. In that case "??" is used as the zone name when the event is not in device time.
        val timezone: ZoneId? = item.event.timezone?.let { ZoneId.of(it) }
        if (timezone != null && isSameOffset(timezone, ZoneId.systemDefault())) {
            Logger.debug("Event timezone the same like device timezone, skipping timezone switch")
            return
        }
        parent.addView(createDivider())
        val binding = TimezoneSectionBinding.inflate(parent.layoutInflater, parent, false)
        val textView = binding.timeZoneName
        // Hybrid events draw the label in bold and tint both the text and the icon with the accent
        // color.
        if (item.event.type == EventType.HYBRID) {
            textView.setTextStyle(Typeface.BOLD)
            textView.setTextColor(coloring.accent)
            binding.timeZoneIcon.imageTintList = coloring.accent.toColorStateList()
        }
        // When the event is not shown in device time, the warning names the event's zone.
        // Otherwise it names the device's default zone. Both use the default locale's full display
        // name.
        val text = if (!item.event.isDeviceTimezone) {
            val timezoneName = timezone?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "??"
            context.getString(R.string.event_section_about_other_timezone_warning, timezoneName)
        } else {
            context.getString(R.string.event_section_about_device_timezone_warning, ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault()))
        }
        textView.text = text

        // The label depends on which timezone is currently active. Pressing the button calls
        // onDismiss through onMoreClick.
        binding.switchButton.setText(TimezoneLabels.switchLabel(item.event.isDeviceTimezone))
        binding.switchButton.applyButtonColor(coloring.accent)
        binding.switchButton.setOnClickListener {
            onMoreClick(it)
        }

        parent.addView(binding.root)
    }

    private fun onMoreClick(view: View) {
        callbacks.onDismiss()
    }

    private fun addInfoSection(item: SectionItem, parent: LinearLayout, coloring: AppColoring) {
        // With no info message there is no divider and no row.
        val message = item.info ?: return
        parent.addView(createDivider())
        val binding = SectionRowBinding.inflate(parent.layoutInflater, parent, false)
        binding.iconImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_warning))
        binding.actionImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_refresh))
        binding.textView.text = message
        binding.textView.setTextColor(coloring.textColor)
        // SRC_ATOP paints the accent color over the refresh icon's visible pixels and keeps its
        // shape.
        binding.actionImageView.drawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(coloring.accent, BlendModeCompat.SRC_ATOP)
        )
        binding.actionImageView.setOnClickListener {
            onInfoClick(it)
        }
        parent.addView(binding.root)
    }

    private fun onInfoClick(view: View) {
        callbacks.onRefresh()
    }

    private fun addDescriptionSection(
        item: SectionItem,
        parent: LinearLayout,
        coloring: AppColoring
    ) {
        // The description is passed through toPlainText and trimmed, so blank space at either end
        // does not show in the expandable view.
        val text = item.description ?: return
        parent.addView(createDivider())
        val binding = ExpandableTextBinding.inflate(parent.layoutInflater, parent, false)
        binding.root.setText(text.toPlainText().trim())
        binding.root.setSeeMorePressedColor(coloring.accent)
        binding.root.setColors(coloring.textColor, coloring.accent)
        parent.addView(binding.root)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: CommunityCallbacks
        ): SectionViewHolder {
            val binding = SectionBinding.inflate(parent.layoutInflater, parent, false)
            return SectionViewHolder(binding, callbacks)
        }
    }
}
