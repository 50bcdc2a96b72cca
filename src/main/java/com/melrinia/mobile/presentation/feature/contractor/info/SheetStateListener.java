/*
 * Reacts to state changes of the events bottom sheet and is registered in onCreate. Each change
 * hides the forward strip while the sheet is expanded and shows it otherwise, then reports the raw
 * state integer to the presenter's onTabSelected.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.payment.form.ViewUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityContractorViewBinding;

final class SheetStateListener extends Lambda implements Function1 {
    final ActivityContractorViewBinding binding;
    final ContractorViewActivity activity;

    SheetStateListener(ActivityContractorViewBinding binding, ContractorViewActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    public final void onStateChanged(int state) {
        FrameLayout forwardLayout = this.binding.layoutSheetForward;
        Intrinsics.checkNotNullExpressionValue(forwardLayout, "layoutSheetForward");
        // Example: STATE_EXPANDED hides layoutSheetForward. STATE_COLLAPSED shows it again, and
        // its tap handler then expands the sheet.
        ViewUtilsKt.setVisibleIf(forwardLayout, state != BottomSheetBehavior.STATE_EXPANDED);
        this.activity.getPresenter().onTabSelected(state);
    }

    @Override
    public Object invoke(Object state) {
        // The state arrives boxed as a Number. A non-number argument fails the cast.
        this.onStateChanged(((Number) state).intValue());
        return Unit.INSTANCE;
    }
}
