/*
 * Injects a requisites presenter into the edit-account fragment by writing it straight into the
 * fragment's presenter field.
 */
package accountedit;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditAccountFragment;

import app.employee.view.RequisitesPresenter;

public final class AccountEditBinder {
    public static void bindPresenter(EditAccountFragment fragment, RequisitesPresenter inst) {
        fragment.presenter = inst;
    }
}
