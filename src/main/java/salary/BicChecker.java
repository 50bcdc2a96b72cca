/*
 * Kotlin function object bound to one TordaRenPresenter that sends a BIC string to that
 * presenter's checkBankBic and returns the resulting Single. The untyped invoke casts to String,
 * so another type throws ClassCastException, and null is rejected.
 */
package salary;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import result.Result;

final class BicChecker extends FunctionReferenceImpl implements Function1 {
    BicChecker(Object receiver) {
        super(1, receiver, TordaRenPresenter.class, "checkBankBic", "checkBankBic(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    public final Single<Result<String>> invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TordaRenPresenter.access$checkBankBic((TordaRenPresenter) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
