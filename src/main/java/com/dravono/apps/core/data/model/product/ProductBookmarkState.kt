/*
 * A product's bookmark as it changed: which product, and whether it is now bookmarked.
 */
package com.dravono.apps.core.data.model.product

data class ProductBookmarkState(val productId: String, val isBookmarked: Boolean)
