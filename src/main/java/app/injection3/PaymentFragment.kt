/*
 * Fragment acting as the WizardView for ChooseRecipientPresenter. It shows a grid of payment-type
 * cards and a list of recipients, and opens activities or dialogs when the presenter calls back.
 * onViewCreated builds the grid before attaching the presenter, and onDestroyView detaches it, so
 * presenter callbacks arrive only while the view binding exists. Card taps and recipient clicks go
 * to the presenter, and a scanned QR code returns through the activity-result launcher to
 * presenter.onQrCodeScanned.
 */
package app.injection3

import android.Manifest
import app.databinding.FragmentPaymentBinding
import app.di.AppComponent
import app.dialogs.DialogFactory
import display.DpConverter
import app.itemsource.CompositeItemSource
import app.keys.ContentItem
import app.payment.form.setVisibleIf
import app.payment.recipient.ChooseRecipientPresenter
import app.payment.recipient.WizardView
import nj.TransferType
import app.payments.chooser.PaymentTypeChooserDialog
import app.recipient.item.IdItem
import app.recipient.item.RecipientItemModel
import app.resources.ResourceIds
import app.resources.StyleIds2
import app.ui.base.BaseFragment
import app.util.FragmentUtils
import app.warning.dialog.SingleButtonDialogFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget as PaymentCreateType
import com.melrinia.mobile.presentation.feature.payments.other.qr_reader.QrCodeReaderActivity
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentActivity
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListActivity
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import paymentselect.CardTypeAdapter
import paymentselect.HeaderAdapter
import paymentselect.RecipientsAdapter

class PaymentFragment : BaseFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate),
    WizardView {

    @Inject
    lateinit var presenter: ChooseRecipientPresenter

    /**
     * Built lazily on first access in setupGrid. The bound reference
     * presenter::selectRecipientType reads the lateinit presenter at that moment, so injection
     * must already have happened or the access throws.
     */
    private val adapter by lazy {
        CompositeItemSource.Builder()
            .addSource(CardTypeAdapter().apply {
                setOnItemSelected(presenter::selectRecipientType)
            })
            .addSource(HeaderAdapter())
            .build()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; registering later in the lifecycle throws.
     */
    private val qrLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onQrCodeResult
    )

    // Header items span the whole row, payment cards take one cell each
    private fun configureSpanLookup() {
        (binding.paymentTypesList.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Reads adapter.items at layout time. With spanCount 3, an IdItem fills all 3
                // cells of a row, and each other item takes 1, so three cards sit side by side.
                override fun getSpanSize(position: Int): Int =
                    when (adapter.items[position]) {
                        is IdItem -> spanCount
                        else -> {
                            1
                        }
                    }
            }
    }

    private fun onQrCodeResult(result: ActivityResult) {
        // A cancelled scan may return no data intent, so the extra is read null-safely.
        val qrCode = result.data?.getStringExtra("EXTRA_KEY_QRCODE_DATA")

        // The presenter is called only when the result is OK and the code is non-null; any other
        // result is ignored.
        if (result.resultCode == Activity.RESULT_OK && qrCode != null) {
            presenter.onQrCodeScanned(qrCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager must exist before attachView, because the presenter may
        // call showCards at once, and that call casts the layout manager to GridLayoutManager.
        setupGrid()
        presenter.attachView(this)
    }

    private fun setupGrid() {
        binding.paymentTypesList.adapter = adapter
        binding.paymentTypesList.layoutManager = GridLayoutManager(
            requireContext(), spanCount
        )
    }

    override fun injectComponent(component: AppComponent) {
        // Fills the lateinit presenter field through the app component's injector subcomponent.
        component.subcomponents().injector().inject(this)
    }

    override fun showStep(messageId: Int) {
        SingleButtonDialogFragment.newInstance(
            getString(ResourceIds.dialogTitle), getString(messageId)
        ).let { it.show(childFragmentManager, FragmentUtils.tagOf(it)) }
    }

    override fun goBack() {
        // Starts the payment-links screen from the current context and does nothing if the
        // fragment is detached.
        context?.let { it.startActivity(Intent(it, SbpB2BPaymentLinksActivity::class.java)) }
    }

    override fun showCards(paymentCreateList: List<ContentItem>) {
        // setItems is posted to the recipients list's message queue, while the span lookup below
        // is installed immediately; the lookup reads the items only when the grid lays out.
        binding.recipientsList.post {
            adapter.setItems(paymentCreateList)
        }
        // Replaces any earlier lookup each time cards are shown.
        configureSpanLookup()
    }

    override fun showPaymentChoice(paymentType: PaymentCreateType) {
        startActivity(SelectPaymentTypeActivity.createIntent(requireContext(), paymentType))
    }

    override fun finish() {
        context?.let { it.startActivity(Intent(it, SelectContractorForSbpPaymentActivity::class.java)) }
    }

    override fun showTemplates(recipients: List<RecipientItemModel>) {

        // An empty list hides the recipient list and shows the empty view; a non-empty list does
        // the reverse.
        if (recipients.isEmpty()) {
            binding.recipientsEmptyView.visibility = View.VISIBLE
            binding.recipientsList.visibility = View.GONE
        } else {
            binding.recipientsList.apply {
                visibility = View.VISIBLE
                binding.recipientsEmptyView.visibility = View.GONE
            }
            // Each call builds a fresh adapter rather than updating the existing one, and clicks
            // go straight to the presenter.
            binding.recipientsList.adapter = RecipientsAdapter().apply {
                setRecipients(recipients)
                setOnItemClick(presenter::onRecipientItemSelected)
            }
            binding.recipientsList.setHasFixedSize(true)
        }
    }

    override fun showAccounts(paymentTypes: List<TransferType>, onPaymentChoose: (TransferType) -> Unit) {
        PaymentTypeChooserDialog
            .newInstance(paymentTypes, onPaymentChoose)
            .let { it.show(childFragmentManager, FragmentUtils.tagOf(it)) }
    }

    override fun openWizard(type: TransferType, documentId: String?, isEditable: Boolean) {
        // A non-null documentId opens the wizard with an empty content map and that document id;
        // otherwise the wizard opens with the "payment" argument.
        if (documentId != null) {
            startActivity(
                WizardActivity.companion.createIntentWithContent(
                    requireContext(),
                    type,
                    hashMapOf(),
                    null,
                    documentId,
                    isEditable
                )
            )
        } else {
            startActivity(
                WizardActivity.companion.createIntent(
                    requireContext(),
                    type,
                    "payment",
                    isEditable
                )
            )
        }
    }

    override fun showError() {
        // Opens the QR reader through qrLauncher so that its result reaches onQrCodeResult.
        qrLauncher.launch(QrCodeReaderActivity.launcher.createIntent(requireContext()))
    }

    override fun clearForm() {
        startActivity(
            TemplateListActivity.COMPANION.createIntent(requireContext(), false)
        )
    }

    override fun showProgress() {
        // The dialog's callback is empty, so dismissing it triggers nothing.
        DialogFactory.INSTANCE.createMessageDialog(
            getString(ResourceIds.dialogTitle), getString(ResourceIds.dialogMessage), {}
        ).let { it.show(childFragmentManager, FragmentUtils.tagOf(it)) }
    }

    override fun setLastPaymentReceiversVisible(visible: Boolean) {
        // Toggles the last-receivers card according to the given flag.
        binding.cardViewLastPaymentReceivers.setVisibleIf(visible)
    }

    override fun openSbpB2bTransfer(qrId: String) {
        // Starts the B2B transfer screen for the given QR id.
        SbpCreateB2bTransferActivity.launcher.createIntent(requireContext(), qrId).let(::startActivity)
    }

    override fun showSummary(wizardType: TransferType, docContent: java.util.HashMap<String, String>, isEditable: Boolean) {
        // Opens the wizard prefilled with docContent, passing "payment" where openWizard passes a
        // document id.
        startActivity(
            WizardActivity.companion.createIntentWithContent(
                requireContext(), wizardType, docContent, null, "payment", isEditable
            )
        )
    }

    override fun hideKeyboard() {
        // Opens the merchant list and does nothing if there is no context.
        context?.let { it.startActivity(Intent(it, MerchantListActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Applies the status bar style on every resume, so returning from the activities launched
        // here restores it.
        DpConverter.applyStatusBar(
            context = requireContext(), window = requireActivity().window, with = StyleIds2.statusBar
        )
    }

    /**
     * RxPermissions requests the camera permission and emits true when it is granted and false
     * when it is denied.
     */
    override fun observeVisibility(): Observable<Boolean> =
        RxPermissions(this).request(Manifest.permission.CAMERA)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches after the superclass tears down the view, so no later presenter callback
        // reaches this view.
        presenter.detachView()
    }

    companion object {
        /**
         * Number of grid columns, used both by setupGrid and by the span lookup for full-width
         * header rows.
         */
        private const val spanCount = 3
    }
}
