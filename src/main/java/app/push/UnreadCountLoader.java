package app.push;

import api.BankApi;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

import javax.inject.Inject;

/**
 * Loads the number of unread standard notifications for the main screen and the menu. It takes no
 * parameters.
 */
public final class UnreadCountLoader extends ParamResultObservableUseCase<Integer, Object> {
    private final BankApi api;

    @Inject
    public UnreadCountLoader(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    protected Single<Integer> createObservable(Object params) {
        return this.api.getUnreadNotificationsCount();
    }
}
