/*
 * Declares a callback for an SbpOperationResult and a builder that produces one through withId and
 * build.
 */
package app.sbp.callback;

import app.binding.SbpOperationResult;

public interface OperationResultCallback {

    void onResult(SbpOperationResult result);

    interface RequestBuilder {

        OperationResultCallback build();

        RequestBuilder withId(String requestId);
    }
}
