/*
 * Turns the fetched document list into an Observable that emits each model in list order, so
 * listMediaItems can check rights per document; an empty list just completes and gives an empty
 * final list.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

final class ListToSingleMapper extends Lambda implements Function1 {
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    ListToSingleMapper() {
        super(1);
    }

    public final ObservableSource<? extends ConstructorDocModel> invoke(List<ConstructorDocModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable((Iterable) it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
