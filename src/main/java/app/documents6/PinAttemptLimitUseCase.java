package app.documents6;

import app.component.PinErrorCountRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.CompletableErrorsKt;

import usecase.ParamObservableUseCase;

import ws.b_2;
import ws.g_2;
import ws.z_2;

/**
 * Checks a PIN under a limit of 5 attempts. A locked PIN fails before the check runs. A failed
 * check can be rethrown as PinLockedException carrying the attempts left.
 */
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

    private static final Integer readErrorCount(PinAttemptLimitUseCase this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.pinErrorCountRepository.getSize();
    }

    private static final void invokeConsumer(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final g_2 invokeFlatMapCompletable(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (g_2) tmp0.invoke(p0);
    }

    /**
     * The steps run in order: read the count, reject a locked PIN, check the PIN, then map errors.
     */
    @Override
    protected b_2 createObservable(CheckPinUseCase.PinCodeParams param) {
        // Only a lambda is built here, so the repository is not read at this point.
        z_2 attemptCount = z_2.x(() -> PinAttemptLimitUseCase.readErrorCount(PinAttemptLimitUseCase.this));

        Function1 limitCheck = AttemptsLimitCheck.INSTANCE;

        // A PinLockedException thrown here stops the chain before checkPinUseCase is reached.
        z_2 checked = attemptCount.p(o -> invokeConsumer(limitCheck, o));

        final class LockoutCompletableMapper extends Lambda<g_2> implements Function1<Integer, g_2> {
            LockoutCompletableMapper() {
                super(1);
            }

            @Override
            public final g_2 invoke(Integer it) {
                // The count itself is not used. Only the check before this step matters.
                Intrinsics.checkNotNullParameter(it, "it");

                b_2 pinCheckCompletable = PinAttemptLimitUseCase.this.checkPinUseCase.execute(param);

                // Error-count failures become PinLockedException with the remaining attempts, and
                // other errors are left unchanged.
                return CompletableErrorsKt.mapErrors(pinCheckCompletable, new PinErrorCountMapper(PinAttemptLimitUseCase.this));
            }
        }

        Function1 lockoutMapper = new LockoutCompletableMapper();
        b_2 result = checked.t(o -> invokeFlatMapCompletable(lockoutMapper, o));

        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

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
