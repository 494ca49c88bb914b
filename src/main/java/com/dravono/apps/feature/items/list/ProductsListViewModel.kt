/*
 * Drives a paged, filterable product list for an event or community, combining repository pages,
 * recommended products shown as an ad item, rotating banners and bookmark state into one
 * ProductsListState. On init it fixes the analytics context and filter communicator, sets the
 * initial state, subscribes to bookmark changes, starts the recommendation fetch and loads the
 * first page. Each page from nextPageObservable also records categories, banners, available
 * filters and the total count in fields, which mergeItems and buildItems read to rebuild the list.
 * Recommendations arrive on their own coroutine and are spliced in by refreshCategoryItems.
 * Bookmark toggles and external bookmark changes rewrite matching items in place.
 */
package com.dravono.apps.feature.items.list

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.LoginRequiredException
import banners.BannerAdsAnalyticsUseCase
import banners.BannerGenerator
import bookmarks.BookmarkListType
import catalog.FilterGroup
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.data.model.product.FetchParams
import com.dravono.apps.core.data.model.product.ProductBookmarkState
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.data.toPagedModel
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductType
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.list.EmptyOrErrorStateResolver
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import content.toApiContext
import content.trackView
import filtering.AvailableFilter
import filter.FilterData
import filterlist.FilterCommunicator
import filters.FilterableListViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import livedata.SingleLiveEvent
import timber.log.Timber

class ProductsListViewModel(
    baseDependencies: ViewModelDependencies,
    private val initData: ProductsListInitData,
    private val injectedFilterCommunicator: FilterCommunicator,
    private val stringResourceProvider: StringResourceProvider,
    private val emptyOrErrorStateResolver: EmptyOrErrorStateResolver,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val analytics: AnalyticsTracker,
    private val productRepository: ProductRepository,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productListViewDataConverter: ListItemConverter,
    private val productListAnalyticsUseCase: ProductListAnalyticsUseCase,
    private val productModifier: ProductModifier,
    private val bannerGenerator: BannerGenerator,
    private val bannerAdsAnalyticsUseCase: BannerAdsAnalyticsUseCase,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) : FilterableListViewModel<ProductsListState, ListItem, List<FilterData>>(baseDependencies) {

    private companion object

    private val eventId = initData.eventId
    private val contentId = initData.contentId
    private val contentContext = initData.contentContext

    private val actions = SingleLiveEvent<ProductsListActions>()
    val actionsLiveData: LiveData<ProductsListActions> = actions

    /**
     * Copied from every converted page, so it always reflects the most recently loaded page.
     */
    var hasNextPage: Boolean = false
        private set

    // Filter values already reported to analytics
    private val loadedFilterIds = mutableListOf<String>()

    /**
     * Categories of the last loaded page, null until a page arrives. mergeItems turns them into a
     * CategoriesItem.
     */
    private var categories: List<FilterGroup>? = null
    /**
     * Written only by the recommendation coroutine, so it stays null for community contexts and
     * until recommendations arrive.
     */
    private var adItem: AdItem? = null
    /**
     * Total product count from the last page's info. buildItems hides the ad while this is below
     * three.
     */
    private var totalCount: Int = 0
    private var availableFilters: List<AvailableFilter>? = null

    /**
     * Each filter value id is tracked at most once per view model, even across deselecting and
     * reselecting. Applying [a, b] and then [b, c] tracks a, b and c once each.
     */
    override fun onFiltersApplied(eventId: String?, filters: List<FilterData>) {
        filters.forEach { filter ->
            filter.ids.forEach { filterId ->
                if (!loadedFilterIds.contains(filterId)) {
                    loadedFilterIds.add(filterId)
                    trackFilterSelected(contentId, filterId)
                }
            }
        }
    }

    /**
     * Unlike filters, every search query is tracked, repeats included.
     */
    override fun onSearch(eventId: String?, query: String) {
        productListAnalyticsUseCase.trackSearch(contentContext, contentId, query)
    }

    override fun transformFilters(filters: List<FilterData>): List<FilterData> = filters

    /**
     * Missing filter selections become an empty list, while the search query is passed through as
     * returned, possibly null.
     */
    private fun buildFetchParams() = FetchParams(
        searchQuery(),
        eventId,
        selectedFilters().orEmpty(),
        initData.contentContext.toApiContext()
    )

    /**
     * The filter communicator and initial state are set before any load starts, so later handlers
     * that copy currentState() begin from a built state.
     */
    override fun onInit() {
        super.onInit()
        setAnalyticsContext(contentContext.toApiContext())
        setFilterCommunicator(injectedFilterCommunicator)
        setState(initialState())
        trackEventView()
        // Bookmark changes are read on the io scheduler and handled on main, where
        // onProductBookmarked rewrites the state. The subscription is registered through
        // addDisposable.
        val bookmarkChanges = productBookmarkCommunicator.bookmarkChanges()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
        addDisposable(bookmarkChanges.subscribeBy(onNext = ::onProductBookmarked))
        // Recommendations are fetched alongside the first page rather than after it, so either may
        // finish first. refreshCategoryItems covers the case where products arrive first.
        loadContent(contentContext)
        loadFirstPage()
    }

    override fun initialState(): ProductsListState =
        ProductsListState(banner = bannerGenerator.currentBanner())

    /**
     * Each emitted page is converted once. Its side data is stored in fields before the items are
     * returned as a paged model.
     */
    override fun nextPageObservable(): Observable<PagedModel<ListItem>> =
        productRepository.getProducts(contentId, nextPageCursor(), buildFetchParams())
            .map { page ->
                val viewData = productListViewDataConverter.convertPage(page)
                hasNextPage = viewData.hasNextPage
                categories = viewData.categories
                bannerGenerator.setBanners(viewData.banners)
                availableFilters = viewData.availableFilters
                totalCount = viewData.page.pageInfo.totalCount
                toPagedModel(viewData.page)
            }
            // Publish the filters received with the loaded page once the flow ends
            .onCompletion {
                // onCompletion also runs when the flow fails or is cancelled. It then republishes
                // whatever filters the last successful page stored, if any.
                availableFilters?.let { filterRelays().availableFilters.accept(it) }
            }
            .asObservable()

    /**
     * Banners are prepared only for the first page, passing whether the load came from
     * pull-to-refresh. The state is changed only when a banner exists, so a null never clears a
     * shown banner.
     */
    override fun onPageRequested(firstPage: Boolean, fromPullToRefresh: Boolean) {
        if (firstPage) {
            bannerGenerator.prepare(contentId, fromPullToRefresh)
            val banner = bannerGenerator.currentBanner()
            if (banner != null) {
                setState(currentState().copy(banner = banner))
            }
        }
    }

    override fun showNextPageLoading() {
        // While the list is a full-screen LoadingItem, no ProgressItem is appended below it.
        if (currentState().items.firstOrNull() is LoadingItem) return
        setState(currentState().copy(items = currentState().items + ProgressItem))
    }

    /**
     * Builds a fresh state rather than copying. Fields other than items and banner therefore take
     * the constructor defaults, and the resolver gets no error message.
     */
    override fun showItems(items: List<ListItem>) {
        setState(
            ProductsListState(
                emptyOrErrorStateResolver.resolve(items, null, ::MessageItem),
                bannerGenerator.currentBanner()
            )
        )
    }

    override fun showError(throwable: Throwable) {
        val errorMessage = errorMessageProvider().getMessage(throwable)
        // Existing MessageItems are removed first, so repeated errors do not stack messages before
        // the resolver adds the new one.
        val items = currentState().items.filterNot { it is MessageItem }
        setState(
            currentState().copy(
                items = emptyOrErrorStateResolver.resolve(items, errorMessage, ::MessageItem),
                isRefreshing = false,
                error = ErrorItem(title = errorMessage)
            )
        )
    }

    /**
     * Replaces the whole list with a single LoadingItem but keeps the current refreshing flag and
     * banner.
     */
    override fun showLoading() {
        super.showLoading()
        val items = listOf(LoadingItem)
        val refreshing = isRefreshing()
        val banner = bannerGenerator.currentBanner()
        setState(ProductsListState(items, banner, refreshing))
    }

    /**
     * Logged-in users get a one-shot navigation action. Others get a LoginRequiredException pushed
     * through setState.
     */
    fun onBookmarkedProductsClicked() {
        if (isLoggedIn()) {
            actions.postValue(
                ProductsListActions.Bookmarked(contentContext, BookmarkListType.BOOKMARKED_PRODUCTS)
            )
        } else {
            requireLogin()
        }
    }

    private fun requireLogin() {
        setState(currentState(), LoginRequiredException())
    }

    /**
     * Only event contexts load recommendations. Community contexts do nothing, so they never show
     * an ad item.
     */
    private fun loadContent(contentContext: ContentContext) {
        when (contentContext) {
            is ContentContext.Event -> {
                fetchRecommendedProducts(contentContext.eventId)
            }

            is ContentContext.Community -> {
            }
        }
    }

    private fun fetchRecommendedProducts(eventId: String) {
        viewModelScope.launch {
            // Passes both the view model's eventId field and the event id from the content
            // context. Every emission replaces adItem and tries to splice it into the current
            // list.
            productRepository.getRecommendedProducts(contentId, this@ProductsListViewModel.eventId, eventId)
                // Recommendations are optional, failures are ignored
                .catch { }
                .collectLatest { recommended ->
                    adItem = productListViewDataConverter.convertRecommended(recommended.products, eventId)
                    refreshCategoryItems()
                }
        }
    }

    /**
     * Orders the list as categories, ad, header and then products, dropping nulls. With totalCount
     * 5, no search or filters, an ad and no categories, the result is [ad, header, products…].
     * With totalCount 2 the ad is dropped, and the header stays only if categories exist.
     */
    private fun buildItems(
        categoriesItem: CategoriesItem?,
        products: List<ProductItem>
    ): List<ListItem> {
        // adItem can be rewritten by the recommendation coroutine, so it is read once to keep
        // shouldShowAd and adDisplay consistent.
        val adItemSnapshot = adItem
        val categoriesSnapshot =  categoriesItem
        // The ad is hidden while filtering or searching and when the total count is below three
        val shouldShowAd =
            !isFilteringOrSearching() && totalCount >= 3
        val adDisplay = if (shouldShowAd) adItemSnapshot else null
        val shouldShowHeader =
            categoriesSnapshot != null || adDisplay != null

        val headerItem = HeaderItem(
            stringResourceProvider.getString(R.string.products_header)
        )
            .takeIf { shouldShowHeader }

        return buildList<ListItem?> {
            add(categoriesItem)
            add(adDisplay)
            add(headerItem)
            addAll(products)
        }.filterNotNull()
    }

    private fun hasSelectedFilters(): Boolean =
        !selectedFilters().isNullOrEmpty()

    private fun isFilteringOrSearching(): Boolean =
        searchQuery() != null || hasSelectedFilters()

    /**
     * adId is used only for click tracking. Both the tracking and the navigation happen only when
     * clickTarget returns a banner.
     */
    fun onAdClicked(adId:String) {
        val generatedBanner = bannerGenerator.clickTarget(contentContext)
        if (generatedBanner != null) {
            bannerAdsAnalyticsUseCase.trackClick(contentContext, adId)
            actions.postValue(ProductsListActions.Ad(generatedBanner))
        }
    }

    fun onAdImpressed(adId: String) {
        // The impression is tracked only when registerImpression reports true for this id.
        val banner = bannerGenerator.registerImpression(adId)
        if (banner) {
            bannerAdsAnalyticsUseCase.trackImpression(contentContext, adId)
        }
    }

    private fun showBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program")
        // Keeps the current items and only sets the error, passing the throwable to setState as
        // well.
        val errorMessage = errorMessageProvider().getMessage(throwable)
        setState(
            currentState().copy(error = ErrorItem(title = errorMessage)),
            throwable
        )
    }

    fun toggleProductBookmark(product: Product) {
        // Each product emitted by the toggle replaces its matching item. A failure is shown
        // through showBookmarkError and ends the collection.
        viewModelScope.launch {
            bookmarkProductUseCase.toggleBookmark(product)
                .catch { showBookmarkError(it) }
                .collect {
                    updateProduct(it)
                }
        }
    }

    /**
     * Applies an external bookmark change to every product and ad item through productModifier,
     * leaving other item types untouched, and clears any shown error.
     */
    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        val updatedItems = currentState().items.map {
            when (it) {
                is ProductItem ->
                    ProductItem(
                        productModifier.modifyProduct(
                            it.product,
                            productBookmarkState
                        )
                    )

                is AdItem -> {
                    productModifier.modifyAdItem(
                        it, productBookmarkState
                    )
                }

                is CategoriesItem,
                is HeaderItem,
                is LoadingItem,
                is ProgressItem,
                is MessageItem -> it
            }
        }
        setState(currentState().copy(items = updatedItems, error = null))
    }

    /**
     * Splices a late-arriving ad into a loaded list. It does nothing while the list is empty, has
     * no products or already holds an ad, and in those cases mergeItems picks up adItem on the
     * next page. Rebuilding drops progress and message items.
     */
    private fun refreshCategoryItems() {
        val itemsSnapshot = currentState().items
        if (itemsSnapshot.isEmpty()) return

        val hasProduct = itemsSnapshot.any { it is ProductItem }
        if (!hasProduct) return

        val hasAd = itemsSnapshot.any { it is AdItem }
        if (hasAd) return

        val categories = itemsSnapshot.filterIsInstance<CategoriesItem>().firstOrNull()
        val products = itemsSnapshot.filterIsInstance<ProductItem>()

        val buildItems = buildItems(categories, products)
        setState(currentState().copy(items = buildItems))
    }

    override fun mergeItems(
        current: List<ListItem>,
        new: List<ListItem>
    ): List<ListItem> {
        // Categories come from the last page and are hidden while filtering or searching.
        val categoriesItem = categories?.nullIfEmpty()?.let { CategoriesItem(it) }?.takeIf { !isFilteringOrSearching() }


        // Products are concatenated current-first and deduplicated by id, keeping the first copy.
        // Current [p1, p2] and new [p2, p3] give [p1, p2, p3].
        val existingProducts = (current.filterIsInstance<ProductItem>() + new.filterIsInstance<ProductItem>())
            .distinctBy { it.id }

        return buildItems(categoriesItem, existingProducts)
    }

    // region Analytics
    private fun trackFilterSelected(viewId: String, filterValueId: String) {
        productListAnalyticsUseCase.trackFilterSelected(contentContext, viewId, filterValueId)
    }

    private fun trackEventView() {
        eventViewAnalyticsUseCase.trackView(contentId, contentContext)
    }

    // endregion

    fun onRecommendedProductClicked(product: Product, type: ProductType, allProducts: List<Product>) {
        // Only clicks on items of type RECOMMENDED are tracked, together with the ids of all
        // listed products, under currentEventId() rather than the eventId field.
        if (type == ProductType.RECOMMENDED) analytics.trackRecommendedProductClick(currentEventId(), product.id, allProducts.map { it.id })
    }

    // Product Editing

    private fun updateProduct(updatedProduct: Product) {
        // The product with a matching id is replaced. Every AdItem gets the product through
        // withProduct, and any shown error is cleared.
        val newItems = currentState().items.map { item ->
            when (item) {
                is ProductItem -> {
                    if (item.id == updatedProduct.id) {
                        ProductItem(updatedProduct)
                    } else {
                        item
                    }
                }
                is AdItem -> item.withProduct(updatedProduct)
                is CategoriesItem,
                is HeaderItem,
                is LoadingItem,
                is ProgressItem,
                is MessageItem -> item
            }
        }

        setState(currentState().copy(items = newItems, error = null))
    }

    /**
     * Builds a view model from its ProductsListInitData, which supplies the event id, content id
     * and content context.
     */
    interface Factory {
        fun create(params: ProductsListInitData): ProductsListViewModel
    }
}
