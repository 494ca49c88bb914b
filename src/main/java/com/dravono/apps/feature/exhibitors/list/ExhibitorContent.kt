/*
 * Wraps one UI exhibitor model as an exhibitor row in the list.
 */
package com.dravono.apps.feature.exhibitors.list

import exhibitorui.ExhibitorModel

internal data class ExhibitorContent(val exhibitor: ExhibitorModel) : ListItem()
