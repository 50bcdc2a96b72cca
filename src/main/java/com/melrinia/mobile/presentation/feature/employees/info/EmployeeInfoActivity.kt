/*
 * Shows one employee's details as a title plus a row of tab pages whose content and save flow the
 * presenter drives. The employee id comes from the launching intent and is used to build the
 * dependency component that injects the presenter. The presenter is attached in onPostCreate,
 * after onCreate has set up the toolbar and pager, and detached in onDestroy. Tab taps go to
 * presenter.showStatus, and showStatusCode is what moves the pager. Leaving the screen goes
 * through presenter.updateSaveState, which may lead to the unsaved-changes dialog in showContent
 * or to finishing with a result in setSaveEnabled.
 */
package com.melrinia.mobile.presentation.feature.employees.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.widget.LinearLayout
import app.ui.base.BaseActivity
import app.databinding.ActivityEmployeeInfoBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import employee.Employee
import employee.EmployeeTab
import employees.info.EmployeeInfoPresenter
import employees.info.EmployeeInfoView
import javax.inject.Inject
import pager.EmployeeInfoPagerAdapter
import app.ui.progress.SaveableView
import app.resources.StringIds
import app.resources.ResourceProvider
import app.util.FragmentUtils

class EmployeeInfoActivity : BaseActivity<ActivityEmployeeInfoBinding>(ActivityEmployeeInfoBinding::inflate), EmployeeInfoView {

    @Inject lateinit var presenter: EmployeeInfoPresenter

    override fun injectComponent(component: AppComponent) {
        // Missing extras fail at once; present extras without the key make getLong return 0, so
        // the key must match the one createIntent writes.
        val bundle = intent.extras ?: throw IllegalStateException("Не передан идентификатор сотрудника")
        val employeeId = bundle.getLong("EXTRA_KEY_EMPLOYEE_ID")
        component.employeeInfoComponentBuilder()
                .setEmployeeId(employeeId)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // With swiping disabled, pages change only when showStatusCode sets currentItem.
            viewPagerChildTabs.setPagingEnabled(false)
            tabs.setupWithViewPager(viewPagerChildTabs)
        }
        // What back press does is decided by presenter.updateSaveState, not by finishing directly.
        setBackPressCondition {
            presenter.updateSaveState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun showHeader(employeeInfoUi: Employee) {
        supportActionBar?.title = formatEmployeeName(employee = employeeInfoUi)
    }

    override fun showContent() {
        // Nothing is shown unless the current page is a SaveableView. Save runs the page's
        // saveChanges, and discard runs the presenter's pending action and then hides the page.
        getCurrentPageItem().let { item ->
            if (item is SaveableView) {
                ConfirmationDialog.COMPANION.newInstance(
                        null, getString(StringIds.unsaved_changes_message),
                        getString(StringIds.button_save),
                        getString(StringIds.button_discard), true, true, true
                ).apply {
                    setOnOkAction(item::saveChanges)
                    setOnCancelAction {
                        presenter.runPendingAction()
                        item.hide()
                    }
                    show(supportFragmentManager, FragmentUtils.tagOf(this))
                }
            }
        }
    }

    /**
     * This is false when no adapter is set yet or the current page is not a SaveableView.
     */
    override fun isViewActive(): Boolean {
        val item = getCurrentPageItem()
        return item is SaveableView && item.isViewActive()
    }

    override fun showStatusCode(statusCode: Int) {
        binding.viewPagerChildTabs.currentItem = statusCode
    }

    override fun showEmployeeInfo(employee: Employee) {
        supportActionBar?.title = formatEmployeeName(employee)
        presenter.markDataChanged()
    }

    override fun showTabs(employeeInfoUi: Employee, tabs: List<EmployeeTab>) {
        // A limit equal to the tab count keeps every page alive off screen, so unsaved edits on
        // other tabs are not dropped.
        binding.viewPagerChildTabs.offscreenPageLimit = tabs.size
        binding.viewPagerChildTabs.adapter = EmployeeInfoPagerAdapter(
                employeeInfoUi, ResourceProvider(applicationContext), tabs, supportFragmentManager)
        setupTabTouchListeners()
    }

    // Tab switching is handed to the presenter instead of the tabs' own click handling
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTabTouchListeners() {
        binding.tabs.run {
            (getChildAt(0) as LinearLayout).run {
                repeat(childCount) { index ->
                    getChildAt(index).setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            presenter.showStatus(index)
                            v.playSoundEffect(SoundEffectConstants.CLICK)
                            return@setOnTouchListener false
                        }
                        // All non-UP events are consumed here, so the tab's own touch handling
                        // does not see the press.
                        return@setOnTouchListener true
                    }
                }
            }
        }
    }

    override fun showLoadError() = presenter.runPendingAction()

    override fun setSaveEnabled(canBack: Boolean) {
        // canBack true gives RESULT_OK and false gives RESULT_CANCELED; the activity closes in
        // both cases.
        setResult(if (canBack) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * This returns null before showTabs has set an adapter.
     */
    private fun getCurrentPageItem(): Any? = binding.viewPagerChildTabs.let { pager ->
        pager.adapter?.instantiateItem(pager, pager.currentItem)
    }

    /**
     * For example, lastName "Ivanov", firstName "Petr" and middleName "Sergeevich" give "Ivanov
     * P.S."; with both given names empty, trim drops the trailing space and the result is
     * "Ivanov".
     */
    private fun formatEmployeeName(employee: Employee): String {
        return StringBuilder().apply {
            append("${employee.lastName} ")
            appendInitial(employee.firstName)
            appendInitial(employee.middleName)
        }.trim().toString()
    }

    /**
     * An empty name adds nothing, so no stray "." appears.
     */
    private fun StringBuilder.appendInitial(text: String) = text.firstOrNull()?.let {
        append("$it.")
    }

    companion object {

        fun createIntent(ctx: Context, employeeId: Long): Intent {
            return Intent(ctx, EmployeeInfoActivity::class.java).apply {
                putExtra("EXTRA_KEY_EMPLOYEE_ID", employeeId)
            }
        }
    }

}
