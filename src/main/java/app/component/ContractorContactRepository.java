/*
 * Declares the contractor executor and the create, update and delete contact executors. The first
 * two carry typed requests with single results, while the update and delete executors are raw.
 */
package app.component;

import api.payload.ContractorCreateRequest;
import app.api.payload.NotificationRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Contractor contacts as the contractor repository sees them.
 */
public interface ContractorContactRepository {
    RequestExecutor<NotificationRequest, Single<Object>> getContractorExecutor();

    RequestExecutor<ContractorCreateRequest, Single<Object>> getCreateContactExecutor();

    RequestExecutor getUpdateContactExecutor();

    RequestExecutor getDeleteContactExecutor();
}
