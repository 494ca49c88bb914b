/*
 * What an exhibitor's products list starts from: the event, the exhibitor and the language.
 */
package com.dravono.apps.feature.exhibitors.products

data class ExhibitorProductsInitData(
    val eventId: String,
    val exhibitorId: String,
    val locale: String,
)
