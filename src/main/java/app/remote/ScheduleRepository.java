/*
 * Adds a comment for a contractor by passing the request's contractor id and comment to
 * BankApi.addContractorComment. The api's Completable is returned as is, with no retry added here.
 */
package app.remote;

import api.BankApi;
import api.payload.ScheduleRequest;

import app.api.bindings.ScheduleBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ScheduleRepository implements ScheduleBinding {
    private final BankApi api;

    public ScheduleRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ScheduleBinding
    public Completable updateSchedule(ScheduleRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.addContractorComment(request.getContractorId(), request.getComment());
    }
}
