package app.remote;

import api.BankApi;
import api.payload.WeldaVoPaymentOrdersRequest;
import api.response.WeldaVo;

import app.api.bindings.CourseBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

/**
 * Only the request body goes to createWeldaVo. Other request fields are not read, and the
 * result is returned without mapping.
 */
public final class CourseRepository implements CourseBinding {
    private final BankApi api;

    public CourseRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CourseBinding
    public Single<WeldaVo> fetchCourse(WeldaVoPaymentOrdersRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.createWeldaVo(request.getBody());
    }
}
