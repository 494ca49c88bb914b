/*
 * The product catalogue's part of the app graph: the repository over the core API, the
 * bookmark use case and communicator, and the implementation of ProductsListViewModel.Factory.
 */
package com.dravono.apps.android.di

import banners.BannerAdsAnalyticsUseCase
import banners.BannerGenerator
import com.dravono.apps.android.R
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.data.repository.ProductRepositoryImpl
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.list.EmptyOrErrorStateResolver
import com.dravono.apps.feature.items.list.ListItemConverter
import com.dravono.apps.feature.items.list.ProductListAnalyticsUseCase
import com.dravono.apps.feature.items.list.ProductModifier
import com.dravono.apps.feature.items.list.ProductsListInitData
import com.dravono.apps.feature.items.list.ProductsListViewModel
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import com.dravono.apps.feature.myvisits.product.VisitedProductsViewModel
import filterlist.FilterCommunicator
import filterlist.SharedFilterCommunicator

/**
 * Holds one set of product objects per instance. The repository, bookmark communicator and filter
 * communicator are created once and handed to every view model both factories build.
 */
class ProductsGraph(private val app: AppComponent) {
    /**
     * by lazy builds the repository on first access in the default synchronized mode, so
     * concurrent first callers still get a single instance.
     */
    val productRepository: ProductRepository by lazy { ProductRepositoryImpl(app.coreApolloClient) }
    /**
     * BookmarkProductUseCase and the view model receive this same instance, as do visited-product
     * view models.
     */
    val productBookmarkCommunicator = ProductBookmarkCommunicator()
    val filterCommunicator: FilterCommunicator = SharedFilterCommunicator()
    /**
     * Resolves ids against the application, so strings come from the application's resources
     * rather than from any activity's.
     */
    private val strings = object : StringResourceProvider {
        override fun getString(id: Int): String = app.application.getString(id)
    }

    /**
     * Every create call builds new converters and analytics use cases, plus an
     * EmptyOrErrorStateResolver whose text is read from resources at that moment.
     */
    val viewModelFactory = object : ProductsListViewModel.Factory {
        override fun create(params: ProductsListInitData) = ProductsListViewModel(
            app.viewModelDependencies(),
            params,
            filterCommunicator,
            strings,
            EmptyOrErrorStateResolver(app.application.getString(R.string.products_empty)),
            BookmarkProductUseCase(productRepository, productBookmarkCommunicator),
            app.analyticsTracker,
            productRepository,
            productBookmarkCommunicator,
            ListItemConverter(),
            ProductListAnalyticsUseCase(),
            ProductModifier(),
            BannerGenerator(),
            BannerAdsAnalyticsUseCase(),
            EventViewAnalyticsUseCase(),
        )
    }

    val visitedProductsFactory = object : VisitedProductsViewModel.Factory {
        override fun create(eventId: String) = VisitedProductsViewModel(
            eventId, productRepository, BookmarkProductUseCase(productRepository, productBookmarkCommunicator),
        )
    }
}
