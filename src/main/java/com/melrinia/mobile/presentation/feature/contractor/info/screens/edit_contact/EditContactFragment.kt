/*
 * Shows a form for adding or editing one contractor contact and sends the edited contact to the
 * presenter. The injected presenter is built from the fragment arguments: a required contractor id
 * and an optional contact id. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and this view exposes showContact, setResultSuccessful and close for it to drive.
 * Toolbar navigation goes straight to the presenter, while the delete menu item first asks for
 * confirmation in a dialog.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.payment.form.requireLongArg
import app.ui.base.BaseFragment
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.FragmentContractorContactBinding
import contact.ContactPresenter
import contact.ContactView
import contactmodel.ContactItem as ContactModel
import contactmodel.ContactParams
import app.di.AppComponent
import app.dialog.confirm2.ConfirmationDialog
import javax.inject.Inject
import ui.mask.PhoneMaskWatcher
import util.tagOf

class EditContactFragment :
    BaseFragment<FragmentContractorContactBinding>(FragmentContractorContactBinding::inflate),
    ContactView {

    @Inject
    lateinit var presenter: ContactPresenter

    /**
     * The presenter holds this view only between here and onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        PhoneMaskWatcher().attachTo(binding.efContractorPhone)
    }

    /**
     * The four fields are read when Save is tapped. The presenter gets a copy of the shown model
     * with only these contact fields replaced, so the id and all other values carry over from the
     * model passed to showContact.
     */
    private fun saveContact(model: ContactModel) = with(binding) {
        val name = efContractorName.text
        val surname = efContractorSurname.text
        val phone = efContractorPhone.text
        val company = efContractorCompany.text
        presenter.onContactPicked(
            model.copy(
                contact = model.contact.copy(
                    name = name,
                    surname = surname,
                    phone = phone,
                    company = company
                )
            )
        )
    }

    override fun injectComponent(component: AppComponent) {
        // Bundle.getLong yields 0 for a missing key. For example, newInstance(null, 7) stores no
        // CONTACT_ID, so this reads 0 and the params get a null contact id.
        val contactId = arguments?.getLong("CONTACT_ID")
        val contractorId = requireLongArg("CONTRACTOR_ID")
        // A contact id of 0 is passed on as no contact
        component.editContactComponentBuilder().params(
            ContactParams(
                contactId = contactId?.takeIf { it != 0L },
                contractorId = contractorId
            )
        ).build().inject(this)
    }

    /**
     * Deletion runs only from the positive button; cancelling leaves the contact untouched.
     */
    private fun showDeleteDialog() {
        val dialog = ConfirmationDialog.COMPANION.newInstance(
            getString(R.string.delete_contact_title), "",
            getString(R.string.delete), getString(R.string.cancel), true, true, true
        )
        dialog.setOnPositiveClickListener { presenter.onDeleteClicked() }
        dialog.show(parentFragmentManager, tagOf(dialog))
    }

    /**
     * Each call replaces the Save listener, so a tap always saves over the most recently shown
     * model.
     */
    override fun showContact(model: ContactModel) = with(binding) {
        efContractorName.text = model.contact.name
        efContractorSurname.text = model.contact.surname
        efContractorCompany.text = model.contact.company
        efContractorPhone.text = model.contact.phone
        // A contact id of 0 is treated as a new contact and gets the add label.
        btnSave.setText(if (model.contact.id == 0L) R.string.add_contact else R.string.save_contact)
        btnSave.setOnClickListener { saveContact(model) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value super returns is dropped, and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Tells the activity's caller whether the change went through.
     */
    override fun setResultSuccessful(isSuccessful: Boolean) {
        activity?.setResult(if (isSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    /**
     * super.onDestroyView returns Unit, so apply detaches the presenter after the superclass
     * cleanup.
     */
    override fun onDestroyView() = super.onDestroyView().apply {
        presenter.detachView()
    }

    /**
     * The cast throws if the host is not an AppCompatActivity.
     */
    private fun setupToolbar() = with(binding) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) {
        presenter.onCloseClicked()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contact, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * With a default of -1, a missing CONTACT_ID hides the delete item. Any stored value, 0
     * included, counts as present here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_delete)?.isVisible =
            arguments?.getLong("CONTACT_ID", -1L) != -1L
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Consuming the delete item stops it from reaching other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_delete) {
            showDeleteDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * A null contactId leaves the key out, which reads as no contact both in injectComponent
         * and in onPrepareOptionsMenu.
         */
        fun newInstance(contactId: Long?, contractorId: Long) = EditContactFragment().apply {
            arguments = Bundle().apply {
                contactId?.let {
                    putLong("CONTACT_ID", it)
                }
                putLong("CONTRACTOR_ID", contractorId)
            }
        }
    }
}
