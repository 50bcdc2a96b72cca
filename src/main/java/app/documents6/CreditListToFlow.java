/*
 * Turns a list of credits into an Observable that emits each credit in list order, so each can be
 * handled on its own downstream.
 */
package app.documents6;

import java.util.List;
import app.model.CreditModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

final class CreditListToFlow extends Lambda implements Function1 {
    public static final CreditListToFlow INSTANCE = new CreditListToFlow();

    CreditListToFlow() {
        super(1);
    }

    public final ObservableSource<? extends CreditModel> invoke(List<CreditModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list gives an Observable that completes at once without emitting anything.
        return Observable.fromIterable((Iterable) it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
