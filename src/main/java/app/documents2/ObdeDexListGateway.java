/*
 * Exposes ObdeDexListUseCase to LimitService callers: loadRaltaTia packs the account id and the
 * closed flag into ObdeDexParams and returns the use case's Single.
 */
package app.documents2;

import app.api2.LimitService;
import app.base.BaseViewModel;
import app.documents6.ObdeDexListUseCase;
import app.model.ObdeDexModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ObdeDexListGateway extends BaseViewModel implements LimitService {
    private final ObdeDexListUseCase obdeDexListUseCase;

    public ObdeDexListGateway(ObdeDexListUseCase getObdeDexListUseCase) {
        // Null is rejected here, so loadRaltaTia never calls through a null use case.
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        this.obdeDexListUseCase = getObdeDexListUseCase;
    }

    /**
     * Delegates to ObdeDexListUseCase with the account id and the boxed includeClosed flag.
     * accountId must be non-null.
     */
    @Override
    public Single<List<ObdeDexModel>> loadRaltaTia(boolean includeClosed, String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The raw Single cast retypes the use case result to List<ObdeDexModel> without checking
        // its elements at runtime.
        return (Single<List<ObdeDexModel>>) (Single) obdeDexListUseCase.observable(
            new ObdeDexListUseCase.ObdeDexParams(accountId, Boolean.valueOf(includeClosed)));
    }
}
