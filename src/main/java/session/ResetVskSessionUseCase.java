package session;

import autostart.PushPreferences;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

/**
 * Forgets the user's settings of the bank's notification service (VSK) when the user logs out:
 * the push and code flags go back to their defaults, so the next user starts afresh.
 */
public final class ResetVskSessionUseCase extends ParamObservableUseCase<Unit> {
    private final PushPreferences pushPreferences;

    public ResetVskSessionUseCase(PushPreferences pushPreferences) {
        Intrinsics.checkNotNullParameter(pushPreferences, "pushPreferences");
        this.pushPreferences = pushPreferences;
    }

    private static void reset(ResetVskSessionUseCase useCase) {
        PushPreferences preferences = useCase.pushPreferences;
        preferences.setVskPushEnabled(true);
        preferences.setAlertNotMainVskDevice(false);
        preferences.setUseCode(true);
        preferences.setUseCodeForEnter(true);
        preferences.setUseCodeForConfirm(true);
    }

    @Override
    protected Completable createObservable(Unit unit) {
        Completable completable = Completable.fromAction(() -> reset(this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }
}
