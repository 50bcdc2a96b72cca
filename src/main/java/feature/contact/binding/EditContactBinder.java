/*
 * Assigns a ContactPresenter to an EditContactFragment's public presenter field, replacing
 * whatever presenter the fragment held before.
 */
package feature.contact.binding;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment;

import contact.ContactPresenter;

public final class EditContactBinder {
    public static void setEditContactDependency(EditContactFragment editContactFragment, ContactPresenter contactPresenter) {
        editContactFragment.presenter = contactPresenter;
    }
}
