/*
 * Lets the user pick one of three transaction types with radio buttons and hands the choice back
 * to the host activity as its result. The starting type comes from the arguments bundle. It is
 * read while the dependency component is built, so the presenter is created already holding it.
 * Toolbar, button and radio events go to the presenter. The presenter then calls back showCategory
 * to check a button, showResult to set the activity result and finish, or dismiss to ask for
 * confirmation.
 */
package com.melrinia.mobile.presentation.feature.filter.category.card_transactions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import app.ui.base.BaseFragment
import categoryfilter.CategoryFilterPresenter
import categoryfilter.CategoryFilterView
import com.melrinia.mobile.presentation.feature.filter.category.EXTRA_KEY_FILTER_CATEGORY
import app.databinding.FragmentTransactionFilterBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import extensions.setOnClickAction
import javax.inject.Inject
import app.resources.IdRes
import app.resources.ResourceIds
import transactiontype.TransactionType
import util.tagOf

class CardTransactionsFilterFragment :
    BaseFragment<FragmentTransactionFilterBinding>(FragmentTransactionFilterBinding::inflate),
    CategoryFilterView {

    @Inject
    lateinit var presenter: CategoryFilterPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding already exists here, so presenter callbacks can touch the views; detaching
        // happens in onDestroy rather than onDestroyView.
        presenter.attachView(this)

        with(binding) {

            toolbar.setNavigationOnClickListener(::onNavigationClick)
            btnApply.setOnClickAction(presenter::onButtonApplyClick)
            btnCancel.setOnClickAction(presenter::onButtonCancelClick)
            // RadioGroup also fires this listener for checks made in code, so once it is set, a
            // check from showCategory reaches presenter.setFilter as well.
            radioGroup.setOnCheckedChangeListener(::onFilterChecked)
        }
    }

    /**
     * The filter must be read from the arguments before the component is built, because the
     * builder needs it. On API 33 and later the typed getParcelable is used. Older versions use
     * the untyped call and a safe cast, so a value of another type becomes null. Missing
     * arguments, a missing key or a wrong type all make checkNotNull throw IllegalStateException
     * with the message below.
     */
    override fun injectComponent(component: AppComponent) {
        val builder = component.cardTransactionsFilterComponent()
        val filter = checkNotNull(
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        EXTRA_KEY_FILTER_CATEGORY,
                        TransactionType::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>(EXTRA_KEY_FILTER_CATEGORY) as? TransactionType
                }
            }
        ) {
            "Не передан обязательный параметр с ключом $EXTRA_KEY_FILTER_CATEGORY"
        }

        builder
            .filter(filter)
            .build()
            .inject(this)
    }

    /**
     * Checks exactly one of the three buttons to match the type.
     */
    override fun showCategory(filter: TransactionType) {
        when(filter) {
            TransactionType.ALL -> {binding.rbBtnAll.isChecked = true}
            TransactionType.INCOME -> {binding.rbBtnIncome.isChecked = true}
            TransactionType.EXPENSE -> {binding.rbBtnExpense.isChecked = true}
        }
    }

    /**
     * On success the chosen type goes back under the same key used for the input, cast so the
     * Parcelable overload of putExtra is picked. Either branch finishes the whole host activity.
     */
    override fun showResult(result: Boolean, filter: TransactionType?) {
        if (result) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_KEY_FILTER_CATEGORY, filter as Parcelable))
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
        }

        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The OK button of the confirmation dialog forwards to presenter.onClearConfirmClick; the
     * dialog is shown on the parent fragment manager under this fragment's tag.
     */
    override fun dismiss() {
        val dialog =  ConfirmationDialog.COMPANION.newInstance(
            null, getString(ResourceIds.clearConfirmMessage),
            getString(ResourceIds.clearConfirmOk), null, true, true, true
        ).apply {
            setOnOkAction(presenter::onClearConfirmClick)
        }
        dialog.show(parentFragmentManager, tagOf(this))
    }

    /**
     * Sends the toolbar's navigation click through the back-press dispatcher, so it acts the same
     * as the system back button.
     */
    private fun onNavigationClick(v: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onFilterChecked(radioGroup: RadioGroup, buttonId: Int) {
        presenter.setFilter(buttonId.toFilterType())
    }

    /**
     * Maps a radio button id to its type. Any other id throws IllegalStateException, including the
     * -1 that RadioGroup reports when its check is cleared.
     */
    private fun Int.toFilterType() = when (this) {
        IdRes.rbTransactionAll -> TransactionType.ALL // Все
        IdRes.rbTransactionIncome -> TransactionType.INCOME // Поступления
        IdRes.rbTransactionExpense -> TransactionType.EXPENSE // Расходы
        else -> error("Неизвестный тип транзакции")
    }

    companion object {
        /**
         * Stores the type under the key that injectComponent reads back.
         */
        fun newInstance(filterType: TransactionType) = CardTransactionsFilterFragment().apply {
            setArguments(bundleOf(EXTRA_KEY_FILTER_CATEGORY to filterType))
        }
    }
}
