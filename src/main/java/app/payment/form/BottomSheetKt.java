/*
 * Adapts a BottomSheetBehavior state callback to a Kotlin function that receives only the new
 * state integer, such as an expanded or hidden state constant.
 */
package app.payment.form;

import android.view.View;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetKt {
    public static final void setOnStateChangedListener(BottomSheetBehavior<?> bottomSheetBehavior, final Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(bottomSheetBehavior, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // addBottomSheetCallback adds rather than replaces, so each call stacks one more listener
        // on the same behavior.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Slide offsets are ignored; only settled state changes reach the listener.
            @Override
            public void onSlide(View view, float slideOffset) {
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public void onStateChanged(View view, int newState) {
                Intrinsics.checkNotNullParameter(view, "view");
                listener.invoke(Integer.valueOf(newState));
            }
        });
    }
}
