/*
 * Wraps the map method of an app.mapper4.EnvironmentInfoMapper object as a one-argument Kotlin
 * function, so a stream step can turn an EnvironmentInfoResponse into an EnvironmentInfoModel. The
 * receiver passed to the constructor is the object whose map method gets called.
 */
package app.documents6;


import app.model.EnvironmentInfoModel;

import api.response.environment.EnvironmentInfoResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1 {
    EnvironmentInfoMapper(Object receiver) {
        super(1, receiver, app.mapper4.EnvironmentInfoMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p1) {
        // A null argument fails here, before the receiver is touched.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((app.mapper4.EnvironmentInfoMapper) this.receiver).map(p1);
    }

    @Override
    public Object invoke(Object p0) {
        // Generic Function1 entry point; an argument of any other type fails the cast with
        // ClassCastException.
        return invoke((EnvironmentInfoResponse) p0);
    }
}
