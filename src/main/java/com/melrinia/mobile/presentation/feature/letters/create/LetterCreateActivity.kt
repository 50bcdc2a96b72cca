/*
 * Runs a screen for writing, copying, replying to or editing a letter. The screen hands form
 * events to an injected presenter and lets that presenter drive it through the view interface. The
 * presenter is built from the DocParams extra that the companion's intent builders put under
 * "EXTRA_KEY_PARAM". Three result launchers open the fingerprint setup, sign-key selection and
 * bank-with-mailboxes screens and pass what they return back to the presenter. The attachment list
 * fragment is created the first time attachments are shown and reused after that. The presenter is
 * attached in onPostCreate, after onCreate has wired the views, and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.letters.create

import app.account.select.Account
import field.account.action.AccountFieldAction
import field.account.action.ActionListenerAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContracts
import presentation.attachments.AttachmentListFragment
import app.ui.base.BaseActivity
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.ActivityCreateLetterBinding
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity
import app.docs3.CopyDocParams
import app.docs3.DocParams
import app.docs3.EditDocParams as LetterCreateEditParam
import app.docs3.ReplyDocParams
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes.BankWithMailboxesThesaurusActivity
import com.google.android.material.textfield.TextInputEditText
import converters.ThesaurusConverter
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import extensions.applyDefaultStyle
import extensions.contextOf
import extensions.setOnClickDebounced
import extensions.visibleIf
import config.FieldConfig
import app.attachment.AttachmentItemModel
import app.input.DecimalInputFilter
import javax.inject.Inject
import app.item.selection.LetterInfoPresenter
import app.item.selection.ItemSelectionView
import app.letter.model.LetterScreenModel
import app.letter.recipient.LetterRecipientModel
import io.reactivex.rxjava3.core.Completable
import app.accounts.investment.AccountListProvider.AccountSelection
import signkey.SignKeyParam
import thesaurus.ThesaurusModel
import util.empty
import util.tagOf

class LetterCreateActivity : BaseActivity<ActivityCreateLetterBinding>(
    ActivityCreateLetterBinding::inflate,
), ItemSelectionView {

    /**
     * Set in injectComponent. It must be set before initViews runs, because initViews reads it
     * eagerly for AccountFieldAction. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LetterInfoPresenter

    /**
     * Stays null until showPaymentTypes first runs. Until then every method that delegates to it
     * does nothing and returns null, or false in isSearchActive.
     */
    private var attachmentsFragment: AttachmentListFragment? = null

    /**
     * All launchers are registered as fields, because the Activity Result API only allows
     * registration before the activity is started. This callback ignores the result code, so the
     * presenter is told even when setup was cancelled.
     */
    private val fingerprintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.onFingerprintResult(R.string.fingerprint_setup_message)
        }

    private val selectKeyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled result, or a result with no data, only shows an error; the presenter is
            // not called.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // From API 33 the typed getter is used. On older versions the untyped getter plus
                // a safe cast is used, so an extra of the wrong type also becomes null. A missing
                // or null parameter then throws and ends the activity.
                val param =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("EXTRA_KEY_RESULT_SELECT_PARAM") as? SignKeyParam
                    } ?: throw IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM")
                presenter.onSignKeySelected(param)
            } else {
                showErrorById(R.string.sign_key_not_selected)
            }
        }

    private val bankLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Unlike the key launcher, a cancelled bank selection is silently ignored here.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val model =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("EXTRA_KEY_THESAURUS_MODEL") as? ThesaurusModel
                    } ?: throw IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL")

                // The single model is converted as a one-item list. If the converter returns
                // nothing, neither the field nor the presenter is updated.
                ThesaurusConverter.convert(listOf(model))
                    .firstOrNull()
                    ?.also {
                        binding.efLetterReceivers.text = it.describe()
                        presenter.setLetter(it)
                    }
            }
        }

    /**
     * Replaces the field's input type and its whole filter list from the config. For example,
     * maxLength 15 with decimals 2 gives a LengthFilter of 15 and a DecimalInputFilter(12, 2).
     * Decimals of zero or less add only the length filter.
     */
    private fun applyFieldConfig(
        config: FieldConfig,
        edit: TextInputEditText,
    ) {
        edit.apply {
            val filters = mutableListOf<InputFilter>()
            config.format.apply {
                edit.inputType = inputType
                filters += InputFilter.LengthFilter(maxLength)
                if (decimals > 0) {
                    filters += DecimalInputFilter(maxLength - decimals - 1, decimals)
                }
            }

            // Assigning the array drops any filters the field had before, including ones set in
            // the layout.
            this.filters = filters.toTypedArray()
        }
    }

    /**
     * The returned binding is not used by onCreate.
     */
    private fun initViews(): ActivityCreateLetterBinding {
        binding.efLetterAccounts.addActions(AccountFieldAction(supportFragmentManager, presenter))

        binding.efLetterReceivers.addActions(ActionListenerAction(false, { presenter.onPreviewClicked() }))

        binding.cbUseAccount.setOnCheckedChangeListener { _, isChecked ->
            presenter.setNeedSignature(isChecked)
        }

        // Debounced so that rapid taps do not fire the save several times.
        binding.buttonSave.setOnClickDebounced {
            presenter.onSaveClicked()
        }

        binding.buttonSend.setOnClickDebounced {
            presenter.onSignAndSaveClicked()
        }

        return binding
    }

    override fun observeItem(id: Long): Completable? = attachmentsFragment?.openDocument(id)

    override fun showItemsPage(
        recipients: List<LetterRecipientModel>,
        position: Int,
    ) {
        // An out-of-range position gives null. That clears the receivers text and passes null to
        // presenter.setLetter.
        val letter = recipients.getOrNull(position)
        // The text is written 100 ms later, while the presenter is updated at once below. Code
        // that reads the field right after this call still sees the old text.
        binding.efLetterReceivers.postDelayed(
            {
                binding.efLetterReceivers.text = letter?.describe() ?: String.empty()
            },
            100,
        )
        presenter.setLetter(letter)
    }

    /**
     * Like clearSearch and hideKeyboard, this only puts the generic field error on one field: here
     * the title, there the receivers and the subject.
     */
    override fun hideList() {
        binding.efLetterTitle.setError(getString(R.string.field_error))
    }

    override fun isSearchActive() = attachmentsFragment?.hasChanges() ?: false

    override fun showEmptyState() {
        binding.cbUseAccount.visibleIf(true)
        // If the box was unchecked, checking it fires the listener from initViews, so the
        // presenter also receives setNeedSignature(true).
        binding.cbUseAccount.isChecked = true
        binding.efLetterAccounts.visibleIf(true)
    }

    override fun observeItemDetails(id: Long): Completable? = attachmentsFragment?.loadDocument(id)

    override fun clearSearch() {
        binding.efLetterReceivers.setError(getString(R.string.field_error))
    }

    override fun showPaymentTypes(list: List<AttachmentItemModel>) {
        // Only edit parameters carry a document id. New, copied and reply letters create the
        // fragment with id 0.
        val params = presenter.getMode() as? LetterCreateEditParam
        val paymentId = params?.docId?.toLong() ?: 0L
        if (attachmentsFragment == null) {
            attachmentsFragment =
                AttachmentListFragment.newInstance(paymentId, "letter", list).apply {
                    setFlags(true, true)
                }

            // The commit runs asynchronously, but the field is assigned before it. Later calls
            // therefore take the showAttachments branch even if the fragment is not attached yet.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.attachments_container, attachmentsFragment!!)
                .commit()
        } else {
            attachmentsFragment?.showAttachments(list)
        }
    }

    override fun showDateRange(
        fromConfig: FieldConfig?,
        toConfig: FieldConfig?,
    ) {
        // The "from" config is applied to the subject field and the "to" config to the title
        // field. A null config leaves that field as it is.
        fromConfig?.also {
            applyFieldConfig(it, binding.efLetterSubject.editText)
        }
        toConfig?.also {
            applyFieldConfig(it, binding.efLetterTitle.editText)
        }
    }

    /**
     * Closes the screen.
     */
    override fun showLoading() {
        finish()
    }

    override fun hideLoading() {
        // Opens sign-key selection; the result arrives in selectKeyLauncher.
        selectKeyLauncher.launch(
            SelectSignKeyActivity.createIntent(this),
        )
    }

    override fun removeItems(attachments: List<Long>) {
        attachmentsFragment?.setSelectedIds(attachments)
    }

    override fun getSearchQuery(): String = binding.efLetterSubject.text

    override fun showSignDialog(signKeyParam: SignKeyParam) {
        // The result returns to fingerprintLauncher, which notifies the presenter whatever the
        // outcome.
        fingerprintLauncher.launch(
            SetFingerprintEsPasswordActivity.createIntent(
                contextOf(),
                signKeyParam,
            ),
        )
    }

    override fun showItemDetails(selectedBank: LetterRecipientModel) {
        // Opens the bank thesaurus preset to the recipient's bank and mailbox. The choice comes
        // back through bankLauncher.
        bankLauncher.launch(
            BankWithMailboxesThesaurusActivity.createIntent(
                contextOf(),
                selectedBank.bankId,
                selectedBank.mailboxId,
            ),
        )
    }

    override fun hideKeyboard() {
        binding.efLetterSubject.setError(getString(R.string.field_error))
    }

    override fun showFilterResults(
        accounts: List<Account>,
        bankId: String,
        selectedAccountNumber: String,
        docTypeDescription: String,
    ) {
        // The checkbox and the account field are shown only when there is at least one account.
        binding.cbUseAccount.visibleIf(accounts.isNotEmpty())
        binding.efLetterAccounts.visibleIf(accounts.isNotEmpty())

        // If the field has no AccountFieldAction, the action is null and neither the preparer type
        // nor the account info is set. An empty list also sets no account.
        val action = binding.efLetterAccounts.findAction(AccountFieldAction::class)
        action?.setPreparerType(AccountSelection.LetterSelection(bankId, docTypeDescription))

        // Prefer the selected account, then a favourite one, then the first in the list
        (
            accounts.find { it.accountNumber == selectedAccountNumber }
                ?: accounts.find { it.isFavourite }
                ?: accounts.firstOrNull()
        )?.also {
            action?.updateAccountInfo(it)
        }
    }

    override fun getTitleText(): String = binding.efLetterTitle.text

    override fun injectComponent(component: AppComponent) {
        // The extra is read with the untyped deprecated getter, without the version check used by
        // the launchers. When the extra is absent, null is passed to the builder.
        intent?.extras?.getParcelable<DocParams>("EXTRA_KEY_PARAM").also {
            component.letterCreateBuilder()
                .params(it)
                .build()
                .inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        initViews()
        // A back press is routed to presenter.onSendClicked through the base class condition.
        setBackPressCondition {
            presenter.onSendClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the base teardown. It must not push view updates after
        // this.
        presenter.detachView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached here rather than in onCreate, so every listener and launcher exists before the
        // presenter can call back into the view.
        presenter.attachView(this)
    }

    override fun refreshList() {
        // Cancels the fragment's uploads and does nothing before the fragment exists.
        attachmentsFragment?.cancelAllUploads()
    }

    override fun showAmountInput(letter: LetterScreenModel) {
        binding.bindLetter(letter)
    }

    override fun setSearchEnabled(isEnabled: Boolean) {
        // The default style is applied only when enabling. Disabling hides the send button but
        // leaves the save button's style as it was.
        if (isEnabled) {
            binding.buttonSave.applyDefaultStyle()
        }
        binding.buttonSend.visibleIf(isEnabled)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.efLetterAccounts.visibleIf(isRefreshing)
    }

    override fun askConfirmation(
        title: Int,
        description: Int?,
        listener: (Boolean) -> Unit,
    ) {
        // A null description becomes an empty string. The listener gets true from OK and false
        // from Cancel.
        ConfirmationDialog.COMPANION.newInstance(
            getString(title),
            description?.let { getString(it) } ?: String.empty(),
            getString(R.string.dialog_ok),
            getString(R.string.dialog_cancel),
            true, true, true,
        ).apply {
            setOnOkAction { listener(true) }
            setOnCancelAction { listener(false) }
            show(supportFragmentManager, tagOf())
        }
    }

    companion object {
        // The companion under the name the letter screen calls it by from Java.
        @JvmField
        val COMPANION: Companion = this

        // The same companion under the name the letters list calls it by from Java.
        @JvmField
        val FACTORY: Companion = this

        /**
         * The plain name the letter screens use for createCopyIntent: a new letter made from the
         * given one (the list's copy action, the letter screen's "open letter").
         */
        fun createIntent(
            ctx: Context,
            copyLetterId: String,
        ) = createCopyIntent(ctx, copyLetterId)

        /**
         * Each intent builder stores a different DocParams subtype under the same key, and
         * injectComponent reads that key back to choose the screen's mode.
         */
        fun createCopyIntent(
            ctx: Context,
            copyLetterId: String,
        ) = Intent(ctx, LetterCreateActivity::class.java).apply {
            putExtra(
                "EXTRA_KEY_PARAM",
                CopyDocParams(copyLetterId),
            )
        }

        fun createReplyIntent(
            ctx: Context,
            replyLetterId: String,
        ) = Intent(ctx, LetterCreateActivity::class.java).apply {
            putExtra(
                "EXTRA_KEY_PARAM",
                ReplyDocParams(replyLetterId),
            )
        }

        fun createEditIntent(
            ctx: Context,
            editLetterId: String,
        ) = Intent(ctx, LetterCreateActivity::class.java).apply {
            putExtra(
                "EXTRA_KEY_PARAM",
                LetterCreateEditParam(editLetterId),
            )
        }
    }
}
