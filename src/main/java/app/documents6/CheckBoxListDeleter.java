/*
 * Deletes a whole list of check boxes. It streams them through Observable.fromIterable and maps
 * each to the Completable produced by CheckBoxDeleteMapper. flatMapCompletable subscribes to these
 * per-box deletions without waiting for one to finish before starting the next. It completes when
 * all have completed, or errors on the first failure.
 */
package app.documents6;

import app.model.CheckBoxSettings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;

final class CheckBoxListDeleter extends Lambda implements Function1 {
    final DeleteChannelSettings owner;
    final DeleteChannelSettings.DeleteParams params;

    CheckBoxListDeleter(DeleteChannelSettings owner, DeleteChannelSettings.DeleteParams params) {
        super(1);
        this.owner = owner;
        this.params = params;
    }

    private static final CompletableSource deleteCheckBox(Function1 function, Object value) {
        return (CompletableSource) function.invoke(value);
    }

    public CompletableSource invoke(List<CheckBoxSettings.CheckBoxModel> checkBoxList) {

        Intrinsics.checkNotNullParameter(checkBoxList, "it");
        Observable<CheckBoxSettings.CheckBoxModel> observable = Observable.fromIterable((Iterable) checkBoxList);
        Function1<CheckBoxSettings.CheckBoxModel, CompletableSource> checkBoxMapper = new CheckBoxDeleteMapper(owner, params);
        // An empty list gives a Completable that completes at once. One mapper instance serves
        // every box.
        return observable.flatMapCompletable(o -> deleteCheckBox(checkBoxMapper, o));
    }

    @Override
    public Object invoke(Object o) {
        // Raw-typed bridge for Function1. The argument is cast to List before delegating.
        return invoke((List) o);
    }
}
