/*
 * Gives the employee details call three names: execute and load both pass the request unchanged to
 * forwardLink, which is all an implementation must supply.
 */
package app.api.bindings;

import api.payload.EmployeeInfoRequest;
import api.response.EmployeeDetails;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardLink asks the bank for EmployeeDetails with an EmployeeInfoRequest.
 */
public interface EmployeeDetailsBinding {
    Single<EmployeeDetails> forwardLink(EmployeeInfoRequest request);

    default Single<EmployeeDetails> execute(EmployeeInfoRequest request) {
        return forwardLink(request);
    }

    /**
     * Adds nothing over execute: no mapping, caching or retry.
     */
    default Single<EmployeeDetails> load(EmployeeInfoRequest request) {
        return forwardLink(request);
    }
}
