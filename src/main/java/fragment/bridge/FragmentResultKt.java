/*
 * Extension-style helpers that route fragment results through the fragment's parent
 * FragmentManager. One posts a Bundle under a request key, and the other registers a Kotlin
 * listener for that key.
 */
package fragment.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultKt {
    public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    public static final void setFragmentResultListener(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The fragment itself is passed as the lifecycle owner, which ties the registration to its
        // lifecycle. Each key and bundle that arrives is forwarded to the Kotlin function.
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, bundle) -> deliverResult(listener, key, bundle));
    }

    /**
     * Bridges the FragmentManager callback to the Function2. A null key or bundle fails the checks
     * before the listener runs.
     */
    private static final void deliverResult(Function2 $tmp0, String p0, Bundle p1) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        $tmp0.invoke(p0, p1);
    }
}
