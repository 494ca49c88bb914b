/*
 * Resource ids of the design system: sizes, strings and default icons.
 */
package jo

import com.dravono.apps.android.R

object AppSizes {
    val contentWidth: Int = R.dimen.content_width
    val padding: Int = R.dimen.content_padding
}

object AppStrings {
    val recommendations_title: Int = R.string.recommendations_title
}

object AppDefaults {
    val recommendationIcon: Int = R.drawable.ic_recommendation
}
