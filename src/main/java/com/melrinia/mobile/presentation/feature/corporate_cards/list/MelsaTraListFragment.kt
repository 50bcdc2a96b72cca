/*
 * Shows one account's cards in tabbed pages, with each tab title showing a count. Fragment results
 * under a request key carry a tab type, a count and a refresh flag, and these are forwarded to the
 * presenter. This view exposes showTab and setActiveState for the presenter to update titles and
 * the current tab. The presenter is attached in onViewCreated and detached in onDestroyView, where
 * the adapter's fragment list is cleared too.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.payment.form.requireStringArg
import app.ui.base.BaseFragment
import app.tabs3.TabPresenter
import app.tabs3.TabView
import cardtabs.TabType
import com.melrinia.mobile.databinding.FragmentMelsaTraListTabsBinding
import app.di.AppComponent
import javax.inject.Inject
import pager.CardsPagerAdapter
import app.resources.ResourceProvider
import androidx.fragment.app.setFragmentResultListener

class MelsaTraListFragment :
    BaseFragment<FragmentMelsaTraListTabsBinding>(FragmentMelsaTraListTabsBinding::inflate),
    TabView {
    @Inject
    lateinit var presenter: TabPresenter

    /**
     * Lazy, so it is first built in onViewCreated, once the context and arguments exist. It
     * outlives the view and is reused when the view is recreated, which is why onDestroyView
     * clears its fragments.
     */
    private val adapter: CardsPagerAdapter by lazy {
        CardsPagerAdapter(
            ResourceProvider(requireContext()),
            parentFragmentManager,
            requireStringArg("EXTRA_KEY_ACCOUNT_ID")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        with(binding) {
            viewPager.setPagingEnabled(false)
            // Keeps up to two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = adapter
            // Tabs follow the adapter's page order, and showTab finds them by TabType ordinal, so
            // the pages must stay in enum order.
            tabLayout.setupWithViewPager(binding.viewPager)
        }

        setupToolbar()
        setHasOptionsMenu(true)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
    }

    override fun injectComponent(component: AppComponent) {
        component.melsaTraListComponent().inject(this)
    }

    override fun setActiveState(index: Int) {
        adapter.setCurrentTab(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so results arriving before the view exists are not lost. A bundle
        // without a tab type is ignored, a missing count becomes 0 and a missing refresh flag
        // becomes false.
        setFragmentResultListener("REQUEST_KEY_CARD_COUNT_CHANGED") { _, bundle ->
            bundle.getParcelable<TabType>("EXTRA_KEY_TAB")?.let { tabType ->
                presenter.onTabSelected(
                    tabType,
                    bundle.getInt("EXTRA_KEY_COUNT", 0),
                    bundle.getBoolean("EXTRA_KEY_REFRESH_OPPOSITE")
                )
            }
        }
    }

    override fun onDestroyView() = super.onDestroyView().apply {
        adapter.fragments.clear()
        presenter.detachView()
    }

    override fun showTab(type: TabType, quantity: Int) {
        // An out-of-range ordinal gives null, and then no title changes.
        val tabs = binding.tabLayout.getTabAt(type.ordinal)
        tabs?.text = type.getTitleWithCount(quantity, ::getString)
    }

    companion object {
        // The companion under the name the cards activity calls it by from Java.
        @JvmField
        val FACTORY: Companion = this

        fun newInstance(accountId: String?): MelsaTraListFragment = MelsaTraListFragment().apply {
            arguments = bundleOf("EXTRA_KEY_ACCOUNT_ID" to accountId)
        }
    }
}
