/*
 * Shows a paged, filterable list of notifications interleaved with date headers, acting as the
 * view for a presenter that decides what is shown. The fragment attaches itself to the presenter
 * when its view is created and detaches when the view is destroyed, and in between the presenter
 * pushes items, empty state, loading state and paging through the view callbacks. Search, category
 * and period child fragments are placed by showFilter, and their listener callbacks send the
 * user's choices back to the presenter. A toolbar delete-all item opens a confirmation dialog that
 * clears every notification.
 */
package com.melrinia.mobile.presentation.feature.notification.std.list

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.category.CategoryFragment
import databinding.FragmentStdNotificationsListBinding
import ui.dateheader.DateHeaderDelegate
import dates.DateRange
import app.di.AppComponent
import app.dialogs.DialogFactory
import extensions.inTransaction
import extensions.setVisibleIf
import helpers.RecyclerViewHelper
import app.itemsource.CompositeItemSource
import javax.inject.Inject
import app.keys.ContentItem
import app.notification.NotificationAdapter
import app.filter.ClientsFilterParam
import app.filter.NotificationsFilterParam
import app.notifications.model.NotificationItemModel
import app.notifications.NotificationsListView
import app.notifications.NotificationsPresenter
import paging.PagingLoadUtils
import documentbinding.PeriodFilterFragment
import app.resources.IdRes
import search.SearchFragment

class NotificationsListFragment :
    BaseFragment<FragmentStdNotificationsListBinding>(FragmentStdNotificationsListBinding::inflate),
    NotificationsListView,
    SearchFragment.SearchListener,
    CategoryFragment.CategoryListener,
    PeriodFilterFragment.PeriodSelectionListener {

    @Inject
    lateinit var presenter: NotificationsPresenter

    /**
     * Built on first access, which is in onViewCreated after injection; the bound presenter
     * references are taken when this block runs, so touching the adapter before injectComponent
     * would throw on the uninitialized lateinit presenter.
     */
    private val adapter by lazy {
        val contentAdapter = NotificationAdapter().apply {
            setOnDismiss(presenter::resetSelectedNotifications)
            setOnChanged(presenter::deleteByIds)
        }
        val headerAdapter = DateHeaderDelegate()
        // Content and date-header sources are combined into one adapter so both row kinds share a
        // single RecyclerView.
        return@lazy CompositeItemSource.Builder()
            .addSource(contentAdapter)
            .addSource(headerAdapter)
            .build()
    }

    override fun injectComponent(component: AppComponent) {
        component.notificationsComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        // A local copy is captured by the click and scroll listeners below.
        val binding = binding

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        // The filter area is always made visible, independent of whether the list is empty.
        binding.content.filters.root.setVisibleIf(true)

        binding.content.rvMessages.layoutManager = LinearLayoutManager(context)
        binding.content.rvMessages.adapter = adapter
        binding.content.fabScrollUp.setOnClickListener {
            onEmptyViewClick(binding)
        }
        // Shows the scroll button while scrolling down, hides it otherwise
        binding.content.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first branch keeps or shows the button, and the else branch hides it.
                // Scrolling down mid-list (dy = 12, can still scroll down) shows a hidden button.
                // At the bottom with the button visible, both checks fail and it hides. Any upward
                // scroll (dy < 0) hides it. With dy = 0 and the button hidden, nothing changes.
                if (dy >= 0
                    && (recyclerView.canScrollVertically(0)
                            || binding.content.fabScrollUp.visibility != View.VISIBLE)
                ) {
                    if (dy > 0 && binding.content.fabScrollUp.visibility != View.VISIBLE) {
                        binding.content.fabScrollUp.show()
                    }
                } else {
                    binding.content.fabScrollUp.hide()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun attachPagingUtils(pagingLoadUtils: PagingLoadUtils<NotificationItemModel>) {
        pagingLoadUtils.attach(binding.content.rvMessages)
    }

    override fun updateEmptyState(isEmptyState: Boolean) {
        val binding = binding
        binding.content.rvMessages.setVisibleIf(!isEmptyState)
        binding.content.llEmptyList.setVisibleIf(isEmptyState)
        // Delete-all is offered only when there is something to delete.
        binding.toolbar.menu.findItem(IdRes.deleteAll).isVisible = !isEmptyState
    }

    override fun showNotifications(items: List<ContentItem>) {
        adapter.setItems(items)
        RecyclerViewHelper.setVisible(binding.content.rvMessages, true)
    }

    override fun clearNotifications() {
        RecyclerViewHelper.setVisible(binding.content.rvMessages, false)
        adapter.clear()
    }

    override fun setLoading(isLoading: Boolean) {
        val progressView = binding.content.progress
        progressView.setVisibleIf(isLoading)
        // Block touches while loading
        if (isLoading) {
            // The mask limits the change to the not-touchable bit. Each true call needs a later
            // false call, or the whole activity window keeps ignoring touches.
            requireActivity().window
                .setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
        } else {
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * Each container gets its own replace, so repeated calls swap the child fragments rather than
     * stacking them. Search starts with no query, category gets only the filter's category, and
     * period receives the whole filter.
     */
    override fun showFilter(filter: NotificationsFilterParam) {
        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.searchContainer.id,
                SearchFragment.Companion.create(null)
            )
        }
        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.categoryContainer.id,
                CategoryFragment.Companion.newInstance(
                    filter.getCategory()
                )
            )
        }
        childFragmentManager.inTransaction {
            replace(
                binding.content.filters.periodContainer.id,
                PeriodFilterFragment.newInstance(filter)
            )
        }
    }

    override fun onQuery(query: String) {
        presenter.search(query)
    }

    override fun onDatesChanged(dates: DateRange) {
        presenter.setDates(dates)
    }

    override fun onCategorySelected(category: Parcelable) {
        // Selections of any other Parcelable type are dropped without reaching the presenter.
        if (category is ClientsFilterParam) {
            presenter.setCategory(category)
        }
    }

    private fun onNavigationClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return handleMenuItem(item)
    }

    /**
     * Invoked by the scroll-up button, despite its name; it returns the list to its first item.
     */
    private fun onEmptyViewClick(binding: FragmentStdNotificationsListBinding) {
        RecyclerViewHelper.scrollToTop(binding.content.rvMessages)
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            IdRes.deleteAll -> {
                // No specific notifications are passed, and the dialog callback ignores both of
                // its arguments before clearing everything.
                val dialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(requireContext(), emptyList()) { _, _ ->
                    presenter.clearAll()
                }
                // Assumes the hosting activity is StdNotificationsListActivity; any other host
                // makes this cast throw.
                val activity = binding.root.context as StdNotificationsListActivity
                dialog.show(activity.supportFragmentManager, dialog.tag)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Takes no arguments, so all initial state comes from the injected presenter.
         */
        fun createFragment() = NotificationsListFragment()

        // createFragment under the name the notifications activity calls it by.
        fun create() = createFragment()
    }

}
