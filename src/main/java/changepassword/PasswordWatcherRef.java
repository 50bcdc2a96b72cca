/*
 * Bound function reference to ChangePasswordPresenter.watchPassword: the presenter given at
 * construction becomes the receiver, and each invoke hands it the observable of text changes.
 */
package changepassword;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import passwordchange.ChangePasswordPresenter;

final class PasswordWatcherRef extends FunctionReferenceImpl implements Function1 {
    PasswordWatcherRef(Object obj) {
        super(1, obj, ChangePasswordPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    /**
     * Unchecked cast; a non-Observable argument fails with ClassCastException, and a null one is
     * rejected by the check in watchPassword2.
     */
    @Override
    public Object invoke(Object obj) {
        watchPassword2((Observable<CharSequence>) obj);
        return Unit.INSTANCE;
    }

    public final void watchPassword2(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "p0");
        ((ChangePasswordPresenter) this.receiver).watchPassword(observable);
    }
}
