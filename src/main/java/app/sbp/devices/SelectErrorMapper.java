/*
 * Error transform for the device connect request, matching LoadErrorMapper: it returns
 * ErrorMapper's AppException when there is one, and otherwise the throwable it was given.
 */
package app.sbp.devices;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SelectErrorMapper INSTANCE = new SelectErrorMapper();

    SelectErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException map = ErrorMapper.INSTANCE.map(throwable);
        return map != null ? map : throwable;
    }
}
