package com.dravono.apps.core.ui.adapter.product.recycler

/** Where a product is listed: in the catalogue, or among the recommended ones. */
enum class ProductType { STANDARD, RECOMMENDED }
