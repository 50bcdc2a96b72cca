/*
 * Opens a document confirmation session in two chained API steps. getConfirmSessionId yields a
 * session id, and flatMap passes it to a mapper that calls sendOtpBySms with the request's doc
 * type and the request carrying that id. The mapper turns the returned Completable into a Single
 * of the same id. The steps run in that order on subscription, and a failure in either ends the
 * Single with that error.
 */
package app.remote;

import api.BankApi;
import api.payload.DocumentSessionRequest;
import app.api.bindings.SessionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class SessionRepository implements SessionBinding {
    private final BankApi api;

    public SessionRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Adapts the Function1 to RxJava's flatMap mapper. It throws on a null function or value and
     * casts the function's result to SingleSource.
     */
    private static final SingleSource mapSession(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override // app.api.bindings.SessionBinding
    public Single<String> loadSessionRequest(final DocumentSessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = this.api.getConfirmSessionId();
        // Sends the OTP for the obtained session, then emits that session id.
        final class SessionIdMapper extends Lambda<SingleSource<? extends String>> implements Function1<String, SingleSource<? extends String>> {
            SessionIdMapper() {
                super(1);
            }

            /**
             * Returns the captured id so toSingle has a value to emit once the OTP call completes.
             */
            private static final String identity(String sessionId) {
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                return sessionId;
            }

            @Override
            public final SingleSource<? extends String> invoke(final String sessionId) {
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                // toSingle emits only after sendOtpBySms completes. If it errors, no id is emitted
                // and the error propagates instead.
                return SessionRepository.this.api.sendOtpBySms(request.getDocType(), request.withSessionId(sessionId)).toSingle(() -> identity(sessionId));
            }
        }
        Function1 mapper = new SessionIdMapper();
        // flatMap makes the OTP call wait for the session id. If getConfirmSessionId fails,
        // sendOtpBySms is never called.
        Single result = source.flatMap(value -> mapSession(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
