/*
 * Error transform for the device list request. ErrorMapper gets the first try at turning the
 * throwable into an AppException, and when it returns null the original throwable passes through
 * unchanged.
 */
package app.sbp.devices;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

    LoadErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException map = ErrorMapper.INSTANCE.map(throwable);
        return map != null ? map : throwable;
    }
}
