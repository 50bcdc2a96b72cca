/*
 * A Kotlin function reference bound to an EnvironmentInfoMapper receiver that exposes its map
 * method as a Function1. AppSecurityChecker.backupStatus uses it to turn an
 * EnvironmentInfoResponse into an EnvironmentInfoModel. The untyped invoke casts its argument, so
 * anything other than a response throws ClassCastException.
 */
package app.documents2;

import api.response.environment.EnvironmentInfoResponse;

import app.mapper4.EnvironmentInfoMapper;

import app.model.EnvironmentInfoModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class EnvironmentInfoMapperFunction extends FunctionReferenceImpl implements Function1 {
    EnvironmentInfoMapperFunction(Object receiver) {
        super(1, receiver, EnvironmentInfoMapper.class, "map", "map(Lcom/example/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/example/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EnvironmentInfoMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((EnvironmentInfoResponse) p0);
    }
}
