/*
 * The products of the user's visit to an event: those they bookmarked, read from the server; a
 * bookmark removed here leaves the list.
 */
package com.dravono.apps.feature.myvisits.product

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class VisitedProductsState(
    override val content: List<Product>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<Product>>

class VisitedProductsViewModel(
    private val eventId: String,
    private val productRepository: ProductRepository,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
) : ScreenViewModel<List<Product>, VisitedProductsState>() {

    /**
     * Falls back to an empty default when no state has been set yet, so copy always has a base to
     * start from.
     */
    private val current get() = state.value ?: VisitedProductsState()

    override fun load() {
        // Keeps the products already shown and clears a previous error while reloading.
        mutableState.value = current.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            productRepository.getBookmarkedProducts(eventId)
                .catch { mutableState.value = current.copy(isLoading = false, errorMessage = it.message) }
                .collect { mutableState.value = VisitedProductsState(content = it) }
        }
    }

    fun removeBookmark(product: Product) {
        viewModelScope.launch {
            // Each product the use case emits after toggling is checked against its stored
            // bookmark flag.
            bookmarkProductUseCase.toggleBookmark(product)
                .catch { mutableState.value = current.copy(errorMessage = it.message) }
                .collect { stored ->
                    mutableState.value = current.copy(content = current.content.orEmpty().filter { it.id != stored.id || stored.isBookmarked })
                }
        }
    }

    /** Builds the view model of one event's visited products. */
    interface Factory {
        fun create(eventId: String): VisitedProductsViewModel
    }
}
