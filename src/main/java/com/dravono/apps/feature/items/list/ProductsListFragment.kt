/*
 * The product catalogue of an event or community: a search field, the "bookmarked products" entry,
 * the rotating ad banner (its image; a tap opens its link) and the list (categories, recommended
 * products, products with bookmark buttons), paged as it is scrolled. Its view model comes from the graph's
 * ProductsListViewModel.Factory with the init data of the arguments (eventId, contentId, or
 * communityId). A category narrows the list through the filter communicator. "Bookmarked products"
 * opens the event's bookmarks, or, logged out, says that it needs a login.
 */
package com.dravono.apps.feature.items.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.LoginRequiredException
import catalog.FilterGroup
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import dagger.hilt.EntryPoints
import filter.FilterData
import filterlist.AppliedFilters
import images.loadImage

/**
 * Hosts the catalogue and acts as the adapter's callbacks. Every callback becomes a view model
 * call, except a category click, which goes to the filter communicator.
 */
class ProductsListFragment : Fragment(), ProductsAdapter.Callbacks {

    /**
     * Resolved on first use, because requireContext works only once the fragment is attached;
     * onCreate is that first use.
     */
    private val entryPoint by lazy {
        EntryPoints.get(requireContext().applicationContext, ProductsListEntryPoint::class.java)
    }

    lateinit var viewModel: ProductsListViewModel
        private set

    /**
     * Created with the fragment and kept across view recreations; onDestroyView detaches it from
     * the recycler.
     */
    private val adapter = ProductsAdapter(this)

    /**
     * Rebuilt from the arguments on each call. A communityId makes the context a community;
     * otherwise it is an event with eventId, which is empty when absent. contentId falls back to
     * communityId, then to eventId: with only eventId "e1", contentId is "e1".
     */
    private fun initData(): ProductsListInitData {
        val args = requireArguments()
        val eventId = args.getString(ARG_EVENT_ID).orEmpty()
        val communityId = args.getString(ARG_COMMUNITY_ID)
        val context = if (communityId != null) ContentContext.Community(communityId) else ContentContext.Event(eventId)
        return ProductsListInitData(eventId, args.getString(ARG_CONTENT_ID) ?: communityId ?: eventId, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = entryPoint.productsListViewModelFactory()
        val data = initData()
        // ViewModelProvider uses this factory only when no ProductsListViewModel exists yet for
        // this fragment. After recreation the kept view model, with its first init data, is
        // returned instead.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(data) as T
        })[ProductsListViewModel::class.java]
        // Runs on every onCreate, so after recreation initialize is called again on the kept
        // instance.
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_products_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = view.findViewById<RecyclerView>(R.id.products_recycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        val notice = view.findViewById<TextView>(R.id.products_notice)
        val banner = view.findViewById<ImageView>(R.id.products_banner)
        // Every edit sends the whole field text to search; a cleared field sends an empty string.
        view.findViewById<EditText>(R.id.products_search).doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        view.findViewById<View>(R.id.products_bookmarked).setOnClickListener { viewModel.onBookmarkedProductsClicked() }
        // The banner is read from the current state at tap time, so the tap reports whichever
        // banner is showing then, and does nothing when there is none.
        banner.setOnClickListener { viewModel.currentState().banner?.let { viewModel.onAdClicked(it.id) } }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.items = state.items
            val shown = state.banner
            banner.visibility = if (shown != null) View.VISIBLE else View.GONE
            banner.loadImage(shown?.imageUrl)
            // An impression is reported on every state emission while a banner is shown, not only
            // when the banner changes.
            shown?.let { viewModel.onAdImpressed(it.id) }
            // The notice is worked out again from both the latest error and the latest state,
            // whichever of the two emitted.
            showNotice(notice)
        }
        viewModel.errors.observe(viewLifecycleOwner) { showNotice(notice) }
        viewModel.actionsLiveData.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ProductsListActions.Bookmarked -> (action.contentContext as? ContentContext.Event)?.let {
                    startActivity(entryPoint.productsNavigator().eventIntent(requireContext(), it.eventId, openBookmark = true))
                }
                is ProductsListActions.Ad -> action.banner.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }

    /** The login-required answer, else the state's error, else nothing. */
    private fun showNotice(notice: TextView) {
        // A LoginRequiredException wins over the state's error title. Any other error value falls
        // back to the state's error, so it shows nothing unless the state also carries one.
        val text = if (viewModel.errors.value is LoginRequiredException) {
            getString(R.string.products_login_required)
        } else {
            viewModel.state.value?.error?.title
        }
        notice.visibility = if (text != null) View.VISIBLE else View.GONE
        notice.text = text.orEmpty()
    }

    override fun onDestroyView() {
        // Detaching lets the recycler's views be released while the fragment, which keeps the
        // adapter, lives on.
        view?.findViewById<RecyclerView>(R.id.products_recycler)?.adapter = null
        super.onDestroyView()
    }

    override fun onCategoryClicked(category: FilterGroup?) {
        // null (All) gives an empty filter list, which clears the category. A category gives one
        // category filter holding its id.
        val filters = listOfNotNull(category?.let { FilterData(ListItemConverter.CATEGORY_FILTER, listOf(it.id)) })
        // Applied under the init data's event id, which is empty for a community catalogue opened
        // without eventId.
        entryPoint.productFilterCommunicator().apply(AppliedFilters(initData().eventId, filters))
    }

    override fun onBookmarkClicked(product: Product) = viewModel.toggleProductBookmark(product)

    /**
     * Every product click, whether in the ad row or the list, goes here together with the siblings
     * of its row.
     */
    override fun onProductClicked(product: Product, allProducts: List<Product>) =
        viewModel.onRecommendedProductClicked(product, product.type, allProducts)

    /**
     * Called for each bind of the last three rows, so repeated calls for the same page reach
     * loadNextPage.
     */
    override fun onNearEnd() = viewModel.loadNextPage()

    /**
     * The argument keys initData reads.
     */
    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_CONTENT_ID = "contentId"
        const val ARG_COMMUNITY_ID = "communityId"
    }
}
