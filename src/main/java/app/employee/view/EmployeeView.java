/*
 * Callbacks a screen must provide so it can be driven through progress, errors, content,
 * suggestions, account state, validation errors and closing. The three default methods only
 * forward to other methods.
 */
package app.employee.view;

import app.base.BaseView;

import kotlin.Unit;

import java.util.List;

import model.AccountViewState;

import kotlin.jvm.functions.Function1;

public interface EmployeeView extends BaseView {
	void hideProgress();

	void showError(int res);

	void showContent();

	void showSuggestions(List<String> departmentsNames);

	void showEmployee(AccountViewState employee);

	void close();

	void setOnItemSelectedListener(Function1<? super Integer, Unit> onItemSelectedListener);

	void showValidationErrors(List<String> errors);

	/** Picks the account at this index in the account list (the screen's showError(int) does it). */
	default void selectAccount(int index) { showError(index); }

	/**
	 * Bank names are shown through the same showSuggestions path as department names.
	 */
	default void showBankSuggestions(List<String> bankNames) { showSuggestions(bankNames); }

	default void showErrorText(String text) { showError(text); }
}
