/*
 * Loads an exhibitor's products page by page into a list state and keeps their bookmark flags
 * current. The base ListViewModel drives paging by calling nextPageObservable, while the loading
 * placeholders and mergeItems decide what the list shows. Bookmark changes arrive two ways: states
 * from the communicator, applied to every product, and products emitted after a user toggle, each
 * replacing its entry by id. Every update reads state() and writes a modified copy through
 * setState, and both bookmark paths deliver on the main thread.
 */
package com.dravono.apps.feature.exhibitors.products

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.data.toPagedModel
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.core.ui.base.list.ListViewModel
import com.dravono.apps.feature.myvisits.product.ProductConverter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dv.exhibitorProductsSource
import com.dravono.apps.core.data.model.product.ProductBookmarkState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import rs.ProductListItem
import com.dravono.apps.feature.items.list.ProductModifier
import timber.log.Timber
import paging.ConnectionPage

@Suppress("TooManyFunctions")
class ExhibitorProductsViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: ExhibitorProductsInitData,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val exhibitorRepository: ExhibitorRepository,
    private val productBaseDataDomainToProductUIConverter: ProductConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productModifier: ProductModifier
) : ListViewModel<ProductListItem>(baseDependencies) {

    /**
     * Assisted injection: callers supply only initData when creating the view model, and the other
     * constructor arguments come from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(initData: ExhibitorProductsInitData): ExhibitorProductsViewModel
    }

    override fun nextPageObservable(): Observable<PagedModel<ProductListItem>> {
        val eventId = initData.eventId
        val languageIsoCode = initData.locale
        val exhibitorId = initData.exhibitorId

        // The repository returns a Flow. Each emission is converted item by item into Product list
        // entries, wrapped with its pageInfo in a ConnectionPage, and turned into a PagedModel.
        // asObservable then exposes it as the Rx Observable the base class expects.
        return exhibitorRepository.getExhibitorProducts(
            eventId = eventId,
            exhibitorId = exhibitorId,
            languageIsoCode = languageIsoCode,
            sortList = sortingType(),
            cursor = currentPageInfo()?.endCursor
        )
            .map { uqProducts ->
                toPagedModel(
                    ConnectionPage(
                        items = uqProducts.items.map<_, ProductListItem> {
                            ProductListItem.Product(productBaseDataDomainToProductUIConverter.convert(it))
                        },
                        pageInfo = uqProducts.pageInfo
                    )
                )
            }
            .asObservable()
    }

    override fun removeLoadingItem() {
        val newItems = state().items.minus(ProductListItem.Loading)
        setState(state().copy(items = newItems))
    }

    /**
     * Only the error field changes, so items already loaded stay visible next to the error.
     */
    override fun onFetchError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching exhibitor's products")

        val errorMessage = errorMapper.map(throwable)
        setState(state().copy(error = errorMessage))
    }

    override fun addLoadingItem() {
        super.addLoadingItem()

        // This appends one Loading placeholder to the items already loaded.
        // It keeps currentPageInfo so paging does not restart.
        setState(
            ListState(
                items = state().items + ProductListItem.Loading,
                pageInfo = currentPageInfo()
            )
        )
    }

    override fun observeBookmarks() {
        super.observeBookmarks()

        // bookmarkPageInfoSource is assigned before refresh() below, so the reload started there
        // already sees it.
        bookmarkPageInfoSource = exhibitorProductsSource(initData.exhibitorId)

        // Subscription work happens on the io scheduler, but results are observed on the main
        // scheduler, so onProductBookmarked changes state on the main thread. The disposable is
        // registered so it is released with the view model.
        productBookmarkCommunicator.bookmarkChanges()
            .subscribeOn(dependencies.ioScheduler)
            .observeOn(dependencies.mainScheduler)
            .subscribeBy(onNext = ::onProductBookmarked)
            .addDisposable()

        refresh()
    }

    fun toggleProductBookmark(product: Product) {
        // The coroutine is tied to viewModelScope and is cancelled when the view model is cleared.
        // catch sits before collect, so only failures from the bookmark flow reach
        // onBookmarkError.
        viewModelScope.launch {
            bookmarkProductUseCase.toggleBookmark(product)
                .catch { onBookmarkError(it) }
                .collect(::updateProduct)
        }
    }

    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> {
        // Concatenates both lists, drops Loading and Header entries, and keeps the first item for
        // each id. For example, current [Loading, Loading] plus new [P1, P2] gives [P1, P2].
        // Current [P1] plus new [P1', P3] gives [P1, P3], so the earlier copy wins.
        return (current.asSequence() + new)
            .filterIsInstance<ProductListItem.Product>()
            .distinctBy { it.id }
            .toList()
    }

    private fun onBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program")

        val errorMessage = errorMapper.map(throwable)
        // Unlike onFetchError, this goes through setErrorState and also passes the throwable
        // along.
        setErrorState(
            state().copy(
                error = errorMessage
            ),
            throwable
        )
    }

    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        // The same bookmark state is applied to every product in the list. Headers and Loading
        // items pass through unchanged.
        val newItems = state().items.map { item ->
            when (item) {
                is ProductListItem.Product ->
                    ProductListItem.Product(
                        productModifier.modifyProduct(
                            item.product,
                            productBookmarkState
                        )
                    )

                is ProductListItem.Header,
                ProductListItem.Loading -> item
            }
        }
        setState(state().copy(items = newItems, error = null))
    }

    private fun updateProduct(product: Product) {
        val newItems = state().items.map { item ->
            when (item) {
                is ProductListItem.Product -> {
                    // Only the entry whose id matches is replaced. If no entry matches, the list
                    // is unchanged apart from clearing the error.
                    if (item.id == product.id) {
                        ProductListItem.Product(product)
                    } else {
                        item
                    }
                }

                is ProductListItem.Header,
                ProductListItem.Loading -> item
            }
        }
        setState(state().copy(items = newItems, error = null))
    }
}
