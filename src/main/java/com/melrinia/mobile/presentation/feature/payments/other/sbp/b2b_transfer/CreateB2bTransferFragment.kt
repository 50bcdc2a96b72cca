package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.deps.FeatureDependencies
import app.di.AppComponent
import app.document.model.OrderStatus
import app.model.client.PaymentLinkType
import app.model.enums.PaymentRequest
import app.payment.model.PaymentModel
import app.payment.warning.PaymentWarningItemModel
import app.sbp.b2b.SbpB2bTransferPresenter
import app.sbp.b2b.WizardView
import app.ui.base.BaseFragment
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentCreateB2bTransferBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity
import extensions.setOnClickDebounced
import extensions.setVisibleIf
import javax.inject.Inject
import signkey.SignKeyParam

/**
 * Pays a business merchant's fast-payments (B2B) QR code: the presenter fills the transfer from the
 * QR code's data, the payer's account and the editable fields are entered here, the transfer is
 * checked, signed with a chosen key and sent, and its status is followed until the bank executes or
 * rejects it. The outcome is shown on the same screen.
 */
class CreateB2bTransferFragment :
    BaseFragment<FragmentCreateB2bTransferBinding>(FragmentCreateB2bTransferBinding::inflate),
    WizardView {

    @Inject
    lateinit var presenter: SbpB2bTransferPresenter

    private var model: PaymentModel? = null
    private var hcsVisible = false

    /** The editable fields on screen, by field code; getParams reads them. */
    private val editors = linkedMapOf<String, EditText>()

    /** The signed transfer waiting for the key's password: its status and document id. */
    private var pendingStatus: Pair<Int, String>? = null

    /** The document waiting for confirmation. */
    private var pendingConfirmationId: String? = null

    @Suppress("DEPRECATION")
    private val selectSignKeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
            } ?: error("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM")
            presenter.signAndSave(param)
        } else {
            showMessageById(R.string.sign_key_not_selected)
        }
    }

    /** The password screen's result code is not read: the transfer's status is handled on any return. */
    private val signKeyPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        pendingStatus?.let { (status, docId) -> presenter.handleStatusCode(status, docId) }
        pendingStatus = null
    }

    /** A confirmed document is followed further; otherwise the details known so far are shown. */
    private val confirmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pendingConfirmationId?.let { presenter.continueAfterCheck(result.resultCode == Activity.RESULT_OK, it) }
        pendingConfirmationId = null
    }

    override fun injectComponent(component: AppComponent) {
        val qrId = arguments?.getString(KEY_QR_ID) ?: error("Не передан обязательный аргумент $KEY_QR_ID")
        component.createB2bTransferComponentBuilder()
            .withDocType(qrId)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.btnPay.setOnClickDebounced(presenter::validateHcsInfo)
        binding.btnDeletePaymentId.setOnClickDebounced(presenter::checkSignKey)
        binding.btnSaveRecipient.setOnClickDebounced(presenter::deleteCurrentDocument)
        binding.btnDone.setOnClickDebounced(::close)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /** Builds the transfer's fields: the recipient as text, the fields the payer fills as inputs. */
    private fun render(model: PaymentModel) {
        this.model = model
        binding.tvRecipient.text = getString(R.string.sbp_b2b_recipient,
            model.merchantNameViewModel.accountText.ifEmpty { model.legalNameViewModel.accountText },
            model.innViewModel.accountText)
        binding.llFields.removeAllViews()
        editors.clear()
        val codes = if (hcsVisible) FORM_FIELDS + HCS_INFO else FORM_FIELDS
        for (code in codes) {
            val field = model.field(code)
            val editor = EditText(requireContext())
            editor.hint = field.selectedAccount?.description?.takeIf { it.isNotEmpty() } ?: code
            editor.setText(field.accountText)
            // Fields the QR code fixes (its UIP, its amount or purpose when given) are shown read-only.
            editor.isEnabled = field.isSwapEnabled
            if (field.message.isNotEmpty()) editor.error = field.message
            binding.llFields.addView(editor)
            editors[code] = editor
        }
    }

    override fun showScreen(model: PaymentModel, dependencies: FeatureDependencies) {
        binding.lnForm.setVisibleIf(true)
        binding.lnResult.setVisibleIf(false)
        render(model)
    }

    override fun showDocument(model: PaymentModel, dependencies: FeatureDependencies) {
        render(model)
    }

    override fun showHcsFields(visible: Boolean) {
        hcsVisible = visible
        model?.let(::render)
    }

    override fun showInfo(model: PaymentModel, message: String) {
        render(model)
        if (message.isNotEmpty()) showMessage(message)
    }

    override fun getParams(): Map<String, String> = editors.mapValues { (_, editor) -> editor.text.toString() }

    /** visible: the QR code is saved among the organisation's B2B recipients (it can be removed), else it can be saved. */
    override fun setProgress(visible: Boolean, linkType: PaymentLinkType?) {
        binding.lnPaymentId.setVisibleIf(visible)
        binding.btnSaveRecipient.setVisibleIf(!visible)
    }

    /** The transfer passed its checks: it is signed with a key the user picks. */
    override fun hideLoading() {
        selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(requireContext()))
    }

    override fun showItem(param: SignKeyParam, position: Int, title: String) {
        pendingStatus = position to title
        signKeyPasswordLauncher.launch(SetFingerprintEsPasswordActivity.companion.createIntent(requireContext(), param))
    }

    override fun showConfirmation(documentId: String, docType: String) {
        pendingConfirmationId = documentId
        confirmLauncher.launch(DocumentConfirmActivity.Companion.createIntent(requireContext(), documentId, docType))
    }

    override fun sendForm(
        status: OrderStatus, first: String, second: String, third: String, fourth: String,
        fifth: String, sixth: String, seventh: String, eighth: String, flag: Boolean,
    ) {
        // first: document id, second: amount, third: merchant, fourth: redirect URL, fifth: status
        // text, sixth: recipient, seventh: purpose, eighth: VAT amount, flag: VAT applies.
        binding.lnForm.setVisibleIf(false)
        binding.lnPaymentId.setVisibleIf(false)
        binding.btnSaveRecipient.setVisibleIf(false)
        binding.lnResult.setVisibleIf(true)
        openDocument(status, fifth)
        binding.tvResultDetails.text = getString(R.string.sbp_b2b_result_details, second, sixth, third, seventh, if (flag) eighth else "")
        binding.btnRedirect.setVisibleIf(fourth.isNotEmpty())
        binding.btnRedirect.setOnClickDebounced { presenter.openUrl(fourth) }
        binding.btnOpenDocument.setOnClickDebounced { presenter.openDocument(first) }
    }

    override fun openDocument(status: OrderStatus, documentId: String) {
        binding.tvStatus.text = getString(R.string.sbp_b2b_status, status.getLocalizedName(requireContext()), documentId)
    }

    override fun showToast3(documentId: String) {
        startActivity(DocumentViewActivity.companion.createIntent(documentId, PaymentRequest.SbpB2bTransfer.INSTANCE, requireContext(), false))
        close()
    }

    override fun openLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun showDialog(titleRes: Int, messageRes: Int, onConfirm: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .setCancelable(false)
            .show()
    }

    override fun showMessage(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showWarnings(warnings: List<PaymentWarningItemModel>, onContinue: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.sbp_b2b_warnings_title)
            .setMessage(warnings.joinToString("\n") { it.warningText })
            .setPositiveButton(R.string.sbp_b2b_continue) { _, _ -> onContinue() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun hideKeyboard() {
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Without the right to sign this transfer there is nothing to do here. */
    override fun refresh() {
        showMessageById(R.string.sbp_b2b_no_sign_right)
        close()
    }

    override fun showLoading() = close()

    override fun finish() = close()

    override fun finish2() = close()

    override fun close() {
        activity?.finish()
    }

    companion object {
        private const val KEY_QR_ID = "KEY_QR_ID"
        private val FORM_FIELDS = listOf("PAYER_ACCOUNT", "AMOUNT", "NDS_AMOUNT", "PAYMENT_PURPOSE", "UIP")
        private const val HCS_INFO = "HCS_INFO"

        fun newInstance(qrId: String): CreateB2bTransferFragment = CreateB2bTransferFragment().apply {
            arguments = bundleOf(KEY_QR_ID to qrId)
        }
    }
}
