/*
 * Turns a product of an exhibitor's products page into the product row's model.
 */
package com.dravono.apps.feature.myvisits.product

import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import com.dravono.apps.core.ui.adapter.product.recycler.Product

class ProductConverter {
    fun convert(node: ExhibitorProductsQuery.Node): Product =
        Product(node.id, node.eventId, node.name, node.exhibitorName, node.isBookmarked)
}
