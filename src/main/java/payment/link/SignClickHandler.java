/*
 * Bound function reference to TitledPage.onSignClick on one page. The fragment uses it as the
 * create button's action, so each invoke calls onSignClick on that page and returns Unit.
 */
package payment.link;

import app.pages.TitledPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickHandler extends FunctionReferenceImpl implements Function0 {
    /**
     * Takes Object and casts only at call time, so a receiver that is not a TitledPage fails only
     * when clicked.
     */
    SignClickHandler(Object titledPage) {
        super(0, titledPage, TitledPage.class, "onSignClick", "onSignClick()V", 0);
    }

    public final void onClick() {
        ((TitledPage) this.receiver).onSignClick();
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
