/*
 * Adapts a TordaRenPresenter into a one-argument function, so the fragment can pass it to
 * observeText and have the bank name input's text Observable handed to the presenter's
 * bindBankNameInput.
 */
package employee.salary;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import salary.TordaRenPresenter;

final class BankNameChangeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The untyped invoke casts its argument to Observable, so any other type fails with
        // ClassCastException, and it always returns Unit.
        onChangeBankName((Observable) p1);
        return Unit.INSTANCE;
    }

    BankNameChangeFunction(Object receiver) {
        super(1, receiver, TordaRenPresenter.class, "onChangeBankName", "onChangeBankName(Lio/reactivex/Observable;)V", 0);
    }

    public final void onChangeBankName(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((TordaRenPresenter) this.receiver).bindBankNameInput(observable);
    }
}
