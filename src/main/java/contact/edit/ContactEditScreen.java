/*
 * Screen contract that shows an EditContactFragment; its nested Builder takes ContactParams
 * through withDependencies and then builds the screen.
 */
package contact.edit;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment;

import contactmodel.ContactParams;

public interface ContactEditScreen {

    void showContactEdit(EditContactFragment fragment);

    interface Builder {
        Builder withDependencies(ContactParams contactDependencies);

        ContactEditScreen build();
    }
}
