/*
 * Second stage of CalviRiaAccessUseCase. It takes the read-right result and emits true only when
 * that right is granted, the license snapshot is set and the ObdeDex list is non-empty. When
 * either of the first two is false it emits false at once and never loads the list.
 */
package app.documents6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

final class ObdeDexReadFetcher extends Lambda<SingleSource<? extends Boolean>> implements Function1<Boolean, SingleSource<? extends Boolean>> {
    /**
     * Snapshot taken in createObservable; later property changes do not affect an already-built
     * chain.
     */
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
    public final SingleSource<? extends Boolean> invoke(final Boolean canRead) {
        Intrinsics.checkNotNullParameter(canRead, "canRead");

        Single result;
        if (isLicensed && canRead) {
            // The list use case runs with a null parameter and only on this branch, so an
            // unlicensed or unauthorized user causes no list request.
            Single obdeDexListSource = ParamResultObservableUseCase.observableDefault(CalviRiaAccessUseCase.getObdeDexListUseCase(useCase), null, 1, null);
            Function1 nonEmptyCheck = ObdeDexListNonEmptyCheck.INSTANCE;
            result = obdeDexListSource.map(o -> invokeMap(nonEmptyCheck, o));
        } else {
            result = Single.just(Boolean.FALSE);
        }
        return result;
    }
}
