/*
 * Kotlin function object bound to one TordaRenPresenter that turns a bank-name query into that
 * presenter's bank search Single. The untyped invoke casts its argument to String, so another type
 * throws ClassCastException, and a null query is rejected.
 */
package salary;

import app.documents6.BankInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import result.Result;

final class BankInfoSearcher extends FunctionReferenceImpl implements Function1 {
    BankInfoSearcher(Object receiver) {
        super(1, receiver, TordaRenPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    public final Single<Result<List<BankInfo>>> invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TordaRenPresenter.access$searchBankInfo((TordaRenPresenter) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
