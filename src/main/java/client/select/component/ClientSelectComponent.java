/*
 * Gives ClientSelectActivity its dependencies: the builder takes selection arguments, title,
 * search text and selected id, and build() returns the component that injects them.
 */
package client.select.component;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

import selection.args.SelectionArgs;

public interface ClientSelectComponent {
    void inject(ClientSelectActivity fragment);

    interface Builder {
        Builder setArgs(SelectionArgs args);
        Builder setTitle(String title);
        Builder setSearchText(String searchText);
        Builder setSelectedId(String selectedId);
        ClientSelectComponent build();
    }
}
