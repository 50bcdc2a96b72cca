/*
 * Shows the details of one SBP QR code and passes user actions to an injected presenter, which
 * answers through the QrCodeView callbacks. The QR model arrives parceled in the fragment
 * arguments. injectComponent reads it and builds the DI subcomponent with it, so injection has to
 * happen before onViewCreated attaches the view. Toolbar items and the payload copy button call
 * the presenter directly. The presenter's callbacks open dialogs, a bottom sheet or other
 * activities through four result launchers, whose results go back to the presenter or appear as a
 * toast.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.accounts.investment.AccountListProvider
import app.ui.base.BaseFragment
import app.bottomsheet2.SelectAccountBottomSheet
import app.bottomsheet2.SelectAccountBottomSheetParams
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentSbpQrCodeViewBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity
import app.dialog.confirm2.ConfirmationDialog
import app.di.AppComponent
import app.dialogs.DialogFactory
import extensions.resolveColor
import extensions.setOnClickAction
import extensions.setOnClickDebounced
import extensions.setVisibleIf
import extensions.showToastText
import javax.inject.Inject
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel
import ui.signkey.PasswordInputDialog
import app.qr.model.QrViewType
import qr.share.QrCodeView
import qr.share.ThesaurusQrCodePresenter
import app.model.client.PaymentType2
import models.SbpQrCodeRef
import files.FileShareUtils
import signkey.SignKeyParam
import app.document.model.PaymentStatus
import nj.TransferType
import utils.empty
import utils.stringExtra
import utils.tag

/**
 * Presenter callbacks write to binding, so they are only expected between attachView in
 * onViewCreated and detachView in onDestroyView.
 */
class QrInfoFragment2 : BaseFragment<FragmentSbpQrCodeViewBinding>(FragmentSbpQrCodeViewBinding::inflate), QrCodeView {

    @Inject
    lateinit var presenter: ThesaurusQrCodePresenter

    // Runs once the sign key password has been set
    private var pendingAction: () -> Unit = {}

    /**
     * The result code is ignored: the stored action runs whether or not the password screen
     * succeeded. It is then reset to a no-op so a later result cannot replay the same QR handling.
     */
    private val signKeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        pendingAction()
        pendingAction = {}
    }
    @Suppress("DEPRECATION")
    private val selectSignKeyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // API 33 and above use the typed getParcelableExtra; older versions use the untyped
            // call with a safe cast. A missing or wrongly typed extra makes error throw
            // IllegalStateException instead of passing a null key to the presenter.
            val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
            } else {
                data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
            } ?: error("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM")
            presenter.changeSignKeyAccount(param)
        } else {
            // This runs on cancellation and also when RESULT_OK comes without data.
            showMessage(R.string.sign_key_not_selected)
        }
    }

    /**
     * Runs for any result code. A returned intent has its KEY_RESULT_MESSAGE shown as a long
     * toast, and a null intent shows nothing.
     */
    private val sbpPurchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { intent ->
            showToastText(intent.stringExtra("KEY_RESULT_MESSAGE"), Toast.LENGTH_LONG)
        }
    }

    private val wizardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a successful wizard run reloads the QR image; cancelling leaves the current
            // image in place.
            presenter.loadQrImage()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            // Retry is forced visible here, while release, copy and details get their visibility
            // later from setButtonsEnabled.
            menu.findItem(R.id.action_retry)?.isVisible = true
            setOnMenuItemClickListener(::onMenuItemSelected)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Handled items return true to consume the click. Any other id goes to the fragment's
        // default onOptionsItemSelected.
        return when (item.itemId) {
            R.id.action_save_qr -> {
                presenter.saveQrToFile()
                true
            }
            R.id.action_share_qr -> {
                presenter.onQrCodeShare()
                true
            }
            R.id.action_details -> {
                presenter.openDetails()
                true
            }
            R.id.action_copy -> {
                presenter.copyQrDataToClipboard()
                true
            }
            R.id.action_release -> {
                presenter.showReleaseDialog()
                true
            }
            R.id.action_retry -> {
                presenter.retryDelete()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        with(binding.content.payloadBlock) {
            copyBtn.setOnClickAction(presenter::copyQrDataToClipboard)
        }
        setupToolbar()
    }

    override fun showClipData(clipData: ClipData) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipData)
        showToastText(getString(R.string.copied_to_clipboard))
    }

    override fun showDocumentDialog(
        signKeyParam: SignKeyParam,
        qrCode: QrViewType,
        isFacePayCode: Boolean,
        isSharable: Boolean,
        isRemoved: Boolean,
    ) {
        // The QR arguments are captured now and handled only after the password activity returns
        // to signKeyLauncher. This overwrites any earlier pending action.
        pendingAction = {
            presenter.handleQrCodeModel(qrCode, isFacePayCode, isSharable, isRemoved)
        }
        signKeyLauncher.launch(SetFingerprintEsPasswordActivity.companion.createIntent(requireContext(), signKeyParam))
    }

    override fun showQrBitmap(qrCode: Bitmap) {
         with(binding.content) {
            qrImage.setImageBitmap(qrCode)
            // Tapping the image opens an enlarged dialog with the same bitmap.
            qrImage.setOnClickListener { showQrDialog(qrCode) }
        }
    }

    @Suppress("DEPRECATION")
    override fun injectComponent(component: AppComponent) {
        // Uses the same version split as the sign-key result. Without a model under
        // KEY_QR_DOC_MODEL the fragment cannot be injected, so it throws at once.
        val model = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_QR_DOC_MODEL", ThesaurusSbpQrCodeItemModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_QR_DOC_MODEL") as? ThesaurusSbpQrCodeItemModel
            }
        } ?: error("Не передан обязательный параметр с ключом KEY_QR_DOC_MODEL")
        component.qrInfoComponent()
            .model(model)
            .build()
            .inject(this)
    }

    override fun showQrCode(thesaurusQrCodeModel: ThesaurusSbpQrCodeItemModel) {
        with(binding.content) {
            // An empty status gives null, which leaves the status text empty and its colour
            // unchanged. For example, a status of "" gives null and the text "", while a non-empty
            // status is parsed as an integer code.
            val qrStatus = if (thesaurusQrCodeModel.status.isNotEmpty()) PaymentStatus.Companion.fromCode(thesaurusQrCodeModel.status.toInt()) else null
            val qrType = PaymentType2.fromCode(thesaurusQrCodeModel.qrType)
            tvPaymentStatus.text = qrStatus?.let { getString(it.statusNameResId) }.orEmpty()
            // The status label is visible only for DISPOSABLE QR types, whatever the status value.
            tvPaymentStatus.setVisibleIf( qrType  == PaymentType2.DISPOSABLE)
            qrStatus?.let {
                tvPaymentStatus.setTextColor(resolveColor(requireActivity(), it.color))
            }
            payloadBlock.setValue(String.empty())
            payloadBlockDetails.setValue(thesaurusQrCodeModel.paymentPurpose)
            // A blank amount leaves amountField with whatever value it already had.
            if (!thesaurusQrCodeModel.amount.isBlank()) amountField.setValue(thesaurusQrCodeModel.formatAmount(requireContext()))
            accountField.setValue(thesaurusQrCodeModel.account)
            merchantNameField.setValue(thesaurusQrCodeModel.merchantName)
            ndsRateField.setValue(thesaurusQrCodeModel.ndsRate)
            customerNameField.setValue(thesaurusQrCodeModel.customerName)
            subscriptionPurposeField.setValue(thesaurusQrCodeModel.subscriptionPurpose)
            serviceIdField.setValue(thesaurusQrCodeModel.subscriptionServiceId)
            serviceNameField.setValue(thesaurusQrCodeModel.subscriptionServiceName)
            validityField.setValue(thesaurusQrCodeModel.formatQrValidityPeriod(requireContext()))
            descriptionField.setValue(thesaurusQrCodeModel.description)
            // The QR frame is hidden when the model has no content.
            flQrCode.setVisibleIf(thesaurusQrCodeModel.content.length > 0)
            payloadBlock.setValue(thesaurusQrCodeModel.payload)
            // Web URLs inside the payload text become tappable links.
            payloadBlock.payloadText.setAutoLinkMask(Linkify.WEB_URLS)
            redirectLinkField.setValue(thesaurusQrCodeModel.redirectLink)
            // The debounced click captures this model's merchantId and qrId. A later showQrCode
            // call replaces the listener.
            btnGetPayment.setOnClickDebounced {
                presenter.openSbpMerchant(thesaurusQrCodeModel.merchantId, thesaurusQrCodeModel.qrId)
            }
        }
    }

    override fun setButtonsEnabled(canCopy: Boolean, canDelete: Boolean, canEdit: Boolean) {
        with(binding) {
            // These calls change visibility only. Items missing from the menu are skipped by the
            // safe calls.
            toolbar.menu.findItem(R.id.action_release)?.isVisible = canDelete
            toolbar.menu.findItem(R.id.action_copy)?.isVisible = canCopy
            toolbar.menu.findItem(R.id.action_details)?.isVisible = canEdit
        }
    }

    override fun showProgress() {
        // The host activity is finished with RESULT_OK, so the calling screen sees success. When
        // the fragment is detached, activity is null and nothing happens.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun hideProgress() {
        // Opens sign-key selection; the chosen key returns through selectSignKeyLauncher to
        // presenter.changeSignKeyAccount.
        selectSignKeyLauncher.launch(
            SelectSignKeyActivity.companion.createIntent(requireContext())
        )
    }

    override fun shareQr() {
        // Asks the user to confirm deletion, and only OK calls presenter.deleteQrCode. The dialog
        // is shown on the activity's fragment manager, not the parent's.
        ConfirmationDialog.COMPANION.newInstance(
            getString(R.string.qr_delete_confirmation), "",
            getString(R.string.delete),
            getString(R.string.cancel), true, true, true,
        ).also {
            it.setOnOkAction(presenter::deleteQrCode)
            it.show(requireActivity().supportFragmentManager, it.tag())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun showError(qrCodeId: String) {
        // Opens the new-purchase screen for this QR id. Its result message is shown by
        // sbpPurchaseLauncher.
        sbpPurchaseLauncher.launch(SbpNewPurchaseActivity.createIntent(requireContext(), qrCodeId))
    }

    fun showMessage9(sbpQrCodeId: String) {
        // The password dialog is keyed by an SbpQrCodeRef wrapping the id, and it is shown on the
        // parent fragment manager.
        val passwordInput = PasswordInputDialog.factory.create(SbpQrCodeRef(sbpQrCodeId))
        passwordInput.show(parentFragmentManager, passwordInput.tag())
    }

    override fun setVisible(isVisible: Boolean) {
        binding.content.btnGetPayment.setVisibleIf(isVisible)
    }

    override fun setTitle(resId: Int) {
        binding.toolbar.setTitle(getString(resId))
    }

    override fun requestPermission() {
        // Opens account selection for an SBP QR change; the picked account goes to
        // presenter.onAccountSelected.
        val selectAccountBottomSheet = SelectAccountBottomSheet.companion.newInstance(
            SelectAccountBottomSheetParams(
                AccountListProvider.AccountSelection.SbpQrChangeSelection(""),
            ),
        )
        selectAccountBottomSheet.setOnItemSelected(presenter::onAccountSelected)
        selectAccountBottomSheet.show(parentFragmentManager, tag())
    }

    override fun saveImage(text: String, qrUri: Uri) {
        // Hands the saved QR file URI and the text to FileShareUtils for sharing.
        FileShareUtils.shareFile(requireContext(), qrUri, text)
    }

    override fun showFileName(merchantId: String, qrId: String) {
        // The wizard receives the merchant and QR ids under MERCHANT_ID and QR_ID, an empty second
        // map and a fixed flow name. A RESULT_OK return reloads the QR image.
        val getPaymentParams = hashMapOf(
            "MERCHANT_ID" to merchantId,
            "QR_ID" to qrId
        )

        wizardLauncher.launch(
            WizardActivity.companion.createIntentWithContent(
                requireContext(),
                TransferType.SBP_GET_PAYMENT,
                getPaymentParams,
                HashMap(),
                "sbp_qr_code_payment_reg", false
            )
        )
    }

    /*
     * The presenter's names for four of these steps.
     */
    override fun showNotice(message: String) = showMessage(message)

    /**
     * closeScreen finishes the host activity with RESULT_OK through showProgress.
     */
    override fun closeScreen() = showProgress()

    /**
     * openQrCodeShare opens the new-purchase screen, and showReleaseDialog opens the password
     * input dialog.
     */
    override fun openQrCodeShare(qrId: String) = showError(qrId)

    override fun showReleaseDialog(qrId: String) = showMessage9(qrId)

    private fun showQrDialog(qrBitmap: Bitmap) {
        // Shows the bitmap in an image dialog built by DialogFactory, with no result handling.
        DialogFactory.INSTANCE.createImageDialog(requireContext(), qrBitmap).show()
    }

    companion object {

        /**
         * Stores the model under KEY_QR_DOC_MODEL, the key injectComponent reads. A fragment built
         * without this factory fails at injection.
         */
        fun newInstance(
            qrModel: ThesaurusSbpQrCodeItemModel,
        ): QrInfoFragment2 {
            val fragment = QrInfoFragment2()
            fragment.arguments = bundleOf(
                "KEY_QR_DOC_MODEL" to qrModel,
            )
            return fragment
        }
    }
}
