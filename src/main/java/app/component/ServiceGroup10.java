package app.component;

import api.payload.JalneVelEventRequest;
import app.api.bindings.InsuranceOfficeDs;
import app.api.bindings.TaxOfficeDs;
import app.api.bindings.VelviNexDs;
import app.api.bindings.VelviNexSaveDs;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Tax settings, tax and insurance offices and tax events as the tax screens see them.
 */
public interface ServiceGroup10 {
    VelviNexDs getProvider1();

    TaxOfficeDs getProvider5();

    InsuranceOfficeDs getProvider8();

    RequestExecutor<JalneVelEventRequest, Single<Object>> getProvider10();

    VelviNexSaveDs getProvider11();
}
