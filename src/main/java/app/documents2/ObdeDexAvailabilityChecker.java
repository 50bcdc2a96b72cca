/*
 * Answers whether the ObdeDex feature is available by running the access use case. The list use
 * case is injected and held alongside it.
 */
package app.documents2;

import app.documents6.ObdeDexListUseCase;
import app.documents6.CalviRiaAccessUseCase;
import usecase.ParamResultObservableUseCase;
import app.base.BaseViewModel;
import app.base.ObdeDexAvailability;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ObdeDexAvailabilityChecker extends BaseViewModel implements ObdeDexAvailability {
    private final ObdeDexListUseCase obdeDexListUseCase;
    private final CalviRiaAccessUseCase obdeDexAccessUseCase;

    public ObdeDexAvailabilityChecker(ObdeDexListUseCase getObdeDexListUseCase, CalviRiaAccessUseCase checkObdeDexAvailableUseCase) {
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(checkObdeDexAvailableUseCase, "checkObdeDexAvailableUseCase");
        this.obdeDexListUseCase = getObdeDexListUseCase;
        this.obdeDexAccessUseCase = checkObdeDexAvailableUseCase;
    }

    public Single<Boolean> isObdeDexAvailable() {
        // Calls request with the default null parameter, so the caller passes nothing that affects
        // the check. The Boolean arrives asynchronously in the Single.
        return ParamResultObservableUseCase.request$default(this.obdeDexAccessUseCase, null, 1, null);
    }
}
