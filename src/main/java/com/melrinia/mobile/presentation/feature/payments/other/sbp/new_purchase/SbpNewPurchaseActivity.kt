package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import app.di.AppComponent
import app.document.model.DocModel
import app.model.NewPurchase
import app.qrpay.QrCodePresenter
import app.qrpay.QrCodeView
import app.ui.base.BaseActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivitySbpNewPurchaseBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import config.FieldConfig
import extensions.setOnClickDebounced
import extensions.setVisibleIf
import javax.inject.Inject
import signkey.SignKeyParam

/**
 * Activates a fast-payments QR code for one purchase: the amount, the payment purpose and the QR
 * code's lifetime are entered, a signing key is chosen, and the activation document is sent. While
 * the code waits for its payment the purchase is shown with a button that deactivates the code.
 * The outcome (paid, rejected, deactivated) closes the screen with its message in
 * KEY_RESULT_MESSAGE, which the QR code screens show.
 */
class SbpNewPurchaseActivity :
    BaseActivity<ActivitySbpNewPurchaseBinding>(ActivitySbpNewPurchaseBinding::inflate),
    QrCodeView {

    @Inject
    lateinit var presenter: QrCodePresenter

    /** The activation document's field settings, by field id (AMOUNT, PAYMENT_PURPOSE, QR_TTL_VALUE). */
    private var fieldConfigs: Map<String, FieldConfig> = emptyMap()

    /** The document waiting for the signing key's password; its status is handled once it is set. */
    private var pendingDocument: DocModel? = null

    @Suppress("DEPRECATION")
    private val selectSignKeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
            } ?: error("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM")
            presenter.signDocument(param)
        } else {
            showMessageById(R.string.sign_key_not_selected)
        }
    }

    /** The password screen's result code is not read: the document's status is handled on any return. */
    private val signKeyPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        pendingDocument?.let(presenter::handleDocumentStatus)
        pendingDocument = null
    }

    override fun injectComponent(component: AppComponent) {
        val qrCodeId = intent?.getStringExtra(EXTRA_KEY_QR_CODE_ID)
            ?: error("Не передан обязательный аргумент $EXTRA_KEY_QR_CODE_ID")
        component.sbpNewPurchaseComponentBuilder()
            .withPurchaseId(qrCodeId)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnActivate.setOnClickDebounced(::onActivateClick)
        binding.btnDeactivate.setOnClickDebounced(presenter::loadDocument)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun onActivateClick() {
        val values = linkedMapOf(
            FIELD_AMOUNT to binding.etAmount.text.toString().trim(),
            FIELD_PAYMENT_PURPOSE to binding.etPaymentPurpose.text.toString().trim(),
            FIELD_QR_TTL to binding.etQrTtl.text.toString().trim(),
        )
        // A field the document requires must be filled before the activation starts.
        val missing = values.filter { (id, value) -> fieldConfigs[id]?.isRequired == true && value.isEmpty() }
        if (missing.isNotEmpty()) {
            showMessage(getString(R.string.sbp_new_purchase_field_required, missing.keys.joinToString { fieldName(it) }))
            return
        }
        presenter.setPurchaseInfo(NewPurchase(values.getValue(FIELD_AMOUNT), values.getValue(FIELD_PAYMENT_PURPOSE), values.getValue(FIELD_QR_TTL)))
    }

    /** The field's name as the document settings give it, or its id. */
    private fun fieldName(id: String): String = fieldConfigs[id]?.name?.takeIf { it.isNotEmpty() } ?: id

    override fun showSignKeys(keys: Map<String, FieldConfig>) {
        fieldConfigs = keys
        // The settings name the fields; their names become the hints.
        keys[FIELD_AMOUNT]?.name?.takeIf { it.isNotEmpty() }?.let { binding.etAmount.hint = it }
        keys[FIELD_PAYMENT_PURPOSE]?.name?.takeIf { it.isNotEmpty() }?.let { binding.etPaymentPurpose.hint = it }
        keys[FIELD_QR_TTL]?.name?.takeIf { it.isNotEmpty() }?.let { binding.etQrTtl.hint = it }
    }

    override fun onActivated() {
        selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this))
    }

    override fun showSigning(signKey: SignKeyParam, document: DocModel) {
        pendingDocument = document
        signKeyPasswordLauncher.launch(SetFingerprintEsPasswordActivity.companion.createIntent(this, signKey))
    }

    override fun showPaymentInfo(newPurchase: NewPurchase) {
        binding.lnForm.setVisibleIf(false)
        binding.lnWait.setVisibleIf(true)
        binding.tvAmount.text = getString(R.string.sbp_new_purchase_waiting, newPurchase.amount)
        binding.tvPaymentPurpose.text = newPurchase.paymentPurpose
        binding.tvQrTtl.text = newPurchase.qrTtl
    }

    /** Every outcome of the activation ends here: the message goes back to the QR code screen. */
    override fun showError(message: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_MESSAGE, message))
        finish()
    }

    companion object {
        private const val EXTRA_KEY_QR_CODE_ID = "EXTRA_KEY_QR_CODE_ID"
        private const val KEY_RESULT_MESSAGE = "KEY_RESULT_MESSAGE"
        private const val FIELD_AMOUNT = "AMOUNT"
        private const val FIELD_PAYMENT_PURPOSE = "PAYMENT_PURPOSE"
        private const val FIELD_QR_TTL = "QR_TTL_VALUE"

        fun createIntent(ctx: Context, qrCodeId: String): Intent =
            Intent(ctx, SbpNewPurchaseActivity::class.java).putExtra(EXTRA_KEY_QR_CODE_ID, qrCodeId)
    }
}
