/*
 * What an exhibitor page shows: the exhibitor, the timezone its times are in, its name when known,
 * and its sections in order.
 */
package exhibitordata

import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection

data class ExhibitorData(
    val exhibitorId: String,
    val timezone: String,
    val name: String?,
    val items: List<ExhibitorSection>,
)
