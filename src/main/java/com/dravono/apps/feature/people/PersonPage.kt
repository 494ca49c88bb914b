/*
 * A page of the people carousel: the person's id and, once loaded, their details.
 */
package com.dravono.apps.feature.people

import com.dravono.apps.core.ui.base.carousel.BaseSubItem
import person.EventPersonDetails

data class PersonPage(override val key: String, override val data: EventPersonDetails?) : BaseSubItem<String, EventPersonDetails>
