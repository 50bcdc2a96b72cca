/*
 * Shows a screen where the user picks one QR-code filter type from four radio buttons and returns
 * it as an activity result. Its flow matches the employee filter screen. The type is read from the
 * launch intent before injection, and the presenter is attached in onPostCreate. Apply, Cancel and
 * the clear confirmation go to the presenter. setResultAndFinish returns the type under the same
 * extra key. Here the filter is a single enum value, not a category plus item list, and no buttons
 * are hidden.
 */
package com.melrinia.mobile.presentation.feature.filter.category.qr_codes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.ui.base.BaseActivity
import com.melrinia.mobile.databinding.ActivityQrCodesFilterBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import extensions.setOnClickAction
import javax.inject.Inject
import qrcodes.QrCodesFilterType
import qrcodesfilter.QrCodesFilterPresenter
import qrcodesfilter.QrCodesFilterView
import com.melrinia.mobile.R
import util.exhaustive
import util.tag

class QrCodesFilterActivity :
    BaseActivity<ActivityQrCodesFilterBinding>(ActivityQrCodesFilterBinding::inflate),
    QrCodesFilterView {

    @Inject lateinit var presenter: QrCodesFilterPresenter

    /**
     * Without the extra, error() throws before injection, so the presenter is never built without
     * a filter.
     */
    override fun injectComponent(component: AppComponent) {
        val filter = intent?.extras?.getParcelable<QrCodesFilterType>(EXTRA_KEY_FILTER_CATEGORY)
            ?: error("Не переданы параметры фильтрации списка Qr-кодов")
        component.qrCodesFilterBuilder()
            .filter(filter)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.run {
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
        // Attached after onCreate, so the binding views and click handlers already exist.
        presenter.attachView(this)
    }

    /**
     * An id that matches no button, including -1 when nothing is checked, throws instead of
     * returning a default.
     */
    override fun getSelectedType(): QrCodesFilterType {
        return when (binding.radioGroup.checkedRadioButtonId) {
            R.id.rb_qr_codes_all -> QrCodesFilterType.ALL
            R.id.rb_qr_codes_constant -> QrCodesFilterType.CONSTANT
            R.id.rb_qr_codes_disposable -> QrCodesFilterType.DISPOSABLE
            R.id.rb_qr_codes_changeable -> QrCodesFilterType.CHANGEABLE
            else -> error("Неизвестный тип Qr-кода")
        }
    }

    override fun renderFilter(filter: QrCodesFilterType) {
        when (filter) {
            QrCodesFilterType.ALL -> binding.rbQrCodesAll.setChecked(true)
            QrCodesFilterType.CONSTANT -> binding.rbQrCodesConstant.setChecked(true)
            QrCodesFilterType.DISPOSABLE -> binding.rbQrCodesDisposable.setChecked(true)
            QrCodesFilterType.CHANGEABLE -> binding.rbQrCodesChangeable.setChecked(true)
        }.exhaustive()
    }

    /**
     * The type goes back under the launch key only when applied; cancel returns no data. finish()
     * runs either way.
     */
    override fun setResultAndFinish(applied: Boolean, filter: QrCodesFilterType?) {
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

    override fun showClearConfirmDialog() {
        ConfirmationDialog.COMPANION.newInstance(
            null, getString(R.string.filter_clear_confirm_message),
            getString(R.string.filter_clear_confirm_button), null, true, true, true
        ).apply {
            setOnOkAction(presenter::onClearConfirmClick)
        }.show(supportFragmentManager, tag())
    }

    companion object Launcher {
        private const val EXTRA_KEY_FILTER_CATEGORY = "EXTRA_KEY_FILTER_CATEGORY"

        /**
         * The cast to Parcelable selects the Parcelable putExtra overload for the enum value.
         */
        fun createIntent(ctx: Context, filterParam: QrCodesFilterType): Intent {
            return Intent(ctx, QrCodesFilterActivity::class.java)
                .apply { putExtra(EXTRA_KEY_FILTER_CATEGORY, filterParam as Parcelable) }
        }
    }
}
