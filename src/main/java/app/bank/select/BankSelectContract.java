/*
 * Declares a state listener for model type M that also exposes its bank-name drop-down input view.
 */
package app.bank.select;

import app.core.listener.StateListener;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import org.jetbrains.annotations.NotNull;

public interface BankSelectContract<M> extends StateListener<M> {

    @NotNull
    TextInputEditTextDropDown getBankSelectView();
}
