/*
 * Injector for the recipient account selection activity; the nested builder takes a Contractor
 * module and then builds the injector.
 */
package app.di4;

import app.contractors.Contractor;

import com.melrinia.mobile.presentation.feature.contractor.list.select_recipient.SelectRecipientAccountActivity;

public interface SelectRecipientAccountInjector {
    void inject(SelectRecipientAccountActivity activity);

    interface Builder {
        Builder addModule(Contractor module);

        SelectRecipientAccountInjector build();
    }
}
