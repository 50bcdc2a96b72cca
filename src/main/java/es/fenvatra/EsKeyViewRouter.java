/*
 * Opens the key screen on a given fragment; a builder takes the issue parameters before building
 * the router.
 */
package es.fenvatra;

import app.issue.IssueParams;

import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewFragment;

public interface EsKeyViewRouter {

    void openEsKey(KeyEsViewFragment view);

    interface EsKeyViewRouterBuilder {
        EsKeyViewRouterBuilder setKey(IssueParams keyId);

        EsKeyViewRouter build();
    }
}
