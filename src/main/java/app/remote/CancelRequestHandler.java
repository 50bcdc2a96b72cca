/*
 * Restores a task on the server by its id: execute takes the task id from the request and returns
 * the API's Completable, which signals only success or failure.
 */
package app.remote;

import api.BankApi;
import api.payload.RestoreJalneVelTaskRequest;
import app.api.bindings.RestoreJalneVelTaskBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class CancelRequestHandler implements RestoreJalneVelTaskBinding {

    private final BankApi api;

    @Inject
    public CancelRequestHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(RestoreJalneVelTaskRequest request) {
        return api.restoreJalneVelTask(request.getTaskId());
    }
}
