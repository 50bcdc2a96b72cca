/*
 * Wraps a ThirdTabItem as a no-argument Kotlin function: invoke calls onNextClicked on the bound
 * receiver and returns Unit, so the step's handler can be passed wherever a Function0 click
 * callback is expected.
 */
package app.tax.budgetdetails;

import kotlin.Unit;

import app.tabs5.ThirdTabItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NextClickFunction extends FunctionReferenceImpl implements Function0 {
    NextClickFunction(ThirdTabItem $this) {
        super(0, $this, ThirdTabItem.class, "onNextClicked", "onNextClicked()V", 0);
    }

    public final void callOnNextClicked() {
        ((ThirdTabItem) this.receiver).onNextClicked();
    }

    @Override
    public Unit invoke() {
        callOnNextClicked();
        return Unit.INSTANCE;
    }
}
