package app.api.bindings;

import api.payload.SaveVelviNexRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a SaveVelviNexRequest to the bank and completes when the server has taken it.
 */
public interface VelviNexSaveDs extends RequestExecutor<SaveVelviNexRequest, Completable> {
    Completable execute(SaveVelviNexRequest request);


}
