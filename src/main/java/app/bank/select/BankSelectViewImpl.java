/*
 * Binding-backed item view that fulfils the bank-select contract for account forms. It supplies
 * its layout id to the base view, bind hands the form model to the generated binding, and the
 * drop-down getter reads its widget from that same binding.
 */
package app.bank.select;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import form.AccountFormModel;

import app.core.listener.BaseBindingItemView;
import databinding.ViewBankSelectBinding;
import app.resources.LayoutIds;

import org.jetbrains.annotations.NotNull;

public final class BankSelectViewImpl extends BaseBindingItemView<AccountFormModel, ViewBankSelectBinding> implements BankSelectContract<AccountFormModel> {

    public BankSelectViewImpl(@NotNull Context context) {
        super(context);
    }

    @Override
    @NotNull
    public TextInputEditTextDropDown getBankSelectView() {
        return getBinding().bankNameDropdown;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_bank_select;
    }

    @Override
    public void bind(@NotNull AccountFormModel model) {
        // Sets the binding's model variable, from which the layout's binding expressions read the
        // account form fields.
        getBinding().setModel(model);
    }
}
