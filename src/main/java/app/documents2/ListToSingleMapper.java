package app.documents2;

import app.constructordocs.ConstructorDocModel;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import ws.Observable;
import ws.ObservableSource;

/**
 * Turns the mapped list into the source that listMediaItems processes one model at a time. An
 * empty list leads to an empty result.
 */
final class ListToSingleMapper extends Lambda implements Function1 {
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    ListToSingleMapper() {
        super(1);
    }

    public final ObservableSource<? extends ConstructorDocModel> invoke(List<ConstructorDocModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.d0((Iterable) it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
