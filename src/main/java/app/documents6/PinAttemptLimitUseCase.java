/*
 * Verifies a PIN while enforcing a limit of 5 failed attempts. createObservable reads the stored
 * error count lazily, lets AttemptsLimitCheck fail the chain with PinLockedException when no
 * attempts remain, and only then runs CheckPinUseCase with the given params. Errors from that
 * check pass through PinErrorCountMapper, which turns a PinErrorCountException cause into a
 * PinLockedException carrying the attempts left. The Completable completes when the PIN check
 * completes.
 */
package app.documents6;

import api.PinErrorCountRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.CompletableErrorsKt;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;

public final class PinAttemptLimitUseCase extends ParamObservableUseCase<CheckPinUseCase.PinCodeParams> {
    private final CheckPinUseCase checkPinUseCase;
    private final PinErrorCountRepository pinErrorCountRepository;

    public PinAttemptLimitUseCase(CheckPinUseCase checkPinUseCase, PinErrorCountRepository pinErrorCountRepository) {
        Intrinsics.checkNotNullParameter(checkPinUseCase, "checkPinUseCase");
        Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
        this.checkPinUseCase = checkPinUseCase;
        this.pinErrorCountRepository = pinErrorCountRepository;
    }

    public static final CheckPinUseCase getCheckPinUseCase(PinAttemptLimitUseCase useCase) {
        return useCase.checkPinUseCase;
    }

    public static final PinErrorCountRepository getPinErrorCountRepository(PinAttemptLimitUseCase useCase) {
        return useCase.pinErrorCountRepository;
    }

    /**
     * Reads the count through getSize; it runs inside fromCallable, so the repository is read at
     * subscription time, not when the Completable is built.
     */
    private static final Integer readErrorCount(PinAttemptLimitUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        return useCase.pinErrorCountRepository.getSize();
    }

    private static final void invokeConsumer(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final CompletableSource invokeFlatMapCompletable(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    @Override
    protected Completable createObservable(CheckPinUseCase.PinCodeParams param) {
        Single attemptCount = Single.fromCallable(() -> PinAttemptLimitUseCase.readErrorCount(PinAttemptLimitUseCase.this));

        Function1 limitCheck = AttemptsLimitCheck.INSTANCE;

        // doOnSuccess runs the limit check before the count reaches flatMapCompletable; a throw
        // there becomes the Single's error, so CheckPinUseCase is never called for a locked PIN.
        Single checked = attemptCount.doOnSuccess(o -> invokeConsumer(limitCheck, o));

        final class LockoutCompletableMapper extends Lambda<CompletableSource> implements Function1<Integer, CompletableSource> {
            LockoutCompletableMapper() {
                super(1);
            }

            @Override
            public final CompletableSource invoke(Integer it) {
                // The count itself is not used here; it only gates entry to the PIN check.
                Intrinsics.checkNotNullParameter(it, "it");

                Completable pinCheckCompletable = PinAttemptLimitUseCase.this.checkPinUseCase.execute(param);

                // PinErrorCountMapper returns errors without a PinErrorCountException cause
                // unchanged.
                return CompletableErrorsKt.mapErrors(pinCheckCompletable, new PinErrorCountMapper(PinAttemptLimitUseCase.this));
            }
        }

        Function1 lockoutMapper = new LockoutCompletableMapper();
        Completable result = checked.flatMapCompletable(o -> invokeFlatMapCompletable(lockoutMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    /**
     * Has no members; it only provides the Companion instance below.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int $stable;
    public static final PinAttemptLimitUseCase.Companion Companion = new PinAttemptLimitUseCase.Companion(null);

    static {
        $stable = 8;
    }
}
