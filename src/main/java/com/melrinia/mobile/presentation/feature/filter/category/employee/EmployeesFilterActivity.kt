/*
 * Shows a screen where the user picks one employee filter category from a radio group and sends
 * the choice back to the caller as an activity result. The current filter comes in as a Parcelable
 * intent extra. It is read before injection and handed to the component builder, so the presenter
 * is built around it. Button clicks and the clear confirmation are passed on to the presenter. The
 * overridden view methods check and show the radio buttons, read the selection, and set the result
 * and close the screen. The same extra key carries the filter in and back out.
 */
package com.melrinia.mobile.presentation.feature.filter.category.employee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.ui.base.BaseActivity
import com.melrinia.mobile.databinding.ActivityEmployeesFilterBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import employeecategory.EmployeeFilterCategory
import employeesfilter.EmployeeFilter
import employeesfilter.EmployeesFilterView
import extensions.setOnClickAction
import extensions.setVisibleIf
import employee.filter.EmployeeFilterType
import javax.inject.Inject
import com.melrinia.mobile.R
import util.tag

class EmployeesFilterActivity :
    BaseActivity<ActivityEmployeesFilterBinding>(ActivityEmployeesFilterBinding::inflate),
    EmployeesFilterView {

    @Inject lateinit var presenter: EmployeeFilter

    /**
     * This runs before the presenter exists, so the extra has to be read from the intent here. A
     * missing extra throws IllegalStateException through error(). The key is private, so
     * createIntent is the way to supply it.
     */
    override fun injectComponent(component: AppComponent) {
        val filter = intent?.extras?.getParcelable<EmployeeFilterType>(EXTRA_KEY_FILTER_CATEGORY)
            ?: error("Не переданы параметры фильтрации списка сотрудников")
        component.employeeFilterBuilder()
            .filter(filter)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.run {
            // Apply and Cancel do no work of their own here. The presenter decides what the result
            // is.
            btnApply.setOnClickAction(presenter::onButtonApplyClick)
            btnCancel.setOnClickAction(presenter::onButtonCancelClick)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The view is attached only after onCreate has set the toolbar and click handlers, so the
        // binding is ready when the presenter starts.
        presenter.attachView(this)
    }

    override fun showClearConfirmDialog() {
        ConfirmationDialog.COMPANION.newInstance(
            null, getString(R.string.filter_clear_confirm_message),
            getString(R.string.filter_clear_confirm_button), null, true, true, true
        ).apply {
            setOnOkAction(presenter::onClearConfirmClick)
        }.show(supportFragmentManager, tag())
    }

    /**
     * This maps the checked radio id to a category. With nothing checked the id is -1, which falls
     * to the error branch. Example: rb_employee_es checked on a filter with category ALL returns a
     * copy with THERE_ES and the same items.
     */
    override fun collectFilter(filter: EmployeeFilterType): EmployeeFilterType {
        val filterCategory = when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_employee_all -> EmployeeFilterCategory.ALL
            R.id.rb_employee_salary_project -> EmployeeFilterCategory.THERE_SALARY_PROJECT
            R.id.rb_employee_access -> EmployeeFilterCategory.THERE_ACCESS
            R.id.rb_employee_es -> EmployeeFilterCategory.THERE_ES
            else -> error("Неизвестный тип сотрудника")
        }
        return filter.copy(filterCategory, filter.items)
    }

    /**
     * Checks the button for the current category, then hides the optional buttons that the
     * filter's items do not list.
     */
    override fun renderFilter(filter: EmployeeFilterType) {
        when (filter.category) {
            EmployeeFilterCategory.ALL -> binding.rbEmployeeAll.isChecked = true
            EmployeeFilterCategory.THERE_SALARY_PROJECT -> binding.rbEmployeeTordaRen.isChecked =
                true
            EmployeeFilterCategory.THERE_ACCESS -> binding.rbEmployeeAccess.isChecked = true
            EmployeeFilterCategory.THERE_ES -> binding.rbEmployeeEs.isChecked = true
        }

        // Only the categories available for this filter are shown
        binding.rbEmployeeAccess.setVisibleIf(
            filter.items.contains(EmployeeFilterCategory.THERE_ACCESS)
        )
        binding.rbEmployeeTordaRen.setVisibleIf(
            filter.items.contains(EmployeeFilterCategory.THERE_SALARY_PROJECT)
        )
        binding.rbEmployeeEs.setVisibleIf(
            filter.items.contains(EmployeeFilterCategory.THERE_ES)
        )
    }

    /**
     * When applied, the filter is returned under the same key used for input. The Parcelable cast
     * picks that putExtra overload. When not applied, RESULT_CANCELED goes back with no data. The
     * screen finishes in both cases.
     */
    override fun setResultAndFinish(applied: Boolean, filter: EmployeeFilterType?) {
        if (applied) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra(EXTRA_KEY_FILTER_CATEGORY, filter as Parcelable) }
            )
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object Launcher {
        /**
         * Used both for the launch intent and for the result intent.
         */
        private const val EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY"

        fun createIntent(ctx: Context, filterParam: EmployeeFilterType): Intent {
            return Intent(ctx, EmployeesFilterActivity::class.java).apply {
                putExtra(EXTRA_KEY_FILTER_CATEGORY, filterParam)
            }
        }
    }
}
