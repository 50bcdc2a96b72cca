/*
 * Shows one payment link's details and forwards user actions to a presenter, which calls back
 * through the PaymentLinkInfoView methods to render data, copy, share, confirm deletion, ask for a
 * password or close. injectComponent reads the document id from the arguments and passes it to the
 * component builder, along with an RxPermissions built on this fragment. The presenter is attached
 * in onViewCreated and detached in onDestroy. Toolbar navigation, menu items, the copy button and
 * the send button each lead to one presenter method or to back navigation.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel
import app.ui.base.BaseFragment
import app.model.client.PaymentLinkType
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinkViewBinding
import common.Tag
import common.empty
import app.dialog.confirm2.ConfirmationDialog
import app.di.AppComponent
import app.dialogs.DialogFactory
import app.document.model.PaymentStatus
import app.payment.form.ColorResolver
import extensions.requireStringArg
import extensions.setOnClickAction
import extensions.setOnClickDebounced
import extensions.setVisibleIf
import extensions.showToastText
import models.SbpQrCodeId
import paymentlink.PaymentLinkInfoPresenter
import paymentlink.PaymentLinkInfoView
import com.tbruyelle.rxpermissions3.RxPermissions
import ui.signkey.PasswordInputDialog
import files.FileShareUtils
import money.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

class PaymentLinkInfoFragment : BaseFragment<FragmentSbpB2bPaymentLinkViewBinding>(FragmentSbpB2bPaymentLinkViewBinding::inflate),
    PaymentLinkInfoView {

    companion object {

        /**
         * The argument key must match the one read with requireStringArg in injectComponent, so
         * this factory is the way to create the fragment with its document id.
         */
        fun newInstance(docId: String) = PaymentLinkInfoFragment().apply {
            arguments = bundleOf(
                "EXTRA_KEY_DOC_ID" to docId
            )
        }
    }

    @Inject
    lateinit var presenter: PaymentLinkInfoPresenter

    /**
     * Despite its name, this field holds an RxPermissions; the component builder is handed a new
     * RxPermissions(this) in injectComponent.
     */
    @Inject
    lateinit var router: RxPermissions

    override fun injectComponent(component: AppComponent) {
        component.paymentLinkInfoComponentBuilder().docId(requireStringArg("EXTRA_KEY_DOC_ID")).router(RxPermissions(this)).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the listeners are set, so presenter callbacks have a view. The matching
        // detachView call is in onDestroy.
        presenter.attachView(this)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.itemPayload.copyBtn.setOnClickAction {
            // Copies whatever value the payload item currently displays, so the presenter receives
            // the rendered text rather than the model.
            presenter.onCopyClicked(binding.itemPayload.value.toString())
        }
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)
        // Debounced so that rapid taps do not start several sends. The context is passed so the
        // presenter can use it.
        binding.btnSend.setOnClickDebounced { presenter.onSendClicked(requireContext()) }
    }

    private fun onNavigationClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return handleMenuItem(item)
    }

    override fun copyToClipboard(clipData: ClipData) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
        showToastText(getString(R.string.link_copied))
    }

    override fun showPaymentLink(paymentLinkScreenModel: SbpB2BPaymentLinkScreenModel) {
        // The status is a numeric code held in a string, for example "2" gives fromCode(2). An
        // empty status gives null, which leaves the status text empty and its colour unchanged. A
        // non-numeric status makes toInt throw.
        val paymentStatus = if (paymentLinkScreenModel.status.isNotEmpty()) {
            PaymentStatus.Companion.fromCode(paymentLinkScreenModel.status.toInt())
        } else {
            null
        }
        binding.tvStatus.apply {
            text = paymentStatus?.let { getString(it.statusNameResId) }.orEmpty()
            paymentStatus?.let {
                setTextColor(ColorResolver.resolveColor(requireActivity(), it.color))
            }
        }
        binding.itemLinkType.setValue(
            PaymentLinkType.fromCode(paymentLinkScreenModel.linkType)?.let { getString(it.nameResId) }
                .orEmpty()
        )
        // Only the exact string "1" shows "yes". Any other value, including an empty one, shows
        // "no".
        binding.itemNds.setValue(getString(if (paymentLinkScreenModel.hasNds == "1") R.string.has_nds_yes else R.string.has_nds_no))
        binding.itemPayload.setValue(paymentLinkScreenModel.payload)
        // Turns web URLs in the payload text into clickable links.
        binding.itemPayload.tvValue.setAutoLinkMask(Linkify.WEB_URLS)
        binding.itemAccount.setValue(paymentLinkScreenModel.account)
        // A blank amount leaves the amount item untouched, while a blank VAT amount below is set
        // to an empty string.
        if (paymentLinkScreenModel.amount.isNotBlank()) {
            binding.itemAmount.setValue(formatAmount(paymentLinkScreenModel.amount))
        }
        binding.itemNdsAmount.setValue(paymentLinkScreenModel.ndsAmount.isNotEmpty().let {
            if (it) formatAmount(paymentLinkScreenModel.ndsAmount) else String.empty()
        })
        binding.itemPaymentPurpose.setValue(paymentLinkScreenModel.paymentPurpose)
        binding.itemMerchantName.setValue(paymentLinkScreenModel.merchantName)
        binding.itemExpirationDate.setValue(paymentLinkScreenModel.expirationDate)
        binding.itemUip.setValue(paymentLinkScreenModel.uip)
        binding.itemRedirectUrl.setValue(paymentLinkScreenModel.redirectUrl)
        // The click listener captures this same bitmap for the enlarged dialog. The QR frame is
        // visible only when the model's content is non-empty.
        val bitmap = paymentLinkScreenModel.decodeContentImage()
        binding.ivQrCode.setImageBitmap(bitmap)
        binding.ivQrCode.setOnClickListener { onQrCodeClick(bitmap, it) }
        binding.flQrCode.setVisibleIf(paymentLinkScreenModel.content.isNotEmpty())
    }

    /**
     * Unparseable input falls back to zero. For example, "1500.00" formats as 1500.00 RUB, but
     * "12,50" fails BigDecimal parsing and formats as 0 RUB.
     */
    private fun formatAmount(amount: String): Spannable = MoneyFormatter.format(
        requireContext(),
        amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        "RUB"
    )

    private fun onQrCodeClick(bitmap: Bitmap, view: View) {
        showQrDialog(bitmap)
    }

    private fun showQrDialog(bitmap: Bitmap) {
        val dialog = DialogFactory.INSTANCE.createImageDialog(requireContext(), bitmap)
        dialog.show()
    }


    override fun shareQrCode(text: String, qrUri: Uri) {
        FileShareUtils.shareFile(requireContext(), qrUri, text)
    }

    /**
     * Returns RESULT_OK to the activity's caller and finishes it. Both calls are skipped if the
     * fragment is no longer attached.
     */
    override fun closeWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun setDeleteVisible(visible: Boolean) {
        // Does nothing if the menu has no delete item.
        binding.toolbar.menu.findItem(R.id.action_delete_payment_link)?.isVisible = visible
    }

    override fun showDeleteConfirmation() {
        val dialog = ConfirmationDialog.COMPANION.newInstance(
            getString(R.string.sbp_payment_link_delete_dialog_title), String.empty(),
            getString(R.string.delete_cap),
            getString(R.string.cancel_cap), true, true, true
        )
        // Deletion proceeds only through the dialog's OK action. The dialog is shown on the
        // activity's fragment manager, while the password dialog below uses parentFragmentManager.
        dialog.setOnOkAction(presenter::onDeleteConfirmClicked)
        dialog.show(requireActivity().supportFragmentManager, Tag.of(dialog))
    }

    override fun showPasswordInput(qrCodeId: String) {
        val passwordInputDialog = PasswordInputDialog.newInstance(
            SbpQrCodeId(qrCodeId)
        )
        passwordInputDialog.show(parentFragmentManager, Tag.of(passwordInputDialog))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Delete and change are consumed by returning true. Any other item falls through to the
     * Fragment's own onOptionsItemSelected.
     */
    private fun handleMenuItem(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_delete_payment_link -> {
                presenter.onDeleteClicked()
                true
            }

            R.id.action_change_payment_link -> {
                presenter.onChangeClicked()
                true
            }

            else -> super@PaymentLinkInfoFragment.onOptionsItemSelected(menuItem)
        }
    }
}
