/*
 * Lets the user pick one of four contractor categories and returns the choice to the caller as the
 * activity result. The starting category comes from an intent extra and is passed to the
 * dependency component, so the presenter is built with it. Buttons are wired in onCreate. The
 * presenter is attached in onPostCreate and detached in onDestroy. Through the view it reads the
 * selection with getInputFilter, checks a button with setInputFilter, and ends with
 * showFilterResult, or shows a confirmation through close.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.RadioGroup
import app.ui.base.BaseActivity
import com.melrinia.mobile.presentation.feature.filter.category.EXTRA_KEY_FILTER_CATEGORY
import contractors.filter2.FilterCategory
import app.databinding.ActivityContractorsFilterBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import extensions.setOnClickAction
import app.feature.inputfilter.InputFilterPresenter
import app.feature.inputfilter.InputFilterView
import javax.inject.Inject
import app.resources.ColorIds
import app.resources.IdRes
import app.resources.ResourceIds
import util.exhaustive
import util.tagOf

class ContractorsFilterActivity : BaseActivity<ActivityContractorsFilterBinding>(ActivityContractorsFilterBinding::inflate), InputFilterView {

    @Inject lateinit var presenter: InputFilterPresenter

    /**
     * Reads the checked button when asked; this class sets no listener to track changes.
     */
    override fun getInputFilter() = binding.radioGroup.readSelectedFilter()

    /**
     * Any other id throws IllegalStateException, including -1 when no button is checked.
     */
    private fun RadioGroup.readSelectedFilter() = when (checkedRadioButtonId) {
        IdRes.rbContractorAll -> FilterCategory.ALL
        IdRes.rbContractorFavorite -> FilterCategory.FAVORITE
        IdRes.rbContractorLiquidation -> FilterCategory.LIQUIDATION
        IdRes.rbContractorWarning -> FilterCategory.WARNING
        else -> error("Неизвестный тип контрагента")
    }

    /**
     * On success the category goes back under the input key, cast so the Parcelable overload of
     * putExtra is picked; the activity finishes in both branches.
     */
    override fun showFilterResult(result: Boolean, filter: FilterCategory?) {
        if (result) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_KEY_FILTER_CATEGORY, filter as Parcelable))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        finish()
    }

    /**
     * Checks the one button that matches each of the four categories.
     */
    override fun setInputFilter(filter: FilterCategory) {
        when(filter) {
            FilterCategory.ALL -> { binding.rbBtnAll.isChecked = true }
            FilterCategory.FAVORITE -> { binding.rbBtnFavorite.isChecked = true }
            FilterCategory.LIQUIDATION -> { binding.rbBtnLiquidated.isChecked = true }
            FilterCategory.WARNING -> { binding.rbBtnWarning.isChecked = true }
        }.exhaustive
    }

    override fun close() {
        val dialog =  ConfirmationDialog.COMPANION.newInstance(
            null, getString(ResourceIds.clearConfirmMessage),
            getString(ResourceIds.clearConfirmOk), null, true, true, true
        ).apply {
            // Confirming in the dialog forwards to presenter.onClearConfirmClick.
            setOnOkAction(presenter::onClearConfirmClick)
        }
        dialog.show(supportFragmentManager, tagOf(this))
    }

    /**
     * A missing intent, missing extras or missing key all make checkNotNull throw
     * IllegalStateException before the component is built.
     */
    override fun injectComponent(component: AppComponent) {
        val filter = checkNotNull(
            intent?.extras?.getParcelable<FilterCategory>(EXTRA_KEY_FILTER_CATEGORY)
        ) {
            "Не переданы параметры фильтрации списка контрагентов"
        }

        component.contractorsFilterComponent()
            .filter(filter)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ColorIds.contractorsFilterActionBar)

        // These bound method references read the presenter at this point, so the lateinit field
        // must already be injected or this line throws.
        binding.btnApply.setOnClickAction(presenter::onButtonApplyClick)
        binding.btnCancel.setOnClickAction(presenter::onButtonCancelClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * onPostCreate runs after onCreate, onStart and state restore, so the toolbar and buttons are
     * set up before the presenter can call back.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    companion object {
        fun createIntent(ctx: Context, filterParam: FilterCategory): Intent {
            return Intent(ctx, ContractorsFilterActivity::class.java).apply {
                // Puts the category under the key that injectComponent reads.
                putExtra(EXTRA_KEY_FILTER_CATEGORY, filterParam as Parcelable)
            }
        }
    }

}
