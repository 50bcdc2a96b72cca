/*
 * Edits a bank account requisite: the fragment reads EditAccountParams from its arguments, injects
 * a RequisitesPresenter built from them and binds an AccountModel to the layout through data
 * binding. Edits in the BIC, account and bank name fields are written back into the bound model's
 * requisite, and BIC and bank-name text is also forwarded to the presenter. The presenter answers
 * through EmployeeView callbacks: bank-name suggestions fill a popup whose chosen position goes
 * back to the presenter, and showEmployee pushes the account state. The presenter is attached in
 * onCreateView and detached in onDestroyView, so it must be injected before the view is created.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account

import field.account.action.DropdownAction
import field.account.action.HelpPopupAction
import app.adapter.TextAdapter
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import app.ui.base.BaseFragment
import com.melrinia.mobile.R
import app.databinding.FragmentContractorAccountBinding
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import extensions.observeText
import extensions.onAfterTextChanged
import extensions.setVisibleIf
import javax.inject.Inject
import app.employee.model.AccountModel
import model.AccountViewState
import model.EditAccountParams
import app.employee.view.RequisitesPresenter
import app.employee.view.EmployeeView
import popup.BankPopupFactory
import utils.tagOf

class EditAccountFragment :
    BaseFragment<FragmentContractorAccountBinding>(FragmentContractorAccountBinding::inflate),
    EmployeeView {

    @Inject
    lateinit var presenter: RequisitesPresenter

    companion object {
        /**
         * Bundle key that newInstance writes and injectComponent reads back.
         */
        private const val PARAMS = "EXTRA_KEY_PARAMS"

        fun newInstance(params: EditAccountParams): EditAccountFragment {
            val fragment = EditAccountFragment()
            val args = Bundle()
            args.putParcelable(PARAMS, params)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listPopupWindowBankName: ListPopupWindow
    private var bankNameAdapter: TextAdapter? = null
    private var params: EditAccountParams? = null

    override fun injectComponent(component: AppComponent) {
        // On API 33 and later the typed getParcelable is used; older versions use the untyped call
        // with a safe cast, so a value of another type becomes null. Missing arguments and a
        // missing or mismatched value both end in IllegalStateException.
        val params = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(PARAMS, EditAccountParams::class.java)
            } else {
                bundle.getParcelable<Parcelable>(PARAMS) as? EditAccountParams
            }
        } ?: throw IllegalStateException("Не передан обязательный параметр с ключом $PARAMS")
        // Kept for onPrepareOptionsMenu, which decides from it whether deletion is offered.
        this.params = params
        // The same params go into the component builder, so the injected presenter works on the
        // account this screen was opened for.
        component.editAccountComponentBuilder().withDependencies(params).build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Attached before initFields registers listeners, so their presenter calls reach an
        // attached view.
        presenter.attachView(this)
        setupToolbar()

        initFields()

        setHasOptionsMenu(true)

        // The account field's DropdownAction is looked up later by showError,
        // setOnItemSelectedListener and showValidationErrors; if it is absent, those calls do
        // nothing because of the safe casts.
        binding.efContractorBankAccount.addActions(DropdownAction())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun initFields() {
        binding.apply {
            // Forces every binding expression to be re-evaluated against the current model.
            invalidateAll()

            efBic.addActions(HelpPopupAction(getString(R.string.help_bic)))
            efBankName.addActions(HelpPopupAction(getString(R.string.help_bank_name)))

            // The label is chosen once, from the model present at this moment: a null bankId gives
            // "select bank", any other value gives "change bank".
            btnSelectBank.setText(
                when (model?.requisite?.bankId) {
                    null -> R.string.select_bank
                    else -> R.string.change_bank
                }
            )
            btnSelectBank.setOnClickListener {
                // The current model is passed as is and may be null.
                presenter.submitRequisite(model)
            }

            // The presenter always receives the new BIC; the model is updated only when both model
            // and requisite are non-null.
            efBic.editText.onAfterTextChanged {
                presenter.onBicChanged(it.toString())
                model?.requisite?.setBic(it.toString())
            }
            efAccount.editText.onAfterTextChanged {
                model?.requisite?.setAccountNumber(it.toString())
            }

            listPopupWindowBankName = BankPopupFactory.create(efBankName)
            // The clicked row position is handed to the presenter together with the model; clicks
            // are ignored while no model is bound.
            listPopupWindowBankName.setOnItemClickListener { _, _, position, _ ->
                model?.let { presenter.onBicChangedBank(it, position) }
            }

            // Bank-name text drives the presenter's search, and its results return through
            // showSuggestions into this popup.
            efBankName.editText.observeText(presenter::bindBicSearch)
            efBankName.editText.onAfterTextChanged { model?.requisite?.setBankName(it.toString()) }

            // Created once and refilled by showValidationErrors instead of being recreated.
            bankNameAdapter = TextAdapter(requireContext(), R.layout.item_account_dropdown)
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The delete item is visible only when the params carry an existing account, so it is
        // hidden while a new one is being created.
        menu.findItem(R.id.action_delete)?.isVisible = params?.account != null

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // Returning true marks the delete item as handled.
                showDeleteConfirmation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showContent() {
        // Opens the bank suggestion popup; hideProgress dismisses it.
        listPopupWindowBankName.show()
    }

    fun showDeleteConfirmation() {
        val dialog = ConfirmationDialog.COMPANION.newInstance(
            getString(R.string.delete_requisite_title),
            getString(R.string.delete_requisite_message),
            getString(R.string.delete_requisite_confirm), null, true, true, true
        )
        dialog.setOnOkAction {
            // Deletion runs only after the user confirms in the dialog.
            presenter.deleteRequisite()
        }
        dialog.show(parentFragmentManager, tagOf(dialog))
    }

    /**
     * The integer is handed to the dropdown as the item to select.
     */
    override fun showError(message: Int) {
        (binding.efContractorBankAccount.findAction(DropdownAction::class) as DropdownAction?)?.selectItem(
            message
        )
    }

    override fun showSuggestions(suggestions: List<String>) {
        // Each call installs a new ArrayAdapter built from a copy of the list, replacing the
        // previous suggestions.
        fillBankPopup(listPopupWindowBankName, binding.efBankName.context, suggestions)
    }

    fun showAccount(account: AccountModel) {
        binding.model = account
        // Applies the new model immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        (binding.efContractorBankAccount.findAction(DropdownAction::class) as DropdownAction?)?.setOnItemSelected(
            listener
        )
    }

    fun setFieldVisible(show: Boolean) {
        binding.efContractorBankAccount.setVisibleIf(show)
    }

    override fun showValidationErrors(errors: List<String>) {
        // The shared adapter's items are replaced and it is set on the dropdown again on every
        // call.
        bankNameAdapter?.apply {
            clear()
            addAll(errors)
            notifyDataSetChanged()
        }
        (binding.efContractorBankAccount.findAction(DropdownAction::class) as DropdownAction?)?.setAdapter(
            bankNameAdapter
        )
    }

    fun setAccountEnabled(isEnabled: Boolean) {
        binding.efContractorBankAccount.setEnable(isEnabled)
    }

    private fun fillBankPopup(bankNamePopup: ListPopupWindow, context: Context, suggestions: List<String>) {
        bankNamePopup.setAdapter(
            ArrayAdapter(
                context,
                android.R.layout.simple_list_item_1,
                suggestions.toTypedArray()
            )
        )
    }

    override fun hideProgress() {
        listPopupWindowBankName.dismiss()
    }

    override fun close() {
        activity?.run {
            // The host activity's result is set to OK before the back navigation runs.
            setResult(Activity.RESULT_OK)
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showEmployee(state: AccountViewState) {
        // The account is bound first, then its enabled and visible flags are applied to the
        // account field.
        showAccount(state.account)
        setAccountEnabled(state.accountEnabled)
        setFieldVisible(state.fieldVisible)
        this.binding.efContractorBankAccount.setEnable(state.accountEnabled)
    }
}
