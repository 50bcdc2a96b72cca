/*
 * Routes a query string to the presenter's private searchBankInfo through its static accessor, so
 * bindBicSearch can hand it to switchMapSingle. The untyped invoke casts its argument to String
 * and delegates to the typed overload.
 */
package app.employee.view;

import app.documents6.BankInfo;
import app.common.Result;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankSearchReference
extends FunctionReferenceImpl implements Function1 {
    BankSearchReference(Object object) {
        super(1, object, RequisitesPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    public final Single<Result<List<BankInfo>>> invoke(String string2) {
        Intrinsics.checkNotNullParameter(string2, "p0");
        // The receiver held by the reference is the presenter passed to the constructor, cast back
        // on each call.
        return RequisitesPresenter.access$searchBankInfo((RequisitesPresenter)this.receiver, string2);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
