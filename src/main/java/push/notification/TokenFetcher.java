/*
 * Wraps the asynchronous Firebase Messaging token request in an RxJava Single. Each subscription
 * starts its own getToken task. The task's success listener completes the emitter with the token,
 * and its failure listener signals the exception.
 */
package push.notification;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import com.google.android.gms.tasks.Task;

public final class TokenFetcher {
    private static final void fetchToken$lambda$1(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task task = FirebaseMessaging.getInstance().getToken();
        final Function1 onToken = new TokenFetcher$getToken$1$1(emitter);
        // Both listeners are attached to the same task: a success goes to onToken, and a failure
        // goes straight to onError.
        task.addOnSuccessListener(token -> fetchToken$lambda$1$lambda$0(onToken, token)).addOnFailureListener(error -> fetchToken$lambda$1$lambda$2(emitter, error));
    }

    private static final void fetchToken$lambda$1$lambda$0(Function1 $tmp0, Object token) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(token);
    }

    private static final void fetchToken$lambda$1$lambda$2(SingleEmitter $emitter, Exception it) {
        Intrinsics.checkNotNullParameter($emitter, "$emitter");
        Intrinsics.checkNotNullParameter(it, "it");
        $emitter.onError(it);
    }

    public final Single<String> getToken() {
        // The work is deferred, so the token task starts only when someone subscribes, once per
        // subscriber, and never when getToken is merely called.
        Single<String> single = Single.create(emitter -> fetchToken$lambda$1(emitter));
        Intrinsics.checkNotNullExpressionValue(single, "create(...)");
        return single;
    }
}
