/*
 * One exhibitor of a carousel of exhibitor details, as a list hands it over.
 */
package com.dravono.apps.feature.exhibitors.details

data class ExhibitorDetails(val exhibitorId: String, val name: String = "")
