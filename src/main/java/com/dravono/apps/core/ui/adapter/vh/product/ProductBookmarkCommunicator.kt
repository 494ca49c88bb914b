/*
 * Tells every product list that a product's bookmark changed, wherever it was changed.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import com.dravono.apps.core.data.model.product.ProductBookmarkState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductBookmarkCommunicator {
    private val changes = PublishSubject.create<ProductBookmarkState>()

    fun bookmarkChanges(): Observable<ProductBookmarkState> = changes

    fun publish(state: ProductBookmarkState) = changes.onNext(state)
}
