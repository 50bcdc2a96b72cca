/*
 * Gives the employee ID card call three names: execute and request both pass the request unchanged
 * to forwardDetail, which is all an implementation must supply.
 */
package app.api.bindings;

import api.payload.EntityIdRequest;
import api.response.EmployeeIdCard;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardDetail asks the bank for EmployeeIdCard with an EntityIdRequest.
 */
public interface EmployeeIdCardBinding {
    Single<EmployeeIdCard> forwardDetail(EntityIdRequest request);

    default Single<EmployeeIdCard> execute(EntityIdRequest request) {
        return forwardDetail(request);
    }

    /**
     * Adds nothing over execute: no mapping, caching or retry.
     */
    default Single<EmployeeIdCard> request(EntityIdRequest request) {
        return forwardDetail(request);
    }
}
