/*
 * Shows one QR code record with its customer details and routes every user action to the injected
 * presenter, which answers through the view callbacks below. The QR model travels in the fragment
 * arguments under "KEY_QR_DOC_MODEL" and is read back in injectComponent to build the DI component
 * that supplies the presenter. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so its callbacks can touch the binding only between those two points. Editing
 * runs in a separate activity, and a RESULT_OK from it makes the presenter reload.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.ui.base.BaseFragment
import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity
import app.dialog.confirm2.ConfirmationDialog
import customers.MerchantCustomerItemModel as ClientModel
import databinding.FragmentSbpCustomerViewBinding
import app.di.AppComponent
import app.dialogs.DialogFactory
import app.document.model.BindingStatus
import extensions.getColorCompat
import extensions.setOnClickAction
import extensions.setVisibleIf
import extensions.showToastText
import javax.inject.Inject
import models.SbpQrCodeRef
import qr.share.QrCodeDialogView
import qr.share.SbpQrListPresenter
import app.resources.ColorIds
import app.resources.IdRes
import app.resources.ResourceIds
import ui.signkey.PasswordInputDialog
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel
import app.util.FragmentUtils
import util.empty

class QrInfoFragment : BaseFragment<FragmentSbpCustomerViewBinding>(ViewBindingInflater), QrCodeDialogView {

    /**
     * Set only by the inject call in injectComponent; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SbpQrListPresenter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; results are handled by onEditResult.
     */
    private val editCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEditResult(it) }

    companion object {

        /**
         * The key must match the one injectComponent reads, otherwise injection fails with
         * IllegalStateException.
         */
        fun newInstance(qrModel: ThesaurusSbpQrCodeItemModel) = QrInfoFragment().apply {
            arguments = bundleOf(
                "KEY_QR_DOC_MODEL" to qrModel
            )
        }
    }

    /**
     * Passed to the BaseFragment constructor, which uses it to inflate the binding.
     */
    private object ViewBindingInflater : (LayoutInflater) -> FragmentSbpCustomerViewBinding {
        override fun invoke(layoutInflater: LayoutInflater): FragmentSbpCustomerViewBinding {
            return FragmentSbpCustomerViewBinding.inflate(layoutInflater)
        }
    }

    /**
     * Only the load-QR item is forced visible here; the edit and share items are shown or hidden
     * later by setActionsEnabled.
     */
    private fun setupToolbar() {
        binding.toolbar.run {
            menu.findItem(IdRes.actionHidden)?.isVisible = false
            menu.findItem(IdRes.actionSpare)?.isVisible = false
            menu.findItem(IdRes.actionExtra)?.isVisible = false
            menu.findItem(IdRes.actionLoadQr)?.isVisible = true
            setOnMenuItemClickListener(::onMenuItemClick)
            setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onMenuItemClick(menu: MenuItem): Boolean {
        return handleMenuSelection(menu)
    }

    private fun onNavigationClick(v: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Any other result code, such as a cancelled edit, leaves the displayed data as it is.
     */
    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.reloadCustomers()
        }
    }

    private fun onQrClick(it: Bitmap, v: View) {
        showQrDialog(it)
    }

    private fun showQrDialog(bitmap: Bitmap) {
        DialogFactory.INSTANCE.createImageDialog(requireContext(), bitmap).show()
    }

    /**
     * Ids not listed fall through to super.onOptionsItemSelected, and its Boolean goes back to the
     * toolbar as the handled flag.
     */
    private fun handleMenuSelection(menu: MenuItem): Boolean {
        return when (menu.itemId) {
            IdRes.actionMerchantDetails -> {
                presenter.openMerchantDetails()
                true
            }

            IdRes.actionEditCustomer -> {
                presenter.showEditCustomer()
                true
            }

            IdRes.actionShareQr -> {
                presenter.onQrShareClicked()
                true
            }

            IdRes.actionLoadQr -> {
                presenter.loadCustomerQr()
                true
            }

            else -> super.onOptionsItemSelected(menu)
        }
    }

    override fun onViewCreated(v: View, state: Bundle?) {
        super.onViewCreated(v, state)
        presenter.onViewAttached(this)
        setupToolbar()
        // Back press here sets RESULT_OK and finishes the whole host activity instead of popping
        // this fragment.
        parentActivity?.setBackPressCondition {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun showClipData(clipData: ClipData) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData)

        val message = getString(ResourceIds.copiedToClipboard)
        showToastText(message)
    }

    /**
     * Each call replaces both the image and the click listener, so a tap always enlarges the
     * bitmap passed most recently.
     */
    override fun showQrBitmap(qrCode: Bitmap) {
        val view = binding.content
        val qrImageView = view.ivQrCode

        qrImageView.setImageBitmap(qrCode)

        qrImageView.setOnClickListener {
            onQrClick(qrCode, it)
        }
    }

    /**
     * On API 33+ the typed getParcelable overload is used; older versions use the untyped call
     * with a safe cast, so a value of another type becomes null. Missing arguments and a null or
     * mistyped value both end in the IllegalStateException.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val qrModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "KEY_QR_DOC_MODEL",
                    ThesaurusSbpQrCodeItemModel::class.java
                )
            } else {
                it.getParcelable<Parcelable>("KEY_QR_DOC_MODEL") as? ThesaurusSbpQrCodeItemModel
            }
        } ?: throw IllegalStateException("Не передан обязательный параметр с ключом KEY_QR_DOC_MODEL")

        // The built component injects the presenter, so this must run before onViewCreated calls
        // presenter.onViewAttached.
        appComponent
            .qrInfoComponentBuilder()
            .qrModel(qrModel)
            .build()
            .inject(this)
    }

    /**
     * Finishes the host activity with RESULT_OK rather than showing any indicator.
     */
    override fun showProgress() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Confirming the dialog runs DeleteConfirmAction, which calls
     * presenter.onDeleteConfirmClicked; cancelling calls nothing on the presenter.
     */
    override fun shareQr() {
        val dialog = ConfirmationDialog.COMPANION.newInstance(
            null, getString(ResourceIds.deleteQrConfirmation),
            getString(ResourceIds.dialogConfirm),
            getString(ResourceIds.dialogCancel), true, true, true
        )
        dialog.setOnOkAction(DeleteConfirmAction(presenter))
        dialog.show(requireActivity().supportFragmentManager, FragmentUtils.tagOf(dialog))

    }

    /**
     * A named function object that holds only the presenter reference and forwards the OK click to
     * it.
     */
    private class DeleteConfirmAction(
        private val presenter: SbpQrListPresenter
    ) : () -> Unit {

        override fun invoke() {
            presenter.onDeleteConfirmClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun setActionsEnabled(editEnabled: Boolean, shareEnabled: Boolean) {
        // findItem results are null-checked, so ids missing from the menu are silently skipped.
        binding.toolbar.menu.findItem(IdRes.actionEditCustomer)?.isVisible = editEnabled

        binding.toolbar.menu.findItem(IdRes.actionShareQr)?.isVisible = shareEnabled
    }

    /**
     * Launched through editCustomerLauncher, so the edit activity's result comes back to
     * onEditResult.
     */
    override fun showQrPayload(sbpCustomerRefModel: ClientModel) {
        editCustomerLauncher.launch(
            SbpEditCustomerAcitvity.createIntent(
                requireContext(),
                sbpCustomerRefModel
            )
        )
    }

    /**
     * Layout depends on status. For WAITING_FOR_BINDING, tvPaymentStatus and the QR frame are
     * shown and layoutStatus is hidden. For any other status, including null, layoutStatus shows
     * tvStatus instead.
     */
    override fun showQrCodeWithDetails(
        customerRefModel: ClientModel,
        qrModel: ThesaurusSbpQrCodeItemModel?,
        merchantName: String?
    ) {
        val binding = binding.content

        // A null status gives empty text and ColorIds.defaultStatusColor for both status views and
        // the comment popup.
        val statusText = customerRefModel.status?.let { getString(it.statusNameResId) } ?: ""
        binding.tvPaymentStatus.run {
            text = statusText
            setTextColor(requireContext().getColorCompat(customerRefModel.status?.indicatingColor ?: ColorIds.defaultStatusColor))
            setVisibleIf(customerRefModel.status == BindingStatus.WAITING_FOR_BINDING)
        }

        binding.layoutStatus.setVisibleIf(customerRefModel.status != BindingStatus.WAITING_FOR_BINDING)

        binding.tvStatus.run {
            text = statusText
            setTextColor(requireContext().getColorCompat(customerRefModel.status?.indicatingColor ?: ColorIds.defaultStatusColor))
        }

        binding.popupComments.run {
            // The comment popup is hidden when the comment is empty.
            setVisibleIf(customerRefModel.comment.isNotEmpty())
            setPopupText(customerRefModel.comment)
            setPopupTextColor(customerRefModel.status?.indicatingColor ?: ColorIds.defaultStatusColor)
        }

        val payload = customerRefModel.payload
        binding.payloadField.setValue(payload)

        val payment = customerRefModel.payment
        binding.paymentField.setValue(payment)

        binding.merchantNameField.setValue(merchantName)

        val qr = customerRefModel.qrId
        binding.qrField.setValue(qr)

        binding.run {
            terminalIdField.setValue(customerRefModel.terminalId)
            accountNumberField.setValue(customerRefModel.accountNumber)
            createdDateField.setValue(customerRefModel.createdDate)
            updatedDateField.setValue(customerRefModel.updatedDate)
        }

        // The QR-specific fields are updated only when qrModel is non-null; when it is null they
        // keep whatever they showed before.
        qrModel?.also {
            binding.flQrCode.setVisibleIf(customerRefModel.status == BindingStatus.WAITING_FOR_BINDING)
            // The link and validity period are filled only while waiting for binding; otherwise
            // they are set to String.empty().
            binding.qrLinkField.setLink(if (customerRefModel.status == BindingStatus.WAITING_FOR_BINDING) it.payload else String.empty())
            // Linkify.WEB_URLS makes a web address in the link text tappable.
            binding.qrLinkField.tvValue.autoLinkMask = Linkify.WEB_URLS
            // Copying is delegated to the presenter instead of being written to the clipboard
            // here.
            binding.qrLinkField.copyBtn.setOnClickAction {
                presenter.copyQrText(it)
            }
            binding.validityPeriodField.setValue(if (customerRefModel.status == BindingStatus.WAITING_FOR_BINDING) it.formatQrValidityPeriod(requireContext()) else String.empty())
        }
    }

    /**
     * The id is wrapped in SbpQrCodeRef. This dialog uses parentFragmentManager, while shareQr
     * uses the activity's supportFragmentManager.
     */
    override fun showPasswordInputDialog(sbpQrCodeId: String) {
        val dialog = PasswordInputDialog.newInstance(SbpQrCodeRef(sbpQrCodeId))
        dialog.show(parentFragmentManager, FragmentUtils.tagOf(dialog))
    }
}
