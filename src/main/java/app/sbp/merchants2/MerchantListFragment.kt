/*
 * Shows a searchable, paged list of merchants and opens a merchant's details when one is tapped.
 * The fragment is a passive MerchantListView. onViewCreated attaches it to the injected presenter,
 * which then pushes items, a paging helper and the empty flag back through the overridden view
 * methods. Search text, the pagination toggle and merchant clicks flow from the toolbar and
 * adapter into the presenter. The presenter is detached in onDestroyView, so each attach is paired
 * with one detach per view lifetime.
 */
package app.sbp.merchants2

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.melrinia.mobile.R
import app.ui.base.BaseFragment
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity
import app.keys.ContentItem
import app.databinding.MerchantListBinding
import app.di.AppComponent
import app.payment.form.ColorResolver
import extensions.observeQuery
import app.payment.form.setVisibleIf
import app.itemsource.CompositeItemSource
import javax.inject.Inject
import merchantadapter.MerchantModule
import merchant.list.MerchantListPresenter
import merchant.list.MerchantListView
import merchants.Merchant
import paging.PagingLoadUtils
import util.addDivider

class MerchantListFragment : BaseFragment<MerchantListBinding>(MerchantListBinding::inflate),
    MerchantListView {

    @Inject
    lateinit var presenter: MerchantListPresenter

    /**
     * Built on first access, which happens in onViewCreated at the latest. It captures
     * presenter::openMerchant, so it must not be touched before injection has filled presenter.
     */
    private val adapter by lazy {
        CompositeItemSource.Builder().addSource(MerchantModule().apply {
            setOnMerchantClick(presenter::openMerchant)
        }).build()
    }

    private fun setupSearchMenu() = with(binding) {
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        (toolbar.menu.findItem(R.id.search)?.actionView as SearchView).apply {
            queryHint = getString(R.string.merchant_search_hint)
            observeQuery(presenter::observeSearchText)
        }
        // pagination mode toggle icons

        val disableTintColor =
            ColorResolver.resolveDrawable(requireActivity(), R.drawable.ic_pagination_disabled)
        val enableTintColor =
            ColorResolver.resolveDrawable(requireActivity(), R.drawable.ic_pagination_enabled)
        // The toggle starts with the enabled icon, and the icon itself is the only record of which
        // mode is current.
        toolbar.menu.findItem(R.id.action_smooth_pagination)?.apply {
            icon = enableTintColor
        }
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                //pagination mode switch
                R.id.action_smooth_pagination -> {
                    // The mode is read by reference comparison against the two drawables resolved
                    // above. The first tap therefore swaps to the disabled icon and calls
                    // setLoading(true), and the next tap goes back to enabled with
                    // setLoading(false).
                    if (it.icon == disableTintColor) {
                        it.icon = enableTintColor
                        presenter.setLoading(false)
                    } else {
                        it.icon = disableTintColor
                        presenter.setLoading(true)
                    }
                }
            }
            // Returning true marks every menu item click as handled, including ids not matched
            // above.
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with detachView in onDestroyView, so each created view is attached once before
        // the toolbar listeners can reach the presenter.
        presenter.attachView(this)
        setupSearchMenu()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            rvMerchantList.apply {
                addDivider()
                adapter = this@MerchantListFragment.adapter
            }
        }
    }

    override fun injectComponent(component: AppComponent) {
        component.merchantListComponent().inject(this)
    }

    override fun showMerchants(merchants: List<ContentItem>) {
        adapter.setItems(merchants)

    }

    override fun openMerchantDetails(merchant: Merchant) {
        startActivity(MerchantViewActivity.companion.newIntent(requireContext(), merchant))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * The paging helper is attached to the same RecyclerView that already holds the composite
     * adapter.
     */
    override fun setPagedList(pagingLoadUtils: PagingLoadUtils<ContentItem>) {
        pagingLoadUtils.attachTo(binding.rvMerchantList)
    }

    /**
     * The empty label follows isEmpty and the list follows its negation, so the two swap
     * visibility.
     */
    override fun showEmptyState(isEmpty: Boolean) {
        binding.tvEmptyList.setVisibleIf(isEmpty)
        binding.rvMerchantList.setVisibleIf(!isEmpty)
    }
}
