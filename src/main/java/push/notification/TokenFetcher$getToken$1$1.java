/*
 * Success callback for a token request. It completes the captured SingleEmitter with the token
 * string it receives.
 */
package push.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleEmitter;

final class TokenFetcher$getToken$1$1 extends Lambda implements Function1 {
    final SingleEmitter<String> emitter;

    TokenFetcher$getToken$1$1(SingleEmitter<String> emitter) {
        super(1);
        this.emitter = emitter;
    }

    public final void emit(String token) {
        emitter.onSuccess(token);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast to String, so a value that is not a String throws
        // ClassCastException.
        emit((String) o);
        return Unit.INSTANCE;
    }
}
