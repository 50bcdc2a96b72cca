/*
 * Declares the confirmation sources: confirmation types, device hash, document confirmation,
 * confirmation data and validation. It also declares a list binding and the client's confirmation
 * settings.
 */
package app.component;

import api.payload.ConfirmDocumentRequest;
import api.payload.ConfirmTypesRequest;
import api.payload.DeviceHashRequest;
import api.response.DocConfirmResult;
import app.api.bindings.ListBinding;
import app.cache.RequestExecutor;
import app.vsk.model.ConfirmationRequest;
import registration.ConfirmationData;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import payload.ValidateConfirmationRequest;

/**
 * Document confirmation as the confirmation use cases see it.
 */
public interface ServiceGroup33 {
    ListBinding getProvider1();

    RequestExecutor<ConfirmTypesRequest, Single<List<Object>>> getProvider2();

    /**
     * The device hash and validation both resolve to a plain String. Document confirmation yields
     * a DocConfirmResult, and getProvider6 yields ConfirmationData.
     */
    RequestExecutor<DeviceHashRequest, Single<String>> getProvider3();

    RequestExecutor<ConfirmDocumentRequest, Single<DocConfirmResult>> getProvider4();

    RequestExecutor<ConfirmationRequest, Single<ConfirmationData>> getProvider6();

    RequestExecutor<ValidateConfirmationRequest, Single<String>> getProvider8();

    /**
     * The client's confirmation settings: which confirmation types it may use.
     */
    app.api.bindings.ClientConfirmBinding getProvider9();
}
