package app.documents6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import ws.F_2;
import ws.z_2;

/**
 * Turns the read-right answer into the final access flag.
 */
final class ObdeDexReadFetcher extends Lambda<F_2<? extends Boolean>> implements Function1<Boolean, F_2<? extends Boolean>> {
    final boolean isLicensed;
    final CalviRiaAccessUseCase useCase;

    ObdeDexReadFetcher(boolean isLicensed, CalviRiaAccessUseCase useCase) {
        super(1);
        this.isLicensed = isLicensed;
        this.useCase = useCase;
    }

    private static final Boolean invokeMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    @Override
    public final F_2<? extends Boolean> invoke(final Boolean canRead) {
        Intrinsics.checkNotNullParameter(canRead, "canRead");

        z_2 result;
        // canRead is unboxed here, and the null check above keeps that from failing.
        if (isLicensed && canRead) {
            // The card list is requested only when both license and right hold.
            z_2 obdeDexListSource = ParamResultObservableUseCase.observableDefault(CalviRiaAccessUseCase.getObdeDexListUseCase(useCase), null, 1, null);
            Function1 nonEmptyCheck = ObdeDexListNonEmptyCheck.INSTANCE;
            result = obdeDexListSource.B(o -> invokeMap(nonEmptyCheck, o));
        } else {
            // No card request is made in this branch, and access is denied at once.
            result = z_2.z(Boolean.FALSE);
        }
        return result;
    }
}
