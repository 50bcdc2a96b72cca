/*
 * Dependency-injection component for EditAccountFragment. Its nested builder takes
 * EditAccountParams through withDependencies, build creates the component, and inject supplies the
 * fragment's dependencies.
 */
package app.editaccount;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.EditAccountFragment;

import model.EditAccountParams;

public interface EditAccountComponent {

    interface EditAccountComponentBuilder {
        EditAccountComponent build();

        EditAccountComponentBuilder withDependencies(EditAccountParams param);
    }

    void inject(EditAccountFragment editAccountFragment);
}
