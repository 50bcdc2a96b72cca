/*
 * Assigns the recipient presenter to the fragment's public field, which getPresenter otherwise
 * reports as uninitialized.
 */
package app.contractor.list;

import app.recipients.RecipientPresenter;

import org.jetbrains.annotations.NotNull;

public final class PresenterInjector {
 public static void injectPresenter(
     @NotNull ContractorListFragment instance,
     @NotNull RecipientPresenter presenter
 ) {
     instance.presenter = presenter;
 }
}
